/*
 * Shows a loaded bitmap as the SplashView's background image.
 */
package galveRel.basFunction.slIconItem.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BitmapDrawableCallback implements BitmapCallback {
    final SplashView owner;
    
    BitmapDrawableCallback(SplashView splashView) {
        this.owner = splashView;
    }
    
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is ignored, which leaves the current background untouched; otherwise the
        // drawable uses the activity's resources for density.
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(owner.activity.getResources(), bitmap);
            owner.backgroundImage.setImageDrawable(drawable);
        }
    }
}
