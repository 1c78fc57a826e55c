/*
 * Robolectric tests of the rewarded and full-screen video loaders reached through
 * TourTipMediaManager. setUp registers the object, function and default id that each loader sends
 * to the game side. The tests read what was sent from logs tagged "Unity", in the form
 * Object.Function(id). A load reports true or false to a TestHelper.Recorder and sends its
 * message, and idling the main looper afterwards leaves the loader holding a next ad. Listener
 * methods are also called by hand to check which ones report false, send nothing or toast.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.garlebex.TestHelper;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.vmp.Vmp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private final TestHelper.Recorder recorder = new TestHelper.Recorder();

    @Before
    public void setUp() throws Exception {
        TestHelper.serve();
        TestHelper.resetFacade();
        Constants.REWARDED_VIDEO_POS_ID = "9007";
        Constants.SCREEN_VIDEO_POS_ID = "9008";
        // The third argument is the default id; a load that passes its own id, such as "gem" or
        // "level2", sends that instead.
        RewardVideoLoader.setCallback("Game", "OnReward", "gold");
        RewardVideoLoader.rewardCloseObject = "Game";
        RewardVideoLoader.rewardCloseFunction = "OnRewardClose";
        RewardVideoLoader.rewardCloseId = "closed";
        RewardVideoLoader.rewardFailObject = "Game";
        RewardVideoLoader.rewardFailFunction = "OnRewardFail";
        RewardVideoLoader.rewardFailId = "failed";
        ScreenVideoLoader.setCallback("Game", "OnScreen", "done");
        // The loaders live in TourTipMediaManager's static fields, so a cached ad could remain
        // from an earlier test; clearing both makes each test start uncached.
        Vmp.set(TourTipMediaManager.rewardVideoLoader, "mTTRewardVideoAd", null);
        Vmp.set(TourTipMediaManager.screenVideoLoader, "mTTScreenVideoAd", null);
    }

    /** What the game engine stand-in received. */
    private static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void events(int adType, int... adEvents) throws Exception {
        for (int adEvent : adEvents) TestHelper.adEvent(adType, adEvent);
    }

    @Test
    public void rewardedVideoOnRequestRewardsClosesAndPreloadsTheNext() throws Exception {
        TestHelper.initLoader();
        TourTipMediaManager.loadRewardedVideo("gem", new CallbackBean("reward"), recorder);
        assertEquals(Arrays.asList(true), recorder.results);
        // The reward and close messages are both sent during the load call, in that order.
        assertEquals(Arrays.asList("Game.OnReward(gem)", "Game.OnRewardClose(closed)"), unityMessages());
        events(OceanLogManager.AD_TYPE_REWARDED_VIDEO, OceanLogManager.AD_EVENT_SHOW, OceanLogManager.AD_EVENT_COMPLETE, OceanLogManager.AD_EVENT_CLOSE);
        // Right after the close no ad is held; idling the main looper lets the loader fetch the
        // next one.
        assertNull(Vmp.get(TourTipMediaManager.rewardVideoLoader, "mTTRewardVideoAd"));
        ShadowLooper.idleMainLooper();
        assertNotNull(Vmp.get(TourTipMediaManager.rewardVideoLoader, "mTTRewardVideoAd"));
    }

    @Test
    public void rewardedVideoPlaysAPreloadedAdAndItsListenerRules() throws Exception {
        TestHelper.initLoader();
        // tryLoad caches an ad, which the following load then plays with the default id "gold".
        TourTipMediaManager.rewardVideoLoader.tryLoad();
        assertNotNull(Vmp.get(TourTipMediaManager.rewardVideoLoader, "mTTRewardVideoAd"));
        TourTipMediaManager.loadRewardedVideo(new CallbackBean("reward"), recorder);
        assertEquals("Game.OnReward(gold)", unityMessages().get(0));
        RewardVideoLoader$3 listener = new RewardVideoLoader$3(TourTipMediaManager.rewardVideoLoader);
        // An unverified reward reports false without a second OnReward message, and a video error
        // reports false and toasts once the looper runs. A bar click adds no result.
        listener.onRewardVerify(false, 1, "金币", 1, "not verified");
        listener.onVideoError();
        listener.onAdVideoBarClick();
        assertEquals(Arrays.asList(true, false, false), recorder.results);
        assertEquals(1, unityMessages().stream().filter(message -> message.startsWith("Game.OnReward(")).count());
        ShadowLooper.idleMainLooper();
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
        events(OceanLogManager.AD_TYPE_REWARDED_VIDEO, OceanLogManager.AD_EVENT_CLICK);
    }

    @Test
    public void defaultCodeIdsReportFalseAndTheRewardedOneToastsAndSendsTheFailMessage() throws Exception {
        // Neither id passes AdSlot.valid: one contains letters and the other is all zeros.
        Constants.REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID";
        Constants.SCREEN_VIDEO_POS_ID = "0";
        TestHelper.initLoader();
        TourTipMediaManager.loadRewardedVideo(new CallbackBean("reward"), recorder);
        TourTipMediaManager.loadScreenVideo(new CallbackBean("screen"), recorder);
        assertEquals(Arrays.asList(false, false), recorder.results);
        // Only the rewarded failure sends a message and toasts; the screen video's failure is
        // silent, hence one toast.
        assertEquals(Arrays.asList("Game.OnRewardFail(failed)"), unityMessages());
        ShadowLooper.idleMainLooper();
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        events(OceanLogManager.AD_TYPE_REWARDED_VIDEO, OceanLogManager.AD_EVENT_ERROR);
        events(OceanLogManager.AD_TYPE_SCREEN_VIDEO, OceanLogManager.AD_EVENT_ERROR);
    }

    @Test
    public void screenVideoReportsTrueOnCompletionAndFalseWhenSkipped() throws Exception {
        TestHelper.initLoader();
        TourTipMediaManager.loadScreenVideo("level2", new CallbackBean("screen"), recorder);
        assertEquals(Arrays.asList("Game.OnScreen(level2)"), unityMessages());
        events(OceanLogManager.AD_TYPE_SCREEN_VIDEO, OceanLogManager.AD_EVENT_SHOW, OceanLogManager.AD_EVENT_COMPLETE, OceanLogManager.AD_EVENT_CLOSE);
        ScreenVideoLoader$3 listener = new ScreenVideoLoader$3(TourTipMediaManager.screenVideoLoader);
        // Skipping reports false after completion's true; the bar click adds no result and shows
        // up as a click event.
        listener.onSkippedVideo();
        listener.onAdVideoBarClick();
        assertEquals(Arrays.asList(true, false), recorder.results);
        events(OceanLogManager.AD_TYPE_SCREEN_VIDEO, OceanLogManager.AD_EVENT_CLICK);
        ShadowLooper.idleMainLooper();
        // After the looper runs, the loader holds the next screen video again.
        assertNotNull(Vmp.get(TourTipMediaManager.screenVideoLoader, "mTTScreenVideoAd"));
    }
}
