/*
 * Sends requests addressed to the placeholder host to a real server from a list, moving to the
 * next server when one fails. The shared counter holds the index of the server in use. It survives
 * between requests, so after a failover later calls start at the server that last worked. It
 * returns to zero only when every remaining server has failed.
 */
package com.synotro.app.dep;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FallbackInterceptor implements Interceptor {

    /**
     * getToBeInterceptedHost builds Retrofit's base URL from these two values, which is how
     * intercept recognises requests to rewrite.
     */
    public static final String CONNECTOR_HOST_PLACEHOLDER = "connector";
    public static final String CONNECTOR_SCHEME_PLACEHOLDER = "https";

    private static final String TAG = "FallbackInterceptor";
    private String[] baseUrls;
    private volatile int counter = 0;

    public FallbackInterceptor(String[] baseUrls) {
        this.baseUrls = baseUrls;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Response proceed;

        //request with other host, no need for additional manipulation
        if (!oldRequest.url().host().equals(CONNECTOR_HOST_PLACEHOLDER)) {
            proceed = chain.proceed(oldRequest);
        }else {//update host and try again

            // Every update keeps counter below the list length, so this fires only for an empty
            // list, which would otherwise fail on the array read.
            if (counter >= baseUrls.length) {
                if (baseUrls.length == 0) throw new IOException("base url is missing");
                else throw new IOException("base url cursor is out of index");
            }

            // Only scheme, host and, if given, port come from the base URL. The request's path and
            // query stay, and any path in the base URL is ignored.
            Uri uri = Uri.parse(baseUrls[counter]);
            HttpUrl.Builder urlBuilder = oldRequest.url()
                    .newBuilder()
                    .scheme(uri.getScheme())
                    .host(uri.getHost());
            if (uri.getPort() != -1) {
                urlBuilder.port(uri.getPort());
            }

            Request newRequest = oldRequest.newBuilder()
                    .url(urlBuilder.build())
                    .build();
            try {
                proceed = chain.proceed(newRequest);
            } catch (IOException e) {
                e.printStackTrace();
                synchronized (this) {
                    // Example with two servers: index 0 throws, counter becomes 1, and the
                    // recursive call retries on server 1. If that also throws, next is 2, counter
                    // resets to 0 and the error goes to the caller. Recursion depth is bounded by
                    // the list length.
                    int next = counter + 1;
                    //if all possible urls tried - exit
                    if (next >= baseUrls.length) {
                        counter = 0;
                        throw e;
                    }
                    counter = next;
                }
                //else recursively call intercept() with another base_url
                proceed = intercept(chain);
            }
        }

        return proceed;
    }

    public static String getToBeInterceptedHost(){
        return CONNECTOR_SCHEME_PLACEHOLDER + "://" + CONNECTOR_HOST_PLACEHOLDER;
    }
}
