/*
 * Boots the application under Robolectric as the manifest wires it, starts whichever activity the
 * launch intent names, and prints what came up. When -Dbase is set it goes on to real HTTP calls.
 * An optional cookie is first written to the default SharedPreferences and handed to HttpClient. A
 * keyword search and then a channel listing run through print. A failed call prints the status,
 * the preferences after it and any activity the app started, which shows whether the login was
 * wiped and the app relaunched.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories.model.SearchResponse;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts the app under Robolectric as the manifest joins it and prints what came up; given
 * -Dbase, -Dkey, -Dq and -Dchannel it then searches through the app's YoutubeService, and given
 * -Dcookie it first stores that login. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private Application app;
    private SharedPreferences prefs;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName()
                + ", HttpClient " + (HttpClient.getInstance() != null ? "set" : "not set"));
        // The launch intent comes from the package manager, so the activity built is whatever the
        // manifest declares as launcher, instantiated by name and cast to Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // The first child under android.R.id.content is the inflated layout's root, and its tag
        // names the layout.
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Launcher activity: " + activity.getClass().getName()
                + ", layout: " + content.getChildAt(0).getTag());

        String base = System.getProperty("base");
        // Without -Dbase the run ends after start-up and makes no network call.
        if (base == null) {
            return;
        }
        String key = System.getProperty("key");
        String cookie = System.getProperty("cookie");
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        if (cookie != null) {
            // Stores the cookie under the same access_token and login keys the app reads and sets
            // it on the shared client, so the following requests carry it as their Authorization
            // header.
            prefs.edit().putString("access_token", cookie).putBoolean("login", true).apply();
            HttpClient.getInstance().setLoginCookie(cookie);
        }
        System.out.println("SharedPreferences before: " + prefs.getAll());
        // A new service is built on the base URL given, so both requests go to whatever server
        // -Dbase names.
        YoutubeService service = HttpClient.getInstance().createYoutubeService(base);
        // Both calls share -Dkey; a missing -Dq or -Dchannel is passed on as null.
        print("Search \"" + System.getProperty("q") + "\"",
                service.fetchVideoList("snippet", System.getProperty("q"), 10, "IN", key));
        print("Channel " + System.getProperty("channel"),
                service.fetchVideoListing(System.getProperty("channel"), "date", "snippet", "video", 10, key));
    }

    private void print(String label, Call<SearchResponse> call) throws IOException {
        // execute runs synchronously and throws IOException only on transport failure; an HTTP
        // error status comes back as an unsuccessful Response.
        Response<SearchResponse> response = call.execute();
        if (!response.isSuccessful()) {
            // body() is null for a non-2xx status, so the error text is read from errorBody
            // instead.
            System.out.println(label + ": HTTP " + response.code() + " " + response.errorBody().string());
            System.out.println("SharedPreferences after: " + prefs.getAll());
            // Robolectric records activities started from the application context, so a restart at
            // the splash screen shows up here with its intent flags.
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println("Started again: " + (next == null ? "nothing" : next.getComponent().getClassName()
                    + ", flags 0x" + Integer.toHexString(next.getFlags())));
            return;
        }
        System.out.println(label + ":");
        // getItems and getPageInfo are read without null checks, so a successful answer must have
        // both keys.
        for (SearchResponse.Item item : response.body().getItems()) {
            SearchResponse.Snippet s = item.getSnippet();
            System.out.println("  " + item.getId().getVideoId() + "  " + s.getPublishedAt() + "  "
                    + s.getChannelTitle() + "  " + s.getTitle());
        }
        System.out.println("  total: " + response.body().getPageInfo().getTotalResults());
    }
}
