/*
 * Puts a loaded bitmap into a given ImageView, logging the view first. When no bitmap arrives, it
 * paints a solid background colour instead.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;


class FallbackBitmapCallback implements BitmapCallback {
    final SplashView owner;
    final ImageView view;
    
    FallbackBitmapCallback(SplashView splashView, ImageView imageView) {
        this.owner = splashView;
        this.view = imageView;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The fallback sets only the background colour; any drawable already in the view stays.
        if (bitmap == null) {
            view.setBackgroundColor(Color.parseColor(StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) 106, new byte[]{})));
        } else {
            AppLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 106, new byte[]{},
                new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) 106, new byte[]{}) + view.toString());
            // The drawable is built with the activity's resources so it scales to the screen
            // density.
            view.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
