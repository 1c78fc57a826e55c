/*
 * Walks the launcher path in one test. It serves the upload server, sets the splash position id,
 * starts SplashActivity and reports its ad show event, then lets 3 simulated seconds pass. It then
 * starts the activity the splash launched and prints the game start bodies both uploaders posted.
 * Steps are printed rather than asserted, but TestHelper's waits still fail the run if an expected
 * upload never arrives.
 */
package org.garlebex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.garlebex.data.DataUploader;
import org.garlebex.player.PlayerMainActivity;
import org.garlebex.resfix.ResFix;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.tourtip.media.Constants;
import org.garlebex.tourtip.media.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start (mvn -q test -Pstart): runs the app's launcher activity under Robolectric and prints each step. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("upload server: " + TestHelper.serve());
        // Set before the activity is built so that the splash sees this id when it is set up.
        Constants.SPLASH_POS_ID = "887000001";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup container = splash.findViewById(ResFix.getResourceId("splash_container"));
        System.out.println("SplashActivity shows the stand-in splash ad " + Constants.SPLASH_POS_ID
                + " (" + container.getChildCount() + " view in splash_container)");
        System.out.println("ad show reported: " + TestHelper.adEvent(OceanLogManager.AD_TYPE_SPLASH, OceanLogManager.AD_EVENT_SHOW));
        // Idling 3 simulated seconds runs the splash's delayed work, after which it should have
        // started the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 3 s the splash times over; finishing: " + splash.isFinishing());
        System.out.println("goes on to: " + next.getComponent().getClassName());
        // The splash's own intent is reused, so PlayerMainActivity starts exactly as the splash
        // launched it.
        Robolectric.buildActivity(PlayerMainActivity.class, next).setup();
        System.out.println("PlayerMainActivity started; the local server received:");
        System.out.println("  DataUploader game start: " + TestHelper.data(body -> body.optInt("event") == DataUploader.EVT_GAME_START));
        System.out.println("  OceanLogManager game start: " + TestHelper.ocean(body -> body.optInt("event") == DataUploader.EVT_GAME_START));
    }
}
