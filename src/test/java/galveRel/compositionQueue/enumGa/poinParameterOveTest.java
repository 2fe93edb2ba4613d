/*
 * Checks poinParameterOve's billing flow against PlayStore, whose store each test fills with sell
 * and own. The GameCalls shadow records each callback the game gets as a string. setUp resets the
 * store, starts MainActivity, connects through loaMidd and clears the recorded calls, so each test
 * sees only its own callbacks. tearDown disconnects and empties productIds because both live in
 * static state that would otherwise carry into the next test. Work ending on other threads is
 * waited for with await, which polls the recorded calls.
 */
package galveRel.compositionQueue.enumGa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;

import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;
import galveRel.compositionQueue.billing.BillingManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

// The game's billing calls on the Play Billing stand-in (unpaid unless a test fills its store).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameCalls.class})
public class poinParameterOveTest {
    // Kept so destroyDisconnects can drive this activity through pause, stop and destroy.
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        PlayStore.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // checkPlayServices must pass before loaMidd, whose finished connection reaches the game
        // as assDerivedPl().
        assertTrue(poinParameterOve.checkPlayServices(controller.get()));
        poinParameterOve.loaMidd();
        idle();
        assertTrue(GameCalls.calls.contains("assDerivedPl()"));
        // Drops the startup call so each test asserts only on callbacks it caused.
        GameCalls.calls.clear();
    }

    @After
    public void tearDown() {
        poinParameterOve.disconnect();
        poinParameterOve.productIds.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Idles the main looper until the game got a call starting with the given text (other threads may still post).
    private static void await(String call) throws InterruptedException {
        // Runs at most 200 rounds of 10 ms, about two seconds, sleeping and then idling. Callbacks
        // from the client's threads only run once the main looper idles. On timeout it returns
        // quietly, so the assertion that follows is what fails.
        for (int i = 0; i < 200 && GameCalls.calls.stream().noneMatch(c -> c.startsWith(call)); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void initConnects() {
        assertTrue(BillingManager.isClientReady());
        assertTrue(poinParameterOve.setupDone);
    }

    @Test
    public void registeredIdsGoToTheirLists() {
        // Registering gold twice leaves one pending entry, as the count below checks.
        // psQualifierBool puts gem into both historySkus and ownedSkus.
        poinParameterOve.suppAr("gold");
        poinParameterOve.suppAr("gold");
        poinParameterOve.psQualifierBool("gem");
        // Idles so any registration posted to the main looper has run before the lists are read.
        idle();
        assertEquals(1, poinParameterOve.pendingSkus.stream().filter("gold"::equals).count());
        assertTrue(poinParameterOve.historySkus.contains("gem"));
        assertTrue(poinParameterOve.ownedSkus.contains("gem"));
    }

    @Test
    public void catalogueSendsDetailsOfTheProductsOnSale() throws Exception {
        // Only gem is on sale and vip is registered but unsold. The catalogue therefore sends
        // popFu details for gem with its first price "1,99", and nothing for vip.
        PlayStore.sell("gem", BillingManager.productTypeInApp, "1,99", "9,99");
        poinParameterOve.psQualifierBool("gem");
        poinParameterOve.suppAr("vip");
        idle();
        poinParameterOve.chaQualityCo();
        // debFacility marks the end of the catalogue pass, after which connecting must be false
        // again.
        await("debFacility");
        assertTrue(GameCalls.calls.contains("popFu(gem,1,99,title gem,about gem)"));
        assertFalse(GameCalls.calls.stream().anyMatch(c -> c.startsWith("popFu(vip")));
        assertFalse(poinParameterOve.connecting);
    }

    @Test
    public void buyEndsInAPurchaseErrorWhenUnpaid() throws Exception {
        PlayStore.sell("gem", BillingManager.productTypeInApp, "1,99");
        poinParameterOve.psQualifierBool("gem");
        poinParameterOve.psQualifierBool("coin");
        idle();
        // gem and coin are both registered, but with nothing paid each buy ends in ordinaryImmu
        // with an empty message: code 3 for gem and code 4 for coin. An id never registered gets
        // -1 and "unknown product nothing".
        assertTrue(poinParameterOve.refConstantRefactoring("gem", "player"));
        await("ordinaryImmu(3,");
        poinParameterOve.refConstantRefactoring("coin", "player");
        await("ordinaryImmu(4,");
        poinParameterOve.refConstantRefactoring("nothing", "player");
        // A gem receipt with a token but no paid purchase behind it ends in comConcurrent with
        // code 3.
        poinParameterOve.screenFor("{\"productId\":\"gem\",\"purchaseToken\":\"t\"}", "signature");
        await("comConcurrent(3,");
        assertTrue(GameCalls.calls.contains("ordinaryImmu(3,)"));
        assertTrue(GameCalls.calls.contains("ordinaryImmu(4,)"));
        assertTrue(GameCalls.calls.contains("ordinaryImmu(-1,unknown product nothing)"));
        assertTrue(GameCalls.calls.contains("comConcurrent(3,)"));
    }

    @Test
    public void restoreWithNothingOwnedTellsTheGame() throws Exception {
        // With nothing owned, the restore reports genericAs with -1, still sets fetchDone and
        // leaves productIds empty.
        poinParameterOve.formalGlobalRe();
        await("genericAs(-1,");
        assertTrue(poinParameterOve.fetchDone);
        assertTrue(poinParameterOve.productIds.isEmpty());
    }

    @Test
    public void storedReceiptCheckFailsOnceWithoutAccount() throws Exception {
        // Saves a vip receipt before the restore. The later sleep and idle give a repeated failure
        // report time to arrive, so a count of one proves the check fails only once.
        BillingManager.postSimpleEvent("{\"productId\":\"vip\",\"orderId\":\"GPA.2\"}");
        poinParameterOve.formalGlobalRe();
        await("genericAs(-1,");
        Thread.sleep(200);
        idle();
        assertEquals(1, GameCalls.calls.stream().filter(c -> c.startsWith("genericAs")).count());
    }

    // A purchase's own result (onPurchasesUpdated OK) stops where the hidden prefs keys collide in this build (a saved id
    // list read as the token map; UsageTracker.recordTag reading an int where a string is: see the billing notes), so
    // the paid receipts here come from the store, as the game hands them back.
    @Test
    public void finishingPaidPurchasesConsumesOrAcknowledgesThem() throws Exception {
        // own() returns paid purchases whose order ids come back in headerFla, for example
        // "GPA.1-gem".
        Purchase gem = PlayStore.own("gem");
        Purchase vip = PlayStore.own("vip");
        poinParameterOve.ownedSkus.add("gem");
        Map<String, String> receipts = new HashMap<>();
        receipts.put("gem", gem.getOriginalJson());
        // Saves gem's receipt first, so finishing gem must also remove it from the saved map,
        // which is checked last.
        BillingManager.postEventMap(receipts);
        poinParameterOve.screenFor(gem.getOriginalJson(), gem.getSignature());
        poinParameterOve.screenFor(vip.getOriginalJson(), vip.getSignature());
        await("headerFla(vip");
        await("headerFla(gem");
        assertTrue(GameCalls.calls.contains("headerFla(gem,GPA.1-gem,)"));
        assertTrue(GameCalls.calls.contains("headerFla(vip,GPA.1-vip,)"));
        assertFalse(BillingManager.loadSavedMap().containsKey("gem"));
    }

    // BACK asks before leaving only a user without a purchase: an owned one, restored through the game's call, lets it by.
    @Test
    public void ownedPurchaseLetsBackThrough() throws Exception {
        // The store holds a paid gem. formalGlobalRe restores it, and overrideDr marks the restore
        // reaching the game. After that RemoteConfig reports a purchase and BACK opens no dialog.
        PlayStore.own("gem");
        poinParameterOve.psQualifierBool("gem");
        poinParameterOve.formalGlobalRe();
        await("overrideDr(");
        assertTrue(RemoteConfig.hasPurchase());
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void destroyDisconnects() {
        // Taking the activity to destroyed closes the client, sets ownedSkus to null and clears
        // setupDone.
        controller.pause().stop().destroy();
        assertFalse(BillingManager.isClientReady());
        assertNull(poinParameterOve.ownedSkus);
        assertFalse(poinParameterOve.setupDone);
    }
}
