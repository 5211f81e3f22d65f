/*
 * Builds the HTTP stack for the component from the server list given to its constructor.
 * okHttpClient combines three parts: a logging interceptor, which needs a logger; a disk cache,
 * which needs a directory derived from the application Context; and a FallbackInterceptor over
 * baseUrls. The caching system used for call adaptation is built separately from the same Context.
 */
package com.synotro.app.dep;

import android.content.Context;
import android.util.Log;

import com.dalsatra.networklibrary.caching.BasicCaching;
import com.dalsatra.networklibrary.caching.CachingSystem;
import com.synotro.app.dep.name.ApplicationContext;
import com.synotro.app.dep.scope.ApplicationScope;

import dagger.Provides;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module(includes = ContextModule.class)
public class NetworkModule {

    public static final String OK_HTTP_CACHE_FILE = "okhttpcache";

    private static final String TAG = "NetworkModule";
    private static final HttpLoggingInterceptor.Level LOGGING_LEVEL =
            HttpLoggingInterceptor.Level.BASIC;

    /**
     * Reassigning this field after the client is first built has no effect on it, because the
     * interceptor keeps the array it was given then.
     */
    public String[] baseUrls;


    public NetworkModule(String[] baseUrls) {
        this.baseUrls = baseUrls;
    }

    @Provides
    @ApplicationScope
    public OkHttpClient okHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        // The fallback interceptor is an application interceptor and logging is a network
        // interceptor. OkHttp therefore runs the host rewrite first, and both the cache and the
        // log see the real server URL.
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(new FallbackInterceptor(baseUrls))
                .cache(cache)
                .build();
    }

    @Provides
    @ApplicationScope
    public HttpLoggingInterceptor loggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        // BASIC logs the request line and the response status line with size and timing, but no
        // headers or bodies.
        loggingInterceptor.setLevel(LOGGING_LEVEL);
        return loggingInterceptor;
    }

    @Provides
    @ApplicationScope
    public HttpLoggingInterceptor.Logger logger() {
        return new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("[NETWORK]", message);
            }
        };
    }

    @Provides
    @ApplicationScope
    public Cache cache(File cacheFile) {
        // 5 * 1024 * 1024 = 5,242,880 bytes, the most the disk cache may hold.
        return new Cache(cacheFile, 5 * 1024 * 1024);
    }

    @Provides
    @ApplicationScope
    public File file(@ApplicationContext Context context) {
        // The cache sits inside the app's cache directory, which Android may clear when storage
        // runs low.
        File cacheFile = new File(context.getCacheDir(), OK_HTTP_CACHE_FILE);
        return cacheFile;
    }

    @Provides
    @ApplicationScope
    public CachingSystem cachingSystem(@ApplicationContext Context context) {
        return BasicCaching.fromCtx(context);
    }
}
