package galveRel.basFunction.slIconItem.attribution;

import android.app.Application;

import com.evvotor.royaldefense.BuildConfig;

import galveRel.basFunction.slIconItem.PopupGate;
import galveRel.relaList.serFractal.UsageTracker;

// The app's Application: on each start counts the launch, registers the analytics listeners and loads the usage counters.
public class AnalyticsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PopupGate.countLaunch();
        AnalyticsHelper.init(this, BuildConfig.DEBUG);
        UsageTracker.getInstance().init(this);
        registerActivityLifecycleCallbacks(galveRel.compositionQueue.prPrRefactoring.lifecycle.ActivityLifecycleTracker.getInstance());
    }
}
