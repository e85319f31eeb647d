package com.soltevel.config;

import android.app.Activity;
import android.os.Bundle;

import com.soltevel.physics.Options;
import com.soltevel.utils.Utils;

/**
 * The app's start: hands over to the launcher and closes.
 */
public class Start extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Options.mIsPremium = Utils.isPRO(this);
        BLauncherConfig.startLauncher(this, savedInstanceState);
        finish();
    }
}
