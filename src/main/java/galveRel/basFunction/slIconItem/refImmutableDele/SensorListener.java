/*
 * Converts accelerometer events into a screen angle in degrees. The angle is posted to the given
 * handler as message 888, with the enabled flag in arg2 (0 when enabled, 1 otherwise). This is the
 * layout that ActivityRef reads.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class SensorListener implements SensorEventListener {
	private static final String TAG = "";
	private Handler handler;
	private boolean enabled;
	/** 无象限 */
	private static final int NO_ZONE = 0;
	/** 左象限 */
	private static final int LEFT_ZONE = 1;
	/** 右象限 */
	private static final int RIGHT_ZONE = 2;
	/** 未知角度 */
	public static final int UNKNOWN_ANGLE = -1;

	public SensorListener(Handler handler) {
		this.handler = handler;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = -event.values[0];
		float y = -event.values[1];
		float z = -event.values[2];
		float magnitude = x * x + y * y;
		// 当xy平面距离的重力加速度的4倍 大于 z平面时，才检测角度
		int angle = -1;
		// An angle is computed only when the device is not lying near flat, meaning four times the
		// squared x/y component reaches z squared. Otherwise -1 is sent.
		if (magnitude * 4 >= z * z) {
			float oneEightyOverPi = 57.29577957855f;
			float angle2 = (float) Math.atan2(-y, x) * oneEightyOverPi;
			// atan2 gives -180 to 180 degrees. Subtracting that from 90 moves the origin, and the
			// loops wrap the result into 0 to 359. For example, 90 - (-180) = 270, which stays
			// 270.
			angle = 90 - Math.round(angle2);
			while (angle >= 360) {
				angle -= 360;
			}
			while (angle < 0) {
				angle += 360;
			}
		}
		// 发送值
		if(handler!=null){
			handler.obtainMessage(888, angle, enabled?0:1).sendToTarget();
		}
	}
}
