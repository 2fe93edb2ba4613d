/*
 * Places every module into the right-side layout with wrap-content size, centered horizontally,
 * pinned to the top or the bottom, and with the given margins. The params and the active flag are
 * stored in DelayedLoader so other code can share them.
 */
package galveRel.compositionQueue.prPrRefactoring;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;


import app.ads.banner.BaseAdController;

class LayoutUpdateTask implements Runnable {
  final int leftPos, topPos;
  final boolean atTop;

  LayoutUpdateTask(int leftPos, int topPos, boolean atTop) {
    this.leftPos = leftPos;
    this.topPos = topPos;
    this.atTop = atTop;
  }


  @Override
  public void run() {
    AppLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 56, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 56, new byte[]{}) + leftPos + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 56) + topPos + StringDecoder.decode(new byte[]{}, (byte) 56, new byte[]{}) + atTop);

    // When no right layout exists, the method does nothing: the old params and active flag stay as
    // they were.
    if (BaseAdController.getRightLayout() != null)
    {
      // Each run builds a fresh params object and replaces the shared reference.
      DelayedLoader.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      DelayedLoader.active = this.atTop;
      DelayedLoader.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      // For example, with atTop false the modules align to the parent bottom, yet topPos is still
      // applied as the top margin.
      DelayedLoader.layoutParams.addRule(this.atTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
      DelayedLoader.layoutParams.leftMargin = this.leftPos;
      DelayedLoader.layoutParams.topMargin = this.topPos;

      for (BaseAdController m : endPriority.modules.values()) {
        // The same params instance is passed to every module.
        m.attachToLayout(BaseAdController.getRightLayout(), DelayedLoader.layoutParams);
      }
    }

  }
}
