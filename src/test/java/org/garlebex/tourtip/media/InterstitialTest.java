/*
 * Robolectric tests of the plain, express and native interstitials loaded through
 * TourTipMediaManager. The plain and express kinds report true during the load call and show a
 * dialog whose show, click and close events are checked in that order. The native kind fetches the
 * image named by the ad.stub.image system property from the URL that TestHelper.serve returns, so
 * its tests poll in real time until the loader's mAdDialog shows. Further tests cover a missing
 * image, forced whole-view clicks, a second load while one is pending, and zero code ids.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.TestHelper;
import org.garlebex.resfix.ResFix;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.vmp.Vmp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final TestHelper.Recorder recorder = new TestHelper.Recorder();

    @Before
    public void setUp() throws Exception {
        // AdSlot.imageUrl reads this property, so native ads use ad.png under the served base URL.
        System.setProperty("ad.stub.image", TestHelper.serve() + "/ad.png");
        TestHelper.resetFacade();
        Constants.INTERSTITIAL_POS_ID = "9004";
        Constants.INTERSTITIAL_EXPRESS_POS_ID = "9005";
        Constants.NATIVE_INTERSTITIAL_POS_ID = "9006";
        // The native loader is static and one test leaves a load pending, so mIsLoading is cleared
        // here; otherwise a later native load would be ignored as already loading.
        Vmp.set(TourTipMediaManager.nativeInterstitialLoader, "mIsLoading", false);
    }

    /** The shown dialog's show, click and dismiss events. */
    private static void showClickAndDismiss(int adType) throws Exception {
        // The dialog must already be showing when the load returns. Idling the looper runs queued
        // work before the show event is checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_SHOW);
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_CLICK);
        // Dismissing the dialog directly, not through a button, must still give the close event
        // once the looper has run.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_CLOSE);
    }

    /** Loads a native interstitial and waits (real time, for AQuery's download) until its dialog shows. */
    private static Dialog nativeInterDialog() throws Exception {
        TourTipMediaManager.loadNativeInter();
        // Runs at most 500 rounds of an idle and a 20 ms sleep, about 10 seconds, before the test
        // fails.
        for (int wait = 0; wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = (Dialog) Vmp.get(TourTipMediaManager.nativeInterstitialLoader, "mAdDialog");
            if (dialog != null && dialog.isShowing()) return dialog;
            Thread.sleep(20);
        }
        throw new AssertionError("the native interstitial dialog did not show");
    }

    @Test
    public void interstitialShowsReportsTrueAndItsEvents() throws Exception {
        TestHelper.initLoader();
        TourTipMediaManager.loadInter(new CallbackBean("inter"), recorder);
        assertEquals(Arrays.asList(true), recorder.results);
        showClickAndDismiss(OceanLogManager.AD_TYPE_INTERSTITIAL);
    }

    @Test
    public void expressInterstitialShowsReportsTrueAndItsEvents() throws Exception {
        TestHelper.initLoader();
        TourTipMediaManager.loadInterExpress(new CallbackBean("express"), recorder);
        assertEquals(Arrays.asList(true), recorder.results);
        showClickAndDismiss(OceanLogManager.AD_TYPE_INTERSTITIAL_EXPRESS);
        // Once the dialog is dismissed, the express loader must drop its ad from mTTAd.
        assertNull(Vmp.get(TourTipMediaManager.interExpressLoader, "mTTAd"));
    }

    @Test
    public void nativeInterstitialShowsWithItsImageAndClosesOnCloseAndOnDislike() throws Exception {
        TestHelper.initLoader();
        Dialog dialog = nativeInterDialog();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, OceanLogManager.AD_EVENT_SHOW);
        View root = (View) Vmp.get(TourTipMediaManager.nativeInterstitialLoader, "mRootView");
        // Unless isAllowForce is set, the root view takes no clicks and only the image counts; the
        // forced test checks the opposite.
        assertFalse(root.hasOnClickListeners());
        dialog.findViewById(ResFix.getResourceId("native_inter_image")).performClick();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, OceanLogManager.AD_EVENT_CLICK);
        dialog.findViewById(ResFix.getResourceId("native_inter_close")).performClick();
        assertFalse(dialog.isShowing());
        TestHelper.adEvent(OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, OceanLogManager.AD_EVENT_CLOSE);

        // A second load after closing must show a new dialog, and this time it is closed through
        // dislike.
        dialog = nativeInterDialog();
        dialog.findViewById(ResFix.getResourceId("native_inter_dislike")).performClick();
        // Item 1 is the second TTAdDislike reason; either reason must close the dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(dialog.isShowing());
        TestHelper.adEvent(OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, OceanLogManager.AD_EVENT_CLOSE);
    }

    @Test
    public void nativeInterstitialWithoutItsImageShowsNoDialog() throws Exception {
        System.setProperty("ad.stub.image", TestHelper.serve() + "/missing.png");
        TestHelper.initLoader();
        TourTipMediaManager.loadNativeInter();
        // Waits up to 500 × 20 ms for the loader's log line about the unloaded image. The dialog
        // is then checked to exist but not be showing.
        for (int wait = 0; wait < 500 && ShadowLog.getLogsForTag(TourTipMediaManager.TAG).stream()
                .noneMatch(log -> log.msg.startsWith("native interstitial image not loaded")); wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(((Dialog) Vmp.get(TourTipMediaManager.nativeInterstitialLoader, "mAdDialog")).isShowing());
    }

    @Test
    public void nativeInterstitialTakesClicksOnItsWholeViewWhenForced() throws Exception {
        TestHelper.initLoader();
        TourTipMediaManager.isAllowForce = true;
        nativeInterDialog();
        ((View) Vmp.get(TourTipMediaManager.nativeInterstitialLoader, "mRootView")).performClick();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, OceanLogManager.AD_EVENT_CLICK);
    }

    @Test
    public void nativeInterstitialIgnoresASecondLoadWhileOneIsLoading() {
        // holdLoads collects the SDK listeners in the returned list without answering them, so a
        // load stays pending until the test calls one.
        List<Object> pending = TestHelper.holdLoads();
        TestHelper.initLoader();
        TourTipMediaManager.loadNativeInter();
        TourTipMediaManager.loadNativeInter();
        // The repeat load made while the first is pending adds no request.
        assertEquals(1, pending.size());
        ((TTAdNative.NativeAdListener) pending.get(0)).onError(-1, "timeout");
        // After onError ends the pending load, a new load goes through, giving 2 held requests.
        TourTipMediaManager.loadNativeInter();
        assertEquals(2, pending.size());
    }

    @Test
    public void defaultCodeIdsReportFalseAndShowNothing() throws Exception {
        // "0" fails AdSlot.valid, so the two loads with callbacks report false and no dialog is
        // ever shown.
        Constants.INTERSTITIAL_POS_ID = "0";
        Constants.INTERSTITIAL_EXPRESS_POS_ID = "0";
        Constants.NATIVE_INTERSTITIAL_POS_ID = "0";
        TestHelper.initLoader();
        TourTipMediaManager.loadInter(new CallbackBean("inter"), recorder);
        TourTipMediaManager.loadInterExpress(new CallbackBean("express"), recorder);
        TourTipMediaManager.loadNativeInter();
        assertEquals(Arrays.asList(false, false), recorder.results);
        assertNull(ShadowDialog.getLatestDialog());
        // The loop needs the three interstitial types to be consecutive ints, and each type must
        // have an error event.
        for (int adType = OceanLogManager.AD_TYPE_INTERSTITIAL; adType <= OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE; adType++) {
            TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_ERROR);
        }
    }
}
