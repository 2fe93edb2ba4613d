/*
 * A Handler that turns orientation readings into a landscape lock for one activity. Messages with
 * what 888 carry an angle in arg1 and a flag in arg2, where 0 means enabled. The angle must stay
 * in one band for longer than the delay before the activity's requested orientation changes.
 * currentState and lastChangeTime record the last band seen and when it was entered. Nothing is
 * done while flexibilityCo.paused is set.
 */
package galveRel.basFunction.slIconItem.refImmutableDele;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import galveRel.basFunction.slIconItem.flexibilityCo;

public class ActivityRef extends Handler {
    private static final String TAG = "";
    /**
     * STATE_NONE = -1;  STATE_LANDSCAPE = 0;  STATE_REVERSE_LANDSCAPE = 1;
     */
    private int currentState = STATE_NONE;
    private final static int STATE_NONE = -1;
    private final static int STATE_LANDSCAPE = 0;
    private final static int STATE_REVERSE_LANDSCAPE = 1;
    // 改变横竖屏时的加速度传感器角度延时时间
    private final static int ROTATION_DELAY_MS = 500;
    private long lastChangeTime = 0;//上次改变时间

    private Activity activity;

    public ActivityRef(Activity instance) {
        activity = instance;
    }

    @Override
    public void handleMessage(Message msg) {

        // Paused messages are dropped completely and never reach the superclass handler.
        if (flexibilityCo.paused)
            return;

        if (msg.what == 888) {
            int value = msg.arg1;
            int valueCrude = msg.arg2;// 0 表示已启用
            // 自动旋转
            if (valueCrude == 0) {
                // Angles 46 to 134 mean reverse landscape. The first reading in a band only
                // records the band and the time. Any later reading in that band applies the
                // orientation once more than 500 ms has passed. For example, a band entered at
                // t=1000 ms is ignored by a reading at 1400 ms, and a reading at 1600 ms requests
                // reverse landscape.
                if (value > 45 && value < 135) {// 选中反向横屏
                    if (currentState != STATE_REVERSE_LANDSCAPE) {
                        currentState = STATE_REVERSE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeTime > ROTATION_DELAY_MS) {
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }catch (Exception e){
                                AppLogger.logError(TAG, e.getMessage());
                            }
                        }
                    }
                    // 选中横屏
                } else if (value > 225 && value < 315) {
                    // Angles 226 to 314 select normal landscape under the same delay rule.
                    if (currentState != STATE_LANDSCAPE) {
                        currentState = STATE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeTime > ROTATION_DELAY_MS) {
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }catch (Exception e){
                                AppLogger.logError(TAG, e.getMessage());
                            }
                        }
                    }
                    // 选中其他不需要处理
                } else {
                    // Any other angle, including -1 for unknown, clears the band, so the delay
                    // starts over on the next landscape reading. The screen orientation is left as
                    // it is.
                    if (currentState != STATE_NONE) {
                        // 改成不知道旋转，不改变屏幕显示
                        currentState = STATE_NONE;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }

            } else {
                // 选中其他不需要处理
                if (currentState != STATE_NONE) {
                    // With auto-rotation off, the band is cleared the same way.
                    currentState = STATE_NONE;
                    lastChangeTime = System.currentTimeMillis();
                }
            }

        }
        super.handleMessage(msg);
    }
}
