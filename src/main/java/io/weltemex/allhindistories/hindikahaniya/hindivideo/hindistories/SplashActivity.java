package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen; HindiKahaniyaApplication also restarts here when a request gets a 401.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
