package galveRel.basFunction.slIconItem;

// The game's current activity, under the name the usage tracker uses (flexibilityCo.getActivity()).
public class OverlayHelper extends flexibilityCo {
}
