// Stand-in for the game's own activity (Constants.MAIN_ACTIVITY), not the game: it hands the plug-in
// its container and lifecycle, as the game does.
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.tourtip.log.TourTipLogManager;
import org.garlebex.tourtip.media.TourTipMediaManager;

public class PlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        TourTipLogManager.onApplicationCreate(this);
        TourTipMediaManager.initLoader(this, container);
        TourTipLogManager.onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TourTipLogManager.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TourTipLogManager.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TourTipLogManager.onActivityDestroy(this);
    }
}
