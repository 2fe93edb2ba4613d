/*
 * Wraps the decoded bitmap in a drawable built with the activity's resources and sets it on the
 * splash view's left image.
 */
package galveRel.basFunction.slIconItem.loading;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Shows the loaded bitmap in the splash view's bottom-left image. */
class LeftImageCallback implements BitmapCallback {
    final SplashView owner;

    LeftImageCallback(SplashView owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the current image unchanged.
        if (bitmap != null) {
            owner.leftImage.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), bitmap));
        }
    }
}
