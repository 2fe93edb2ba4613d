package galveRel.compositionQueue.device.envcheck;

/** The text StringUtils.toLetterCode turns into letters (that method has no caller): kept as given. */
public class EnvironmentUtils {
    public static String encodeString(String str) {
        return str;
    }
}
