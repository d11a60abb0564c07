/*
 * Checks the application under Robolectric, as the manifest starts it. The shared HttpClient must
 * exist and the launcher must be SplashActivity. Requests carry fixed app headers, and gain an
 * Authorization header only after setLoginCookie. A 401 clears all default SharedPreferences and
 * relaunches SplashActivity, while other errors pass back untouched. Both YoutubeService searches
 * must build /search/ queries whose answer parses into SearchResponse. Each test queues its
 * answers on the MockWebServer rule, points a fresh service at it, and then reads the recorded
 * requests back in the order they were sent.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories.model.SearchResponse;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/**
 * The app as its manifest joins it: start, the shared client's headers and 401 path, and the
 * video searches through YoutubeService.
 */
@RunWith(RobolectricTestRunner.class)
public class HindiKahaniyaApplicationTest {

    /**
     * One item with only the keys assertParsed reads, so every other SearchResponse field comes
     * back null or 0.
     */
    private static final String ANSWER = "{\"nextPageToken\":\"CAUQAA\",\"pageInfo\":{\"totalResults\":7},"
            + "\"items\":[{\"id\":{\"videoId\":\"v1\"},\"snippet\":{\"title\":\"Lalchi Kutta\","
            + "\"thumbnails\":{\"default\":{\"url\":\"u0\"}}}}]}";

    /**
     * The rule starts the server before each test and shuts it down after, so queued answers and
     * recorded requests never carry over between tests.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default preferences are where the app keeps its login, so tests seed them directly
     * instead of signing in.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Queues exactly one answer and builds a new service on the server's root URL; each call
     * consumes one queued answer, so a test that makes two calls must go through here twice.
     */
    private YoutubeService service(MockResponse answer) {
        server.enqueue(answer);
        return HttpClient.getInstance().createYoutubeService(server.url("/").toString());
    }

    private Response<SearchResponse> search(MockResponse answer) throws Exception {
        return service(answer).fetchVideoList("snippet", "lalchi kutta", 5, "IN", "key1").execute();
    }

    private static void assertParsed(SearchResponse body) {
        assertEquals("CAUQAA", body.getNextPageToken());
        assertEquals(7, body.getPageInfo().getTotalResults());
        assertEquals("v1", body.getItems().get(0).getId().getVideoId());
        assertEquals("Lalchi Kutta", body.getItems().get(0).getSnippet().getTitle());
        assertEquals("u0", body.getItems().get(0).getSnippet().getThumbnails().getDefault().getUrl());
    }

    @Test
    public void startsWithSharedClientAtSplashScreen() {
        assertTrue(app instanceof HindiKahaniyaApplication);
        assertTrue(HttpClient.getInstance() != null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The root of the inflated layout carries its name as a tag, which is how the test tells
        // that activity_splash was set.
        assertEquals("activity_splash", content.getChildAt(0).getTag());
    }

    @Test
    public void sendsAppHeadersAndAuthorizationOnceLoginCookieIsSet() throws Exception {
        // The first search runs before any cookie is set and the second after, so the two
        // requests, taken in send order, show the header absent and then present.
        search(new MockResponse().setBody(ANSWER));
        HttpClient.getInstance().setLoginCookie("token-1");
        search(new MockResponse().setBody(ANSWER));

        RecordedRequest first = server.takeRequest();
        assertEquals("application/json", first.getHeader("Content-Type"));
        assertEquals(app.getPackageName(), first.getHeader("X-Android-Package"));
        assertEquals("android", first.getHeader("platform"));
        assertEquals("5", first.getHeader("versionCode"));
        assertNull(first.getHeader("Authorization"));
        assertEquals("token-1", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void unauthorizedWipesLoginAndRestartsAtSplash() throws Exception {
        // switchUser is seeded alongside the login keys to show that the 401 path empties every
        // key, not only the login ones.
        prefs.edit().putString("access_token", "token-1").putBoolean("login", true)
                .putBoolean("switchUser", true).apply();

        // The caller still sees 401 as the response code, and the preferences are already empty
        // when execute returns.
        assertEquals(401, search(new MockResponse().setResponseCode(401)).code());
        assertTrue(prefs.getAll().isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and NEW_TASK; NEW_TASK is required because the start
        // comes from the application context, not from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    @Test
    public void otherErrorStatusReachesCallerAndKeepsLogin() throws Exception {
        prefs.edit().putString("access_token", "token-1").apply();

        // 403 stands for any non-401 error: it must arrive as an unsuccessful response, the stored
        // token must stay, and no activity may start.
        Response<SearchResponse> response = search(new MockResponse().setResponseCode(403).setBody("{}"));
        assertFalse(response.isSuccessful());
        assertEquals(403, response.code());
        assertEquals("token-1", prefs.getString("access_token", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void keywordSearchSendsItsQueryAndParsesTheAnswer() throws Exception {
        SearchResponse body = search(new MockResponse().setBody(ANSWER)).body();

        HttpUrl url = server.takeRequest().getRequestUrl();
        // queryParameter decodes, so q is compared with its space intact.
        assertEquals("/search/", url.encodedPath());
        assertEquals("snippet", url.queryParameter("part"));
        assertEquals("lalchi kutta", url.queryParameter("q"));
        assertEquals("5", url.queryParameter("maxResults"));
        assertEquals("IN", url.queryParameter("regionCode"));
        assertEquals("key1", url.queryParameter("key"));
        assertParsed(body);
    }

    @Test
    public void channelListingSendsItsQueryAndParsesTheAnswer() throws Exception {
        // The arguments map positionally to channelId, order, part, type and maxResults; only
        // channelId, order and type are checked here.
        SearchResponse body = service(new MockResponse().setBody(ANSWER))
                .fetchVideoListing("UC1", "date", "snippet", "video", 5, "key1").execute().body();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/search/", url.encodedPath());
        assertEquals("UC1", url.queryParameter("channelId"));
        assertEquals("date", url.queryParameter("order"));
        assertEquals("video", url.queryParameter("type"));
        assertParsed(body);
    }
}
