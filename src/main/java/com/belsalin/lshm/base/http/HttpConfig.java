/*
 * Builds an OkHttpClient with 15-second connect and read timeouts. It adds an interceptor that
 * logs each request URL under the tag "OkHttp" and then passes the request on unchanged.
 */
package com.belsalin.lshm.base.http;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpConfig {
    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 15;

    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * Added with addInterceptor, so it runs once per call before redirects and retries, and it
     * logs the URL the caller asked for.
     */
    private static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Log.d("OkHttp", "Request: " + request.url());
            return chain.proceed(request);
        }
    }
}
