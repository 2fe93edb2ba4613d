/*
 * Turns a Bundle into text by handing it straight to StringDecoder.decodeBundle, adding no logic
 * of its own.
 */
package app.converter;

import android.os.Bundle;

import app.util.StringDecoder;

public class BundleConverter implements StringConverter<Bundle> {

    @Override
    public String convert(Bundle bundle) {

        // No null check is made here, so a null bundle is passed on to decodeBundle unchanged.
        return StringDecoder.decodeBundle(bundle);
    }
}
