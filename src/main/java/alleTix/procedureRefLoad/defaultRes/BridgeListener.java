package alleTix.procedureRefLoad.defaultRes;

/** What the host hands to taAssignmentCombo.setListener; the game reads it back through getListener. */
public interface BridgeListener {
}
