package galveRel.basFunction.slIconItem.util;

/** Time Constants */
public interface TimeConstants {
    /** seconds of 1 second*/
    int ONE_SECOND = 1;
    /** seconds of 1 minute */
    int SECONDS_PER_MINUTE = 60;
    /** seconds of 1 hour */
    int SECONDS_PER_HOUR = 60 * 60;
    /** seconds of 1 day */
    int SECONDS_PER_DAY = 24 * 60 * 60;
}
