/*
 * Sets up the shared HTTP client when the process starts, and records the class names of created
 * activities in creation order. onCreate calls httpClientInit. That passes HttpClient an empty
 * login cookie and a callback for unauthorized responses; the callback wipes the default shared
 * preferences and restarts the app at SplashActivity. httpClientInit then registers lifecycle
 * callbacks, and the only one that does any work appends each created activity's name to
 * activityTrail.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class HindiKahaniyaApplication extends Application {

    /**
     * Grows for the life of the process; nothing in this file reads or clears it.
     */
    private final StringBuilder activityTrail = new StringBuilder();

    @Override
    public void onCreate() {
        super.onCreate();
        httpClientInit();
    }

    private void httpClientInit() {
        // The empty cookie means no Authorization header is sent until setLoginCookie supplies
        // one.
        HttpClient.init(
                getApplicationContext(), "",
                (ctx) -> {
                    Intent i = new Intent(ctx, SplashActivity.class);
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.remove("switchUser");
                    editor.remove("login");
                    editor.remove("access_token");
                    // clear() empties the whole preferences file, including the three keys removed
                    // above, and apply() saves the change without blocking.
                    editor.clear();
                    editor.apply();
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK is needed because ctx is the application context, not an activity,
                    // and starting an activity from a non-activity context without it throws.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(i);
                    if (ctx instanceof Activity) {
                        ((Activity) ctx).finish();
                    }
                }
        );
        registerActivityLifecycleCallbacks();
    }

    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The separator is added only once the trail has content; for example, after
                // SplashActivity and then a class named X, the trail reads SplashActivity~X.
                if (!activityTrail.toString().isEmpty()) {
                    activityTrail.append("~").append(activity.getLocalClassName());
                } else {
                    activityTrail.append(activity.getLocalClassName());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
