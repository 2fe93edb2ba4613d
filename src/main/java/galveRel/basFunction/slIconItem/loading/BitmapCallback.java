/*
 * Single-method hook through which a loaded Bitmap reaches its requester.
 */
package galveRel.basFunction.slIconItem.loading;

import android.graphics.Bitmap;

// 位图加载回调接口
interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
