// Stand-in for the engine's sensor core (accelerometer, gyroscope), which the tree lacks: it reads the device sensors
// through SensorManager and keeps the latest readings for taAssignmentCombo (values, extraValues, getParamSet());
// callFlagTe is the core's native entry (x, y, z, time), which returns nothing under Robolectric.
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class eqQueuMechanism implements SensorEventListener {
    public final float[] values = new float[3];
    public final float[] extraValues = new float[3];
    private final ParamSet paramSet = new ParamSet(this);
    private final float[] matrix = new float[9];
    private final SensorManager sensorManager;
    private int periodUs = SensorManager.SENSOR_DELAY_GAME;
    private boolean accelerometerOn;

    static native void callFlagTe(float x, float y, float z, long time);

    public eqQueuMechanism(Context context) {
        sensorManager = context.getSystemService(SensorManager.class);
    }

    public void setInterval(float seconds) {
        periodUs = (int) (seconds * 1000000);
        if (accelerometerOn) {
            cliBool();
        }
    }

    public void cliBool() {
        accelerometerOn = true;
        listen(Sensor.TYPE_ACCELEROMETER, true);
    }

    public void enableGyro() {
        listen(Sensor.TYPE_GYROSCOPE, true);
        listen(Sensor.TYPE_ROTATION_VECTOR, true);
    }

    public void disableGyro() {
        listen(Sensor.TYPE_GYROSCOPE, false);
        listen(Sensor.TYPE_ROTATION_VECTOR, false);
    }

    public ParamSet getParamSet() {
        return paramSet;
    }

    private void listen(int type, boolean on) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor == null) {
            return;
        }
        sensorManager.unregisterListener(this, sensor);
        if (on) {
            sensorManager.registerListener(this, sensor, periodUs);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, values, 0, 3);
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            System.arraycopy(event.values, 0, extraValues, 0, 3);
        } else if (type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(matrix, event.values);
            Vector3Holder[] rows = {paramSet.first, paramSet.second, paramSet.third};
            for (int i = 0; i < 3; i++) {
                rows[i].x = matrix[i * 3];
                rows[i].y = matrix[i * 3 + 1];
                rows[i].z = matrix[i * 3 + 2];
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
