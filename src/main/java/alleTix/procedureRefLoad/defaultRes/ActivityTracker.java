package alleTix.procedureRefLoad.defaultRes;

// The game's current activity, under the name the attribution code uses (taAssignmentCombo.getActivity()).
public class ActivityTracker extends taAssignmentCombo {
}
