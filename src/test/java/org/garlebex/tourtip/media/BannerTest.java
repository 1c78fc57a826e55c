/*
 * Robolectric tests of the plain, express and native banners loaded through TourTipMediaManager.
 * setUp sets valid code ids and keeps the container that TestHelper.initLoader returns. Each test
 * loads a banner and then checks the container's single child and its gravity, the events
 * TestHelper.adEvent finds for the ad type, and the booleans a TestHelper.Recorder got through
 * CallbackBean callbacks. A dislike picks a reason in the TTAdDislike dialog, and that must empty
 * the container.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private FrameLayout container;
    /**
     * Collects the callback booleans in call order; JUnit builds a new test instance for each
     * test, so the list starts empty every time.
     */
    private final TestHelper.Recorder recorder = new TestHelper.Recorder();

    @Before
    public void setUp() throws Exception {
        TestHelper.serve();
        TestHelper.resetFacade();
        // Code ids are static fields and one test sets them to "0", so each test restores numeric
        // ids. An id such as "9001" passes AdSlot.valid, which wants digits that are not all
        // zeros.
        Constants.BANNER_POS_ID = "9001";
        Constants.BANNER_EXPRESS_POS_ID = "9002";
        Constants.NATIVE_BANNER_POS_ID = "9003";
        container = TestHelper.initLoader();
    }

    /**
     * Wants exactly one child with the given FrameLayout gravity, so a repeat load that stacked a
     * second banner fails here; the child is returned as a ViewGroup for its own children.
     */
    private ViewGroup onlyBanner(int gravity) {
        assertEquals(1, container.getChildCount());
        assertEquals(gravity, ((FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).gravity);
        return (ViewGroup) container.getChildAt(0);
    }

    /**
     * The newest AlertDialog is the one TTAdDislike.showDislikeDialog builds with setItems, so
     * item 0 calls onSelected(0, "不感兴趣").
     */
    private static void chooseDislikeReason() {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /** The loaded banner's place, its show and click events, and its dislike "×" removing it. */
    private void showClickAndDislike(int adType, int gravity) throws Exception {
        // Child 0 is taken as the ad and child 1 as the corner button, matching the order in which
        // StandIn.withCorner adds its views.
        ViewGroup banner = onlyBanner(gravity);
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_SHOW);
        banner.getChildAt(0).performClick();
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_CLICK);
        banner.getChildAt(1).performClick();
        chooseDislikeReason();
        assertEquals(0, container.getChildCount());
        TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_CLOSE);
    }

    @Test
    public void bannerShowsAtTopOrBottomReportsItsEventsAndGoes() throws Exception {
        TourTipMediaManager.loadBanner(true, new CallbackBean("banner"), recorder);
        showClickAndDislike(OceanLogManager.AD_TYPE_BANNER, Gravity.TOP);
        // Two more bottom loads, one with a null callback and recorder and one with neither, must
        // leave one banner and add no result, so recorder.results ends with the first load's true
        // and hideBanner's true.
        TourTipMediaManager.loadBanner(false, null, null);
        TourTipMediaManager.loadBanner(false);
        onlyBanner(Gravity.BOTTOM);
        TourTipMediaManager.hideBanner(new CallbackBean("hide"), recorder);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList(true, true), recorder.results);
    }

    @Test
    public void expressBannerShowsReportsItsEventsAndGoes() throws Exception {
        TourTipMediaManager.loadBannerExpress(false, new CallbackBean("express"), recorder);
        showClickAndDislike(OceanLogManager.AD_TYPE_BANNER_EXPRESS, Gravity.BOTTOM);
        // Two top loads in a row must still give only one banner.
        TourTipMediaManager.loadBannerExpress(true);
        TourTipMediaManager.loadBannerExpress(true);
        onlyBanner(Gravity.TOP);
        TourTipMediaManager.hideBannerExpress(new CallbackBean("hide"), recorder);
        assertEquals(0, container.getChildCount());
        // After hiding, the loader must no longer hold its ad in mTTAd.
        assertNull(Vmp.get(TourTipMediaManager.bannerExpressLoader, "mTTAd"));
        assertEquals(Arrays.asList(true, true), recorder.results);
    }

    @Test
    public void nativeBannerShowsTheAdDataAndFollowsDownloads() throws Exception {
        TourTipMediaManager.loadNativeBanner(true);
        ViewGroup banner = onlyBanner(Gravity.TOP);
        // The title carries the NATIVE_BANNER_POS_ID set in setUp, so changing that id means
        // changing this expected text.
        assertEquals("广告 9003", ((TextView) banner.findViewById(ResFix.getResourceId("native_banner_title"))).getText().toString());
        TextView creative = banner.findViewById(ResFix.getResourceId("native_banner_creative"));
        assertEquals("立即下载", creative.getText().toString());
        TestHelper.adEvent(OceanLogManager.AD_TYPE_BANNER_NATIVE, OceanLogManager.AD_EVENT_SHOW);
        creative.performClick();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_BANNER_NATIVE, OceanLogManager.AD_EVENT_CLICK);

        // The loader's download listener is driven by hand, so each state's button text is checked
        // without a real download.
        TTAppDownloadListener download = (TTAppDownloadListener) Vmp.get(TourTipMediaManager.nativeBannerLoader, "mDownloadListener");
        // Progress is current over total: 50 of 200 gives 25%.
        download.onDownloadActive(200, 50, "a.apk", "A");
        assertEquals("下载中 25%", creative.getText().toString());
        // A total of 0 must read 0% rather than fail.
        download.onDownloadPaused(0, 50, "a.apk", "A");
        assertEquals("下载暂停 0%", creative.getText().toString());
        download.onDownloadFailed(200, 50, "a.apk", "A");
        assertEquals("重新下载", creative.getText().toString());
        download.onDownloadFinished(200, "a.apk", "A");
        assertEquals("点击安装", creative.getText().toString());
        download.onInstalled("a.apk", "A");
        assertEquals("点击打开", creative.getText().toString());
        download.onIdle();
        assertEquals("开始下载", creative.getText().toString());

        banner.findViewById(ResFix.getResourceId("native_banner_dislike")).performClick();
        chooseDislikeReason();
        assertEquals(0, container.getChildCount());
        TestHelper.adEvent(OceanLogManager.AD_TYPE_BANNER_NATIVE, OceanLogManager.AD_EVENT_CLOSE);
        TourTipMediaManager.loadNativeBanner();
        onlyBanner(Gravity.BOTTOM);
        TourTipMediaManager.hideNativeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void defaultCodeIdsReportFalseAndAddNothing() throws Exception {
        Constants.BANNER_POS_ID = "0";
        Constants.BANNER_EXPRESS_POS_ID = "0";
        Constants.NATIVE_BANNER_POS_ID = "0";
        TourTipMediaManager.loadBanner(new CallbackBean("banner"), recorder);
        TourTipMediaManager.loadBannerExpress(new CallbackBean("express"), recorder);
        TourTipMediaManager.loadNativeBanner();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList(false, false), recorder.results);
        // The loop takes every int from AD_TYPE_BANNER to AD_TYPE_BANNER_NATIVE, so it needs the
        // banner types to be consecutive values. The data of each error event must name adPosId
        // "0".
        for (int adType = OceanLogManager.AD_TYPE_BANNER; adType <= OceanLogManager.AD_TYPE_BANNER_NATIVE; adType++) {
            assertEquals("0", TestHelper.adEvent(adType, OceanLogManager.AD_EVENT_ERROR).getJSONObject("data").getString("adPosId"));
        }
    }

    @Test
    public void downloadToastsActiveOnceUntilIdle() {
        TTAppDownloadListener download = new BannerLoader$4(TourTipMediaManager.bannerLoader);
        // Two active updates give one toast. onIdle re-arms it, so the next active update and the
        // pause bring the count to 3, the last one reading "下载暂停".
        download.onDownloadActive(100, 10, "a.apk", "A");
        download.onDownloadActive(100, 20, "a.apk", "A");
        // Toasts are counted only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        download.onIdle();
        download.onDownloadActive(100, 30, "a.apk", "A");
        download.onDownloadPaused(100, 30, "a.apk", "A");
        ShadowLooper.idleMainLooper();
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("下载暂停", ShadowToast.getTextOfLatestToast());
    }
}
