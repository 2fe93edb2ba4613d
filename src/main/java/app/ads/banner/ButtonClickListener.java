/*
 * Click listener that logs each click and replays it on a stored Button, so the Button's own click
 * handling runs for taps on another view.
 */
package app.ads.banner;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.View;
import android.widget.Button;


/**
 * 点击转发监听器
 * 将点击事件转发给 Button
 */
class ButtonClickListener implements View.OnClickListener {

    final NativeAdBanner host;
    final Button button;

    ButtonClickListener(NativeAdBanner host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AppLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, (byte)-91, new byte[]{}), StringDecoder.decodeSecond((byte)-91, new byte[]{}, new byte[]{}));
        // performClick triggers the Button's registered listener even though the tap landed on v,
        // which is otherwise ignored.
        button.performClick();
    }
}
