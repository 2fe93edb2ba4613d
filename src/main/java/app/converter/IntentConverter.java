/*
 * Turns an Intent into text by passing it straight to StringDecoder.decodeIntent, adding nothing
 * else.
 */
package app.converter;

import android.content.Intent;

import app.util.StringDecoder;

public class IntentConverter implements StringConverter<Intent> {

    @Override
    public String convert(Intent intent) {

        // No null check is made here, so a null intent is passed on to decodeIntent unchanged.
        return StringDecoder.decodeIntent(intent);
    }
}
