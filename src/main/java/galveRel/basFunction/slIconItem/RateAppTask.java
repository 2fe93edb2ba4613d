package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


class RateAppTask implements Runnable {

    final Activity activity;

    RateAppTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            Handler handler = new Handler();
            // Logged only if the review request has not completed after 5 seconds
            Runnable cancel = () -> AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_IDLE((byte) -2, new byte[]{}, new byte[]{}));
            handler.postDelayed(cancel, 5000);
            task.addOnCompleteListener(task2 -> {
                handler.removeCallbacksAndMessages(null);
                if (task2.isSuccessful()) {
                    ReviewInfo info = task2.getResult();
                    AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -2, new byte[]{}) + info.describeContents());
                    Task<Void> result = reviewManager.launchReviewFlow(activity, info);
                    result.addOnCompleteListener(task3 -> {
                        if (task3.isSuccessful()) {
                            AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2));
                        } else {
                            AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), task3.getException());
                        }
                    });
                } else {
                    int error = ((ReviewException)task2.getException()).getErrorCode();
                    AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_IDLE((byte) -2, new byte[]{}, new byte[]{}) + error);
                }
            });
        } catch (Exception ex) {
            AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) -2), StringDecoder.INPUT_STATE_IDLE((byte) -2, new byte[]{}, new byte[]{}), ex);
        }
    }

}
