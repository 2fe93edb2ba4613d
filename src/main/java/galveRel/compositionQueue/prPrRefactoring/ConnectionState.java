package galveRel.compositionQueue.prPrRefactoring;

/**
 * Mediation mode of the ad hub: first available module (DEFAULT), ranked order (ONE), strict ranked order (IDLE),
 * or any module even when disabled (TWO). The other names are the same modes as the callers name them.
 */
public enum ConnectionState {
    DEFAULT, INPUT_STATE_ONE, INPUT_STATE_IDLE, INPUT_STATE_TWO;

    public static final ConnectionState ORDERED = INPUT_STATE_ONE;
    public static final ConnectionState ORDERED_PRIMARY = INPUT_STATE_ONE;
    public static final ConnectionState ORDERED_STRICT = INPUT_STATE_IDLE;
    public static final ConnectionState ORDERED_SECONDARY = INPUT_STATE_IDLE;
    public static final ConnectionState UNRESTRICTED = INPUT_STATE_TWO;
}
