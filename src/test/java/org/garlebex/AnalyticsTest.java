/*
 * Drives the analytics uploaders under Robolectric and checks the JSON bodies they post to the
 * local server that TestHelper runs. Before each test, setUp clears what the server has received,
 * builds a fresh host activity and resets the static state of OceanLogManager and DataUploader, so
 * no session carries over from an earlier test. Time moves only when advance idles the main
 * looper, so play times and durations are counted in simulated seconds. TestHelper.ocean and
 * TestHelper.data, by contrast, poll in real time for the upload whose event code matches. The
 * last test checks the device and package helpers whose values fill those bodies.
 */
package org.garlebex;

import static org.garlebex.data.DataUploader.EVT_GAME_START;
import static org.garlebex.data.DataUploader.EVT_GAME_STOP;
import static org.garlebex.data.DataUploader.EVT_PAY_ACT;
import static org.garlebex.data.DataUploader.EVT_USER_REG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;

import org.garlebex.data.DataUploader;
import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.player.PlayerMainActivity;
import org.garlebex.tourtip.log.OceanDeviceInfo;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.tourtip.log.OceanPackageInfo;
import org.garlebex.tourtip.log.TourTipLogManager;
import org.garlebex.util.DeviceUtils;
import org.garlebex.vmp.Vmp;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // serve must run before any upload so that both upload URLs point at this run's server and
        // bodies left from earlier tests are dropped; otherwise a wait below could match a stale
        // upload.
        TestHelper.serve();
        host = TestHelper.activity();
        // These flags are static, and an earlier test may have left a session playing or paused;
        // setting all three to false puts OceanLogManager back to having no session.
        for (String flag : new String[]{"oceanTrigger", "isPlaying", "pauseFlag"}) Vmp.set(OceanLogManager.class, flag, false);
        // With sDataInfo null, DataUploader counts as uninitialised, which the DataUploader test
        // relies on when its first upload must send nothing.
        Vmp.set(DataUploader.class, "sDataInfo", null);
    }

    /**
     * Runs the main-thread tasks that fall due within the given simulated seconds and moves the
     * clock used for play time; no real time passes.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Matches on the top-level event field, so event(EVT_GAME_STOP) accepts only stop bodies;
     * optInt reads a missing field as 0.
     */
    private static Predicate<JSONObject> event(int event) {
        return body -> body.optInt("event") == event;
    }

    /**
     * One Ocean session: start at 0 s, a second onGameStart and a pause at 10 s, then a stop 31 s
     * later carrying playtime 10. The 10 shows that the second start did not reset the count and
     * that paused time is left out. A resume 20 s after that opens a new session with its own
     * start. Register, billing and banner click each post their own event.
     */
    @Test
    public void oceanStartsOnceExitsAfterTheCheckAndResumesANewSession() throws Exception {
        OceanLogManager.onGameStart(host);
        JSONObject start = TestHelper.ocean(event(EVT_GAME_START));
        assertEquals(TourTipLogManager.APP_ID, start.getString("appId"));
        assertEquals(TourTipLogManager.APP_NAME, start.getString("appName"));
        assertEquals(TourTipLogManager.APP_CHANNEL, start.getString("channel"));
        // In this environment the device block reports -1 for cellId, and the start body's data
        // object is empty.
        assertEquals(-1, start.getJSONObject("device").getInt("cellId"));
        assertEquals("org.garlebex", start.getJSONObject("package").getString("packageName"));
        assertEquals(0, start.getJSONObject("data").length());
        advance(10);
        OceanLogManager.onGameStart(host);
        OceanLogManager.onGamePause(host);
        // Waits long enough after the pause for the stop to be posted.
        advance(31);
        assertEquals(10, TestHelper.ocean(event(EVT_GAME_STOP)).getJSONObject("data").getInt("playtime"));
        advance(20);
        OceanLogManager.onGameResume(host);
        TestHelper.ocean(event(EVT_GAME_START));
        OceanLogManager.onGameRegister(host);
        TestHelper.ocean(event(EVT_USER_REG));
        // The price goes in as the string "6" and comes back unchanged as a string.
        OceanLogManager.onBilling(host, "p1", "gem", true, "6");
        JSONObject billing = TestHelper.ocean(event(EVT_PAY_ACT)).getJSONObject("data");
        assertEquals("p1", billing.getString("productId"));
        assertTrue(billing.getBoolean("isSuccess"));
        assertEquals("6", billing.getString("price"));
        OceanLogManager.onAdvertise(host, OceanLogManager.AD_TYPE_BANNER, "42", OceanLogManager.AD_EVENT_CLICK);
        // adEvent matches adType and adEvent inside data; the position id "42" is echoed back as
        // adPosId.
        assertEquals("42", TestHelper.adEvent(OceanLogManager.AD_TYPE_BANNER, OceanLogManager.AD_EVENT_CLICK).getJSONObject("data").getString("adPosId"));
    }

    /**
     * The session starts at 0 s, pauses at 5 s, resumes and pauses again at 15 s, and exits at 18
     * s. The expected 8 is the 5 s before the first pause plus the 3 s between the last pause and
     * exit; the 10 s gap that ended in a resume is not counted.
     */
    @Test
    public void oceanShortPauseIsIgnoredAndAQuickResumeKeepsCounting() throws Exception {
        OceanLogManager.onGameStart(host);
        advance(5);
        OceanLogManager.onGamePause(host);
        advance(10);
        OceanLogManager.onGameResume(host);
        OceanLogManager.onGamePause(host);
        advance(3);
        OceanLogManager.onGameExit(host);
        assertEquals(8, TestHelper.ocean(event(EVT_GAME_STOP)).getJSONObject("data").getInt("playtime"));
    }

    /**
     * An upload before init sends nothing. After init, the start carries appId, oaid, duration 0
     * and the extra level field merged in, and a stop 7 s later carries duration 7. Calling init
     * again with the same appId leaves the stopped session as it was, so a second stop sends
     * nothing. A new appId accepts a stop again.
     */
    @Test
    public void dataUploaderSendsStartAndStopAndKeepsItsStatePerApp() throws Exception {
        DataUploader.dataUpload(DataUploader.EVT_GAME_START);
        // body -> true matches every upload, so nothing at all may arrive within half a second.
        TestHelper.noData(body -> true);
        DataUploader.init(host, "app1", "oaid1");
        DataUploader.dataUpload(DataUploader.EVT_GAME_START, new JSONObject().put("level", 3));
        JSONObject start = TestHelper.data(event(EVT_GAME_START));
        assertEquals("app1", start.getString("appId"));
        assertEquals("oaid1", start.getString("oaid"));
        assertEquals(0, start.getInt("duration"));
        assertEquals(3, start.getInt("level"));
        advance(7);
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
        assertEquals(7, TestHelper.data(event(EVT_GAME_STOP)).getInt("duration"));
        DataUploader.init(host, "app1", "");
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
        TestHelper.noData(event(EVT_GAME_STOP));
        DataUploader.init(host, "app2", "");
        DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
        assertEquals("app2", TestHelper.data(event(EVT_GAME_STOP)).getString("appId"));
    }

    /**
     * Setting up PlayerMainActivity posts a start to both uploaders. The test plays 5 s, pauses
     * and resumes at once, plays 4 s more, then pauses, stops and destroys. Both duration and
     * playtime come to 9, so the immediate pause and resume cost no time. Of two registrations,
     * only the first is marked as a new user.
     */
    @Test
    public void activityLifecycleDrivesBothUploadersAndRegisterCountsANewUserOnce() throws Exception {
        ActivityController<PlayerMainActivity> main = Robolectric.buildActivity(PlayerMainActivity.class).setup();
        assertEquals(TourTipLogManager.APP_ID, TestHelper.data(event(EVT_GAME_START)).getString("appId"));
        TestHelper.ocean(event(EVT_GAME_START));
        advance(5);
        main.pause().resume();
        advance(4);
        main.pause().stop().destroy();
        assertEquals(9, TestHelper.data(event(EVT_GAME_STOP)).getInt("duration"));
        assertEquals(9, TestHelper.ocean(event(EVT_GAME_STOP)).getJSONObject("data").getInt("playtime"));
        TourTipLogManager.onRegister();
        assertTrue(TestHelper.data(event(EVT_USER_REG)).getBoolean("isNewUser"));
        TestHelper.ocean(event(EVT_USER_REG));
        TourTipLogManager.onRegister();
        assertFalse(TestHelper.data(event(EVT_USER_REG)).getBoolean("isNewUser"));
        // An empty price string is still accepted and posted.
        TourTipLogManager.onPurchase("p1", "gem", true, "");
        assertEquals("p1", TestHelper.data(event(EVT_PAY_ACT)).getString("productId"));
    }

    /**
     * Kuaishou calls reach DataUploader. Role creation and role upgrade both post EVT_USER_REG,
     * carrying method and level respectively. A purchase reports its outcome under the key success
     * rather than the isSuccess used by Ocean billing.
     */
    @Test
    public void kuaishouEventsReachDataUploader() throws Exception {
        DataUploader.init(host, "app1", "");
        KuaishouLogManager.onCreateRole("wechat");
        assertEquals("wechat", TestHelper.data(event(EVT_USER_REG)).getString("method"));
        KuaishouLogManager.onGamePurchase("p2", "coin", false, "no money");
        JSONObject purchase = TestHelper.data(event(EVT_PAY_ACT));
        assertEquals("p2", purchase.getString("productId"));
        assertFalse(purchase.getBoolean("success"));
        KuaishouLogManager.onUpgradeRole(5);
        assertEquals(5, TestHelper.data(event(EVT_USER_REG)).getInt("level"));
    }

    @Test
    public void deviceInfo() throws Exception {
        assertEquals("192.168.1.20", DeviceUtils.intToIp(0x1401A8C0));
        // isIPv4Address accepts four octets from 0 to 255. It rejects an octet above 255, three or
        // five parts, letters, an IPv6 form and an empty string.
        for (String good : new String[]{"10.0.0.255", "0.0.0.0"}) assertTrue((Boolean) Vmp.invoke(DeviceUtils.class, "isIPv4Address", good));
        for (String bad : new String[]{"256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "fe80::1", ""})
            assertFalse(bad, (Boolean) Vmp.invoke(DeviceUtils.class, "isIPv4Address", bad));
        String ip = DeviceUtils.getIpAddr(host);
        // With no Wi-Fi connection set, getIpAddr must give the same result as getLocalIpAddress.
        // When that result is not empty, it must belong to a real interface on the machine running
        // the test.
        assertEquals(Vmp.invoke(DeviceUtils.class, "getLocalIpAddress"), ip);
        if (!ip.isEmpty()) assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(ip)));

        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifi).setMacAddress("02:00:00:aa:bb:cc");
        // The Wi-Fi info goes on the application context's WifiManager, and the active network is
        // marked as connected Wi-Fi, so getIpAddr and getMacAddr take their values from it.
        shadowOf((WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("192.168.1.20", DeviceUtils.getIpAddr(host));
        assertEquals("02:00:00:aa:bb:cc", DeviceUtils.getMacAddr(host));

        // Writing ANDROID_ID into the secure settings lets both getAndroidId and OceanDeviceInfo
        // return "a1b2".
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", DeviceUtils.getAndroidId(host));
        assertFalse(DeviceUtils.getUaInfo(host).isEmpty());
        JSONObject device = new OceanDeviceInfo(host).parseJSON();
        assertEquals("a1b2", device.getString("androidId"));
        // lac reports -1 here, as cellId does.
        assertEquals(-1, device.getInt("lac"));
        assertEquals("org.garlebex", new OceanPackageInfo(host).parseJSON().getString("packageName"));
    }
}
