/*
 * Keeps one process-wide OkHttp client, configured by init and reached through getInstance, and
 * builds Retrofit services on it. The constructor sets up a 10 MiB disk cache in the app cache
 * directory, a logging interceptor, a header interceptor and timeouts. Every request gets JSON
 * content-type, package, platform and version-code headers, plus Authorization when a login cookie
 * is set. A 401 response fires the AuthorizationCallback before the response is returned.
 * getInstance returns null until init has run, and each later init replaces the client.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    private static final String TAG = HttpClient.class.getSimpleName();
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts cached responses once the cache grows
     * past this size.
     */
    private static final long FLEETX_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
    private static HttpClient instance;
    /**
     * Set in init before the constructor runs; because the interceptor reads this static field,
     * any later init changes it for every instance.
     */
    private static Context context;
    private OkHttpClient okClient;
    /**
     * Read on every request, so setLoginCookie affects later calls without rebuilding the client.
     */
    private String loginCookie;
    private AuthorizationCallback callback;

    public static void init(Context context, String loginCookie, AuthorizationCallback callback) {
        HttpClient.context = context;
        instance = new HttpClient(context, loginCookie, callback);
    }

    private HttpClient(Context context, String loginCookie, AuthorizationCallback callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        this.loginCookie = loginCookie;

        // Create a new http cache
        builder.cache(new Cache(context.getCacheDir(), FLEETX_CACHE_SIZE));

        // Log traffic only in debug builds
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // With the shown BuildConfig.DEBUG set to false, this resolves to NONE and nothing is
        // logged.
        httpLoggingInterceptor.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);

        // Add login cookie and app headers to every request
        builder.addInterceptor(chain -> {
            Request request = chain.request();

            Request.Builder requestBuilder = request.newBuilder();

            // header() replaces any earlier Content-Type, but the addHeader calls below append; a
            // request that already carries platform therefore ends up with two values.
            requestBuilder.header("Content-Type", "application/json")
                    .method(request.method(), request.body());

            if (!TextUtils.isEmpty(this.loginCookie)) {
                requestBuilder.addHeader("Authorization", this.loginCookie);
            }

            requestBuilder.addHeader("X-Android-Package", context.getPackageName());
            requestBuilder.addHeader("platform", "android");

            try {
                // On NameNotFoundException the header is left out and the request is still sent.
                requestBuilder.addHeader("versionCode", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Response response = chain.proceed(requestBuilder.build());

            // The callback runs before the caller sees the 401 response, which is still returned
            // unchanged.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && callback != null) {
                callback.onUserUnauthorized(context);
            }

            return response;
        });

        // Add timeout
        builder.connectTimeout(150, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS);

        okClient = builder.build();
    }

    public void setLoginCookie(String loginCookie) {
        this.loginCookie = loginCookie;
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public OkHttpClient getOkClient() {
        return okClient;
    }

    /**
     * The video search API at baseUrl, over this client, so every search passes the interceptors
     * above.
     */
    public YoutubeService createYoutubeService(String baseUrl) {
        // Each call builds a new Retrofit and service proxy. Retrofit's builder throws unless
        // baseUrl ends in '/', and search/ resolves relative to that URL.
        return new Retrofit.Builder().baseUrl(baseUrl).client(okClient)
                .addConverterFactory(GsonConverterFactory.create()).build().create(YoutubeService.class);
    }

    public interface AuthorizationCallback {
        void onUserUnauthorized(Context context);
    }
}
