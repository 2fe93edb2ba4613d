package galveRel.basFunction.slIconItem.attribution;

import android.app.Application;

import com.evvotor.royaldefense.BuildConfig;

import galveRel.basFunction.slIconItem.PopupGate;
import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.relaList.serFractal.UsageTracker;

// The app's Application: on each start saves itself as the app's context (deCursorPop), counts the launch, registers the analytics listeners and loads the usage counters.
public class AnalyticsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        deCursorPop.appContext = this;
        PopupGate.countLaunch();
        AnalyticsHelper.init(this, BuildConfig.DEBUG);
        UsageTracker.getInstance().init(this);
        registerActivityLifecycleCallbacks(galveRel.compositionQueue.prPrRefactoring.lifecycle.ActivityLifecycleTracker.getInstance());
    }
}
