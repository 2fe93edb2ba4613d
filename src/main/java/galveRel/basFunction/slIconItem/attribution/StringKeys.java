/*
 * Holds six public key-string constants, each computed once when the class loads by a
 * StringDecoder call that takes byte arrays plus the same one-byte key, placed first, in the
 * middle or last depending on the variant.
 */
package galveRel.basFunction.slIconItem.attribution;

import ByteStrings.StringDecoder;

public class StringKeys {

    public static final String KEY_SDK = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String KEY_APP = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -54, new byte[]{});
    public static final String KEY_USER = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -54, new byte[]{});
    public static final String KEY_SECRET = StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -54);
    public static final String KEY_TOKEN = StringDecoder.decodeWithLeadingKey((byte) -54, new byte[]{}, new byte[]{});
    public static final String KEY_ENV = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -54, new byte[]{});

}
