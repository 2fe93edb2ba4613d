/*
 * Static string helpers used across the package: list lookup, hex conversion in both directions,
 * human-readable byte sizes, lenient parsers that return defaults instead of throwing, blank and
 * numeric-pattern checks, and a letter code derived from an encoded string. The class's only state
 * is an empty log tag and two regex patterns compiled once from decoded text.
 */
package galveRel.compositionQueue.device.envcheck;

import ByteStrings.StringDecoder;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    private static final String TAG = "";
    /**
     * Both patterns are built once at class load and used with matches(), so the whole input must
     * fit the pattern, not just a part of it.
     */
    private static final Pattern decimalPattern = Pattern.compile(StringDecoder.decode((byte) 80,new  byte[]{-85, -17, -43, -29, -123, 123, 104, -38, 5, -14, 109}, new  byte[]{-33, -97, -73, -116, -26, 9, -11, -69, 53, -65, -55, 3}));
    private static final Pattern integerPattern = Pattern.compile(StringDecoder.decodeTrailing(new  byte[]{-40, 31, 94, -97, -127}, new  byte[]{-67, 110, -52, -14}, (byte) 80));

    /**
     * A null list logs at verbose level and returns false; a null element inside the list throws
     * NullPointerException, while a null str simply never matches.
     */
    public static boolean containsString(List<String> arry, String str) {
        if (null == arry){
            AppLogger.logVerbose(TAG, StringDecoder.decodeTrailing(new  byte[]{102, 30, -118, 69, -57, -48, -40, -48, -29, 111}, new  byte[]{-87, 119, -55, 42}, (byte) 80));
            return false;
        }
        for (int i = 0;i < arry.size();i++){
            if (arry.get(i).equals(str)){
                return true;
            }

        }
        return false;
    }

    public static final String bytesToHex(byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns negative bytes into 0 to 255, so -1 becomes 255 and prints as ff;
            // values below 16 get a decoded padding string first, because toHexString gives them
            // only one digit.
            int i = b & 0xff;
            if (i < 0x10) {
                sb.append(StringDecoder.decode((byte) 80,new  byte[]{-91, -1}, new  byte[]{-44, -105, -34, -4, 118, 102}));
            }
            sb.append(Integer.toHexString(i));
        }
        return sb.toString().toUpperCase(Locale.getDefault());
    }
    /**
     * The thresholds are 1 KiB, 1 MiB and 1 GiB. Below 1024 the byte count is joined with a
     * decoded suffix; above that the size is divided as a double (1536 gives 1.5) and formatted
     * with Locale.US so the decimal separator does not change with the device locale.
     */
    public static String formatFileSize(long size) {
        if (size < 1024L) {
            return String.format("%s", size + StringDecoder.decodeTrailing(new  byte[]{16, -58, -45, -118, -92, 113}, new  byte[]{122, 110, -118, -56, -93, 60}, (byte) 80));
        } else if (size < 1048576L) {
            return String.format(Locale.US, StringDecoder.decode((byte) 80,new  byte[]{-114, 81, 124, 125, 17, -32, 27, -52, -61, 58, -35, 37}, new  byte[]{-84, 98, 9, 16, 116, -107, 104, -83, -83, 76, -23, 87}), ((double) size) / 1024.0);
        } else if (size < 1073741824L) {
            return String.format(Locale.US, StringDecoder.decode((byte) 80,new  byte[]{-15, -10, -127, 100, 1, -113, 54, -47, -92, 19, -5, 52}, new  byte[]{-102, -89, -13, 21, 100, -30, 67, -74, -58, 116, -115, 110}), ((double) size) / 1048576L);
        } else {
            return String.format(Locale.US, StringDecoder.decode((byte) 80,new  byte[]{-78, 82, -99, -84, 66, -115, -123, 35, -122, 53, -65}, new  byte[]{-89, -53, -39, -6, -38, -27, -89, 58, -24, 70, -46, -13}), ((double) size) / 1073741824L);
        }
    }
    public static byte[] hexToBytes(String str) {
        // Reads characters in pairs, high nibble first, so "1F" gives (1 << 4) + 15 = 31. An odd
        // length makes charAt(i + 1) throw, and a non-hex character adds Character.digit's -1 to
        // the sum.
        byte[] digestBytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            digestBytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return digestBytes;
    }

    public static boolean toBoolean(String str) {
        boolean result = false;

        try {
            // parseBoolean does not throw; only "true" in any letter case yields true, and null
            // gives false.
            result = Boolean.parseBoolean(str);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Null or unparsable input returns 0.0, which cannot be told apart from a real zero.
     */
    public static double toDouble(String str) {
        double result = 0.0;

        try {
            result = Double.parseDouble(str);
        } catch (Exception e) {
        }

        return result;
    }

    public static long parseLongOrZero(String str) {
        long longHex = 0L;
        try {
            longHex = Long.parseLong(str);
        } catch (Exception ex) {
        }

        return longHex;
    }

    /**
     * Null, empty, out-of-range or non-numeric text all return false.
     */
    public static boolean isValidInt(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * A failed parse returns 0, the same value that "0" gives.
     */
    public static int toInt(String str) {
        int result = 0;

        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Null and empty input count as blank through TextUtils.isEmpty.
     */
    public static boolean isBlank(CharSequence cs) {
        if (true == TextUtils.isEmpty(cs)){
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            char c = cs.charAt(i);
            // only space, tab, CR and LF count as blank
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }
    /**
     * Blank input returns false before the regex runs.
     */
    public static boolean isDecimal(CharSequence cs) {
        if (true == isBlank(cs)){
            return false;
        }
        return decimalPattern.matcher(cs).matches();
    }

    public static boolean matchesIntegerPattern(CharSequence cs) {
        if (true == isBlank(cs)){
            return false;
        }
        return integerPattern.matcher(cs).matches();
    }

    /**
     * Each byte of the trimmed, encoded text maps to bt % 58 + 'A', a code from 65 to 122; the six
     * codes from 91 to 96, which lie between 'Z' and 'a', are remapped to n % 26 + 'a', giving 'n'
     * to 's'. For example, a byte of 26 gives 91, and 91 % 26 = 13 gives 'n'.
     */
    public static String toLetterCode(String str) {
        byte[] key = EnvironmentUtils.encodeString(str.trim()).getBytes();
        StringBuffer buff = new StringBuffer();
        int sum = 0;
        for (int i = 0; i < key.length; i++) {
            int bt = (key[i]) & 0xff;
            char n = (char) (bt % 58 + 'A');
            // sum adds each code before the remap, so the truncation length depends on the raw
            // codes.
            sum += n;
            if (n > 'Z' && n < 'a') {
                n = (char) (n % 26 + 'a');
            }
            buff.append(n);
        }
        str = buff.toString();
        // Codes longer than 15 characters are cut to sum % 12 + 4 characters, which is between 4
        // and 15.
        if (str.length() > 15) {
            str = str.substring(0, sum % 12 + 4);
        }
        return str;
    }
}
