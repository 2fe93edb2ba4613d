/*
 * Holds one ad's metadata as public string fields plus a tag array, and renders them as a single
 * line in toString. Every value is kept as text with no parsing or checks, including sizes, prices
 * and the time-to-live. Callers fill and read the fields directly, and any field never set stays
 * null. toString gets a prefix string from StringDecoder for each field and joins the prefixes and
 * values in a fixed order that differs from the declaration order.
 */
package app.ads.banner;

import ByteStrings.StringDecoder;

import java.util.Arrays;

public class AdDetails {
    /**
     * networkName is the first value toString prints, but networkId appears much later, so reading
     * the output in declaration order will not line up.
     */
    public String networkName;
    public String networkId;

    public String region;
    public String label;
    public String auctionId;
    public String timestamp;
    public String bidId;
    public String dspCreativeId;
    /**
     * Prices are kept as text exactly as assigned and nothing here parses them. A caller comparing
     * bidPrice with bidFloor must convert both, and a null or non-numeric value only shows up at
     * that point.
     */
    public String bidPrice;
    public String bidFloor;
    public String creativeType;
    public String revenuePrecision;
    public String adDomain;
    public String dspName;
    public String dspId;
    public String impressionId;
    public String requestId;
    public String currency;
    public String userAgent;

    /**
     * Dimensions are strings, so a 320 by 50 banner is held as "320" and "50" with no numeric
     * check. toString prints height before width.
     */
    public String width;
    public String height;
    public String adSource;
    public String packageName;
    public String appBundle;

    /**
     * Lifetime in seconds is held as text with no range check, so a value such as "30" is stored
     * and printed exactly as given.
     */
    public String ttlSeconds;
    public String format;
    public String iconUrl;
    public String imageUrl;
    public String videoUrl;
    public String description;
    public String trailer;
    public String title;
    public String deviceId;
    public String campaignName;
    public String adType;
    public String templateId;
    public String mediationSdk;
    public String adId;
    public String adUnitId;
    public String sdkVersion;
    public String language;
    public String sessionId;
    public String clickUrl;
    public String country;
    public String placementId;
    public String placement;
    public String deepLink;
    public String creativeUrl;
    public String advertiserName;

    /**
     * This is the only non-string field. toString prints it with Arrays.toString, so a null array
     * prints as null, an empty one as [], and tags a and b as [a, b]. Unlike the string fields, it
     * gets no trailing single quote.
     */
    public String[] tags;

    /**
     * Builds the result by string concatenation, so a null field prints as the text null instead
     * of throwing, and every field is read at call time.
     */
    @Override
    public String toString() {
        // Each segment is a prefix returned by a StringDecoder call with two empty byte arrays and
        // the byte 11, then the field value, then a single quote. The three decode methods take
        // these arguments in different positions, and every prefix is computed again on each call.
        // The final closing brace ends the text.
        return StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + networkName + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + requestId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + sessionId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + format + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + adId + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + dspCreativeId + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + adUnitId + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + imageUrl + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + description + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + videoUrl + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + networkId + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + region + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + iconUrl + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + auctionId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + timestamp + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + label + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + dspName + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + adType + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + impressionId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + ttlSeconds + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + userAgent + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + height + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + width + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + deepLink + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + campaignName + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + placement + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + sdkVersion + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + adDomain + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + appBundle + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + placementId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + advertiserName + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + dspId + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + currency + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + mediationSdk + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + packageName + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + revenuePrecision + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + deviceId + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + bidPrice + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + language + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + bidFloor + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + templateId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + creativeType + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + bidId + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + Arrays.toString(tags) +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + creativeUrl + '\'' +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11) + adSource + '\'' +
                StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + country + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + clickUrl + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 11, new byte[]{}) + trailer + '\'' +
                '}';
    }
}
