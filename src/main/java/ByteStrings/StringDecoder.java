/*
 * Turns two byte arrays into one lowercase hex string. Every public method passes only its two
 * arrays to the private join and returns the result, whatever its name or the position of its byte
 * parameter. The key byte never reaches join, so two calls that differ only in the key return the
 * same text. The class has no fields and cannot be instantiated, so its calls need no particular
 * order. Java chooses among same-named overloads by the position of the single byte argument.
 */
package ByteStrings;

/**
 * The project's hidden-string holder. Every call hands in a key byte and two byte arrays; the arrays are
 * returned joined as they stand, written as hex digits, with no key applied (empty arrays give "").
 */
public final class StringDecoder {

    /**
     * The only constructor is private, so the class is used solely through its static methods.
     */
    private StringDecoder() {
    }

    /**
     * Writes every byte of first and then every byte of second as two hex digits, so the result
     * has 2 × (first.length + second.length) characters. For example, first {0x0A} and second
     * {(byte) 0xFF} give "0aff". Formatter treats a negative Byte under %x as unsigned by adding
     * 256, so -1 becomes "ff" and not "ffffffff". A null array throws NullPointerException in the
     * for-each before anything is returned. Two empty arrays give "".
     */
    private static String join(byte[] first, byte[] second) {
        StringBuilder all = new StringBuilder();
        // The first array must come before the second; swapping them changes the output. For
        // example, "0aff" would become "ff0a".
        for (byte b : first) all.append(String.format("%02x", b));
        for (byte b : second) all.append(String.format("%02x", b));
        return all.toString();
    }

    /**
     * The key comes first here, but it is discarded like in every other form.
     */
    public static String INPUT_STATE_IDLE(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    /**
     * The key sits between the arrays; the output is the same as INPUT_STATE_IDLE with the same
     * arrays.
     */
    public static String INPUT_STATE_ONE(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String INPUT_STATE_THREE(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    /**
     * The three decode overloads differ only in where the byte sits. An int literal such as 0 does
     * not narrow to byte in a method call, so decode(a, b, 0) does not compile and needs (byte) 0.
     */
    public static String decode(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decode(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    /**
     * With (byte, byte[], byte[]) arguments Java selects this overload. Only the two arrays affect
     * the result.
     */
    public static String decode(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeA(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeAlt(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeB(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeByteFirst(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeByteLast(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeByteMiddle(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeC(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    /**
     * This decodeFirst takes the key in the middle and its overload below takes it first. Both
     * produce the same join output.
     */
    public static String decodeFirst(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeFirst(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeHead(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeKeyFirst(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeKeyLast(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeKeyMiddle(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeKeySecond(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeKeyed(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeKeyed(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeLeading(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeLeading(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeLeadingKey(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeMessage(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeMiddle(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeMiddleKey(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeName(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeSecond(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeSecond(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeSeedFirst(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeSeedLast(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeSeedMiddle(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeString(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeTag(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeTag(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    /**
     * decodeTail exists in all three key positions, so a caller can pass the byte anywhere among
     * the three arguments.
     */
    public static String decodeTail(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeTail(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeTail(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeText(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeText(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeThird(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeThird(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeTrailing(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeTrailingKey(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeWithByte(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeWithKey(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodeWithLeadingKey(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeWithMiddleKey(byte[] first, byte key, byte[] second) {
        return join(first, second);
    }

    public static String decodeWithPrefix(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    public static String decodeWithTrailingKey(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }

    public static String decodePrefix(byte key, byte[] first, byte[] second) {
        return join(first, second);
    }

    /**
     * The last of the forms. Like the rest, it returns an empty string only when both arrays are
     * empty.
     */
    public static String decodeSuffix(byte[] first, byte[] second, byte key) {
        return join(first, second);
    }
}
