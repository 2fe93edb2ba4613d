/*
 * Keeps the latest battery charge as a fraction from 0 to 1, recomputed from the level and scale
 * extras of each Intent it receives; a null Intent keeps the previous value.
 */
package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver {
    public float batteryLevel = 0.0F;

    @Override
    public void onReceive(Context context, Intent intent) {
        updateLevel(intent);
    }

    public void updateLevel(Intent intent) {
        if (intent == null) {
            return;
        }
        int level = intent.getIntExtra(StringDecoder.INPUT_STATE_IDLE((byte) -81, new byte[]{}, new byte[]{}), 0);
        int scale = intent.getIntExtra(StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -81, new byte[]{}), 1);
        // Level is divided by scale and clamped to 0..1: level 50 with scale 100 gives 0.5, and a
        // missing level extra defaults to 0, giving 0.
        float batteryLevel = level * 1.0F / scale;
        batteryLevel = Math.max(batteryLevel, 0);
        batteryLevel = Math.min(batteryLevel, 1);
        this.batteryLevel = batteryLevel;
    }
}
