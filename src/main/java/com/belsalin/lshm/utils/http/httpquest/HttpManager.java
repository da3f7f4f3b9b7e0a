package com.belsalin.lshm.utils.http.httpquest;

import com.belsalin.lshm.BuildConfig;
import com.belsalin.lshm.base.http.HttpConfig;
import com.belsalin.lshm.base.http.ServiceApi;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds the Retrofit services every request goes through. The server is the value of the system
 * property {@value #BASE_URL_PROPERTY}, or BuildConfig.BASE_URL when it is not set; paths such as
 * "api/x", "/api/x" and "/tools/app_api.ashx" resolve against its root, and absolute URLs are
 * used as they are.
 */
public class HttpManager {

    /**
     * System property naming the server, e.g. http://127.0.0.1:8080.
     */
    public static final String BASE_URL_PROPERTY = "lshm.baseUrl";

    /**
     * Seconds, for uploads that take long (uploadFilesTimeLong).
     */
    private static final long LONG_TIMEOUT = 120;

    private static HttpManager instance;

    /**
     * The base URL this instance was built for.
     */
    private final String baseUrl;

    public final ServiceApi baseServiceApi;

    private final ServiceApi longServiceApi;

    private HttpManager(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = HttpConfig.createClient();
        OkHttpClient longClient = client.newBuilder()
                .connectTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .build();
        baseServiceApi = create(client);
        longServiceApi = create(longClient);
    }

    /**
     * The instance for the base URL in force; a changed setting gets a new instance.
     */
    public static synchronized HttpManager getInstance() {
        String url = getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new HttpManager(url);
        }
        return instance;
    }

    /**
     * The server's root URL without a trailing slash, e.g. "https://mall.example".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL).trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Scheme, host and port of a URL on one of the app's sites (mall, portal, pay... .example).
     */
    private static final Pattern SITE = Pattern.compile("^https?://[^/?#]*\\.example(:\\d+)?", Pattern.CASE_INSENSITIVE);

    /**
     * A URL on one of the app's own sites, e.g. "https://portal.example/Cat/Integration": while the
     * setting {@value #BASE_URL_PROPERTY} is given, its scheme, host and port are the setting's, so
     * every site the app builds addresses for is the same server; otherwise it is returned as it is.
     */
    public static String siteUrl(String url) {
        String setting = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || setting == null || setting.trim().isEmpty()) {
            return url;
        }
        Matcher m = SITE.matcher(url);
        return m.lookingAt() ? getBaseUrl() + url.substring(m.end()) : url;
    }

    /**
     * The same service with long timeouts, for large uploads.
     */
    public ServiceApi getLongServiceApi() {
        return longServiceApi;
    }

    private ServiceApi create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .client(client)
                // Synchronous calls: the request runs on the scheduler BaseHttpRequest subscribes on.
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(ServiceApi.class);
    }
}
