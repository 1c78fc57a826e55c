/*
 * Robolectric tests of SplashActivity and of TourTipMediaManager helpers. Each splash test builds
 * the activity through setup(), which takes it to resumed. It then moves the main looper clock and
 * checks when the activity starts PlayerMainActivity and finishes. nextActivity consumes the
 * started intent, so a later null proves there was only one start. The remaining tests check
 * resource lookup by name, the one-request gate when isUnlimited is false, and toasts.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;



import org.garlebex.TestHelper;
import org.garlebex.resfix.ResFix;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.tourtip.log.OceanLogManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndFacadeTest {
    private static final String MAIN = "org.garlebex.player.PlayerMainActivity";

    @Before
    public void setUp() throws Exception {
        TestHelper.serve();
        TestHelper.resetFacade();
        Constants.SPLASH_POS_ID = "887000001";
    }

    private static String nextActivity(Activity activity) {
        // getNextStartedActivity removes the intent it returns; if nothing was started, the
        // getComponent call throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsAdThenGoesToMainWhenItTimesOver() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_SPLASH, OceanLogManager.AD_EVENT_SHOW);
        assertFalse(splash.isFinishing());
        // Three seconds of looper time with no click must be enough for the main activity to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MAIN, nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipGoesToMainOnceAndClickIsReported() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first child of splash_container is the ad frame, with child 0 the ad and child 1 the
        // skip corner, as StandIn.withCorner orders them.
        ViewGroup ad = (ViewGroup) ((ViewGroup) splash.findViewById(ResFix.getResourceId("splash_container"))).getChildAt(0);
        ad.getChildAt(0).performClick();
        TestHelper.adEvent(OceanLogManager.AD_TYPE_SPLASH, OceanLogManager.AD_EVENT_CLICK);
        ad.getChildAt(1).performClick();
        assertEquals(MAIN, nextActivity(splash));
        // Five more seconds outlast any timer; the null proves the skip made the only start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loadErrorWithDefaultCodeIdGoesToMainAtOnce() {
        // This id is not digits, so AdSlot.valid fails and the main activity starts during setup,
        // with no looper time.
        Constants.SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MAIN, nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fallbackGoesToMainAfterThreeSecondsWhenNothingLoads() {
        // Loads are held unanswered, so only the fallback timer moves things on: nothing has
        // started at 2900 ms, and the main activity starts at 3000 ms.
        TestHelper.holdLoads();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MAIN, nextActivity(splash));
    }

    @Test
    public void resourcesAreFoundByName() {
        Application app = RuntimeEnvironment.getApplication();
        TourTipMediaManager.initContext(app);
        FrameLayout root = (FrameLayout) LayoutInflater.from(app).inflate(ResFix.getResourceLayout("activity_splash"), null);
        // The root's non-zero id must be what every splash_container lookup returns, whether
        // through ResFix with or without a type or through TourTipMediaManager.
        assertNotEquals(0, root.getId());
        assertEquals(root.getId(), ResFix.getResourceId("splash_container"));
        assertEquals(root.getId(), ResFix.getResourceId("id", "splash_container"));
        assertEquals(root.getId(), TourTipMediaManager.getResourceId("splash_container", "id"));
        assertEquals(ResFix.getResourceLayout("activity_splash"), TourTipMediaManager.getResourceLayout("activity_splash"));
        // Unknown names give 0 rather than throwing.
        assertEquals(0, ResFix.getResourceLayout("no_such_layout"));
        assertEquals(0, TourTipMediaManager.getResourceId("no_such_id", "id"));
        assertEquals(0, TourTipMediaManager.getDimensionPixelSize("no_such_dimen", "dimen"));
    }

    @Test
    public void gatePassesOnlyTheFirstRequestWhenLimited() {
        TestHelper.Recorder recorder = new TestHelper.Recorder();
        // canShowAD is false at the start, and the banner load made before initLoader reports
        // false.
        assertFalse(TourTipMediaManager.canShowAD());
        TourTipMediaManager.loadBanner(new CallbackBean("banner"), recorder);
        Constants.BANNER_POS_ID = "9001";
        TestHelper.initLoader();
        TourTipMediaManager.isUnlimited = false;
        TourTipMediaManager.loadBanner(new CallbackBean("banner"), recorder);
        CallbackBean bean = new CallbackBean("inter");
        // Presetting true makes the assertion prove that the gate writes false into the bean
        // instead of leaving it unchanged.
        bean.setResult(true);
        TourTipMediaManager.loadInter(bean, recorder);
        assertFalse(bean.getResult());
        // The results are false before initLoader, true for the one allowed banner and false for
        // the gated interstitial, and MEDIA_COUNT is 1.
        assertEquals(java.util.Arrays.asList(false, true, false), recorder.results);
        assertEquals(1, TourTipMediaManager.MEDIA_COUNT);
    }

    @Test
    public void toastShowsItsText() {
        TestHelper.initLoader();
        TourTipMediaManager.toast("下载完成");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }
}
