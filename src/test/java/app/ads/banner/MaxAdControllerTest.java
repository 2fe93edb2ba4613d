package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.basFunction.slIconItem.refImmutableDele.ScreenOrientationManager;
import galveRel.compositionQueue.enumGa.GameCalls;
import galveRel.compositionQueue.enumGa.MainActivity;
import galveRel.compositionQueue.prPrRefactoring.biAssignText;
import galveRel.compositionQueue.prPrRefactoring.endPriority;
import galveRel.compositionQueue.prPrRefactoring.interactsText;
import galveRel.compositionQueue.prPrRefactoring.layout.TouchInterceptLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameCalls.Bridge.class)
public class MaxAdControllerTest {
    Activity activity;
    RelativeLayout center;
    BaseAdController module;

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        // the game's activity as the launcher starts it; the game's config then starts the ad modules
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        center = new RelativeLayout(activity);
        activity.addContentView(center, new RelativeLayout.LayoutParams(-1, -1));
        BaseAdController.setFrameLayout(center);
        endPriority.modules.clear();
        MaxAdController.adLoadFlag = false;
        biAssignText.initialized = false;
        interactsText.debugMode = false;
        delegateDe.argumentIteRecu("{\"ads\":1}");
        idle(0);
        module = endPriority.modules.get(MaxAdController.NAME);
    }

    // The config registers the module; the game's rewarded load asked for before the service is up runs once
    // it is, and the ads wait unshown
    @Test
    public void initializeRegistersModuleAndFlushesPendingLoads() {
        assertNotNull(module);
        interactsText.debugLoaderDat();
        idle(1000);
        assertFalse(interactsText.intBr());
        idle(1500);
        assertTrue(MaxAdController.adLoadFlag);
        assertTrue(interactsText.intBr());
        assertEquals(0, center.getChildCount());
    }

    // A busy slot fails and retries; the shown ad closes, is hidden, detached and loaded again
    @Test
    public void loadFailRetryShowCloseReload() {
        final List<String> closed = new ArrayList<>();
        BaseAdController.setObserver(new AdClosedListener() {
            @Override
            public void onAdClosed() {
                closed.add("closed");
            }
        });
        idle(1500);
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -1001, 8);
        module.requestAd(activity, -1001, 8, null);
        module.requestAd(activity, -1001, 8, null);
        assertEquals(1, module.getCounter(8));
        idle(600);
        // the failed load's report reaches the game with the payload and the delay apart
        assertTrue(GameCalls.calls.contains("nativeCompatibleArrow(,{\"module\":\"max\",\"id\":-1001,\"type\":\"interstitial8\"},0)"));
        assertEquals(1, center.getChildCount());
        assertEquals(0, module.getCounter(8));
        View shown = center.getChildAt(0);
        assertEquals("Ad", findText(shown).getText().toString());
        RelativeLayout side = new RelativeLayout(activity);
        activity.addContentView(side, new RelativeLayout.LayoutParams(-1, -1));
        module.attachLayout(side, new RelativeLayout.LayoutParams(-2, -2));
        idle(600);

        // a tap on the full-screen ad closes it, not the banner shown after it
        ((View) findText(shown).getParent()).performClick();
        idle(10);
        assertEquals(View.INVISIBLE, shown.getVisibility());
        assertEquals(1, closed.size());
        idle(400);
        assertEquals(0, center.getChildCount());
        assertEquals(View.VISIBLE, side.getChildAt(0).getVisibility());
        // the retried request and the reload after the close wait in the queue, not shown
        idle(6000);
        assertEquals(2, module.getPool(8).readyQueue.size());
        assertEquals(0, center.getChildCount());
        // a late tap on the closed ad leaves the next shown ad alone
        module.requestAd(activity, -1001, 8, null);
        idle(10);
        ((View) findText(shown).getParent()).performClick();
        idle(400);
        assertEquals(1, center.getChildCount());
    }

    // A failed full-screen load: after the load timeout its watchdog loads the full-screen type again, not the banner
    @Test
    public void failedFullScreenLoadReloadsItsOwnType() {
        RelativeLayout side = sideLayout();
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -1001, 8);
        idle(600);
        // the service reports the load failed; the retry fills the type and the ad is shown
        ((MaxAdController) module).new Listener(module.getSlot(8), 8, null, null)
                .onNativeAdLoadFailed("max_interstitial8", new MaxError("no fill"));
        idle(6000);
        module.requestAd(activity, -1001, 8, null);
        assertEquals(0, module.getPool(8).readyQueue.size());
        idle(BaseAdController.loadTimeoutMillis);
        assertEquals(1, module.getPool(8).readyQueue.size());
        assertEquals(0, module.getPool(4).readyQueue.size());
    }

    // The game's close names the type and placement: only that ad goes, an unknown pair closes nothing
    @Test
    public void closeTakesTheAdOfItsTypeAndPlacement() {
        idle(1500);
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -1001, 0);
        module.attachToLayout(center, new RelativeLayout.LayoutParams(100, 100), -1002, 1);
        module.requestAd(activity, -1001, 0, null);
        module.requestAd(activity, -1002, 1, null);
        idle(600);
        View fullScreen = center.getChildAt(0);
        module.destroyAd(activity, -1002, 0);
        idle(400);
        assertEquals(2, center.getChildCount());
        module.destroyAd(activity, -1001, 0);
        idle(400);
        assertEquals(1, center.getChildCount());
        assertTrue(center.getChildAt(0) != fullScreen);
    }

    static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // An unknown type code: nothing loads and nothing is retried
    @Test
    public void unknownTypeIsNotRetried() {
        idle(1500);
        module.requestAd(activity, -1001, 99, null);
        idle(60000);
        assertEquals(0, center.getChildCount());
        assertNull(module.getSlot(99));
    }

    // Banners go to the side layout; the corner ad comes in the native frame with badge, pulsing
    // button and the cutout fit
    @Test
    public void bannerAndNativeCornerAd() {
        RelativeLayout side = sideLayout();
        module.attachToLayout(center, new RelativeLayout.LayoutParams(200, 200), -1002, 1);
        module.requestAd(activity, -1002, 1, null);
        idle(600);
        assertEquals(1, side.getChildCount());
        TouchInterceptLayout frame = (TouchInterceptLayout) center.getChildAt(0);
        Button button = (Button) frame.getChildAt(1);
        assertNotNull(button.getAnimation());
        assertTrue(frame.getChildAt(2) instanceof ImageView);
        // the game reports its screen: the frame is fitted to the display cutout (none here)
        frame.setPadding(9, 9, 9, 9);
        ScreenOrientationManager.updateScreenSize(480, 320);
        idle(10);
        assertEquals(0, frame.getPaddingTop());
    }

    // Banners in a landscape game: the third failed banner load in a row (the slot is busy) takes the shown
    // banner down
    @Test
    @Config(qualifiers = "land")
    public void bannerRetryLimitTakesTheShownBannerDown() {
        RelativeLayout side = sideLayout();
        idle(600);
        assertEquals(1, side.getChildCount());
        module.onEvent(-2000, 5, null);
        module.onEvent(-2000, 5, null);
        module.onEvent(-2000, 5, null);
        assertEquals(1, side.getChildCount());
        module.onEvent(-2000, 5, null);
        assertEquals(0, side.getChildCount());
    }

    // A shown ad's paid revenue (0, from its own data) goes through attribution to Tenjin and Firebase as an ad
    // impression, and so does revenue the service pays (the running sum's pref key is a hidden "" that the ranking's
    // saved weights share in this build, so its 0.01 threshold is not checked)
    @Test
    public void revenueGoesToAttribution() {
        TenjinSDK tenjin = TenjinSDK.getInstance(activity, "");
        int before = impressionEvents();
        idle(1500);
        module.attachToLayout(center, new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
        module.requestAd(activity, -10001, 11, null);
        idle(600);
        assertTrue(tenjin.events.stream().anyMatch(e -> e.startsWith("adImpressionAppLovin com.applovin")));
        assertEquals(before + 2, impressionEvents());
        AdRevenueListener revenue = new AdRevenueListener((MaxAdController) module, activity);
        revenue.onAdRevenuePaid(paid(0.004));
        assertEquals(before + 4, impressionEvents());
        assertTrue(tenjin.events.contains("adImpressionAppLovin ad-0.004"));
    }

    // The banners' side layout, attached once the ad service is up
    RelativeLayout sideLayout() {
        RelativeLayout side = new RelativeLayout(activity);
        activity.addContentView(side, new RelativeLayout.LayoutParams(-1, -1));
        idle(1500);
        module.attachLayout(side, new RelativeLayout.LayoutParams(-2, -2));
        return side;
    }

    // Firebase's ad-impression events (their hidden names and keys read "", so each logs as " Bundle[{=}]")
    int impressionEvents() {
        return (int) FirebaseAnalytics.getInstance(activity).events.stream().filter(" Bundle[{=}]"::equals).count();
    }

    // An ad as the ad service reports it when it pays revenue
    static MaxAd paid(double revenue) {
        return (MaxAd) Proxy.newProxyInstance(MaxAd.class.getClassLoader(), new Class<?>[] {MaxAd.class},
                (proxy, method, args) -> method.getName().equals("getRevenue") ? revenue
                        : method.getName().equals("toString") ? "ad-" + revenue : null);
    }
}
