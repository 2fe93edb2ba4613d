/*
 * Shows a loaded bitmap in the SplashView's progress image after logging the bitmap's description.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;


class LoggingBitmapCallback implements BitmapCallback {
    final SplashView owner;
    
    LoggingBitmapCallback(SplashView splashView) {
        this.owner = splashView;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Null bitmaps are dropped silently, so the progress image keeps what it already shows.
        if (bitmap != null) {
            AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 107), StringDecoder.decodeKeyFirst((byte) 107,
                new byte[]{}, new byte[]{}) + bitmap.toString());
            // The drawable uses the activity's resources so its density matches the rest of the
            // screen.
            owner.progressImage.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
