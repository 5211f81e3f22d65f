/*
 * Wraps a Retrofit call so that each result reaches the caller's callback through deliver, on the
 * callback executor when there is one. enqueue leaves running and parsing to Retrofit.
 * enqueueAndCache instead sends the same request through the OkHttp call factory, builds the
 * Response itself in parse, and stores each successful body that converts in the CachingSystem
 * under a string made by key. If that network call fails, a body stored under the same key is
 * converted and returned as a synthetic 200 response; otherwise the failure is passed on.
 */
package com.dalsatra.networklibrary;

import com.dalsatra.networklibrary.caching.CachingSystem;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the callback executor (the main thread on Android).
 * {@link #enqueueAndCache} also stores a successful body and, when the network fails, answers
 * with the body stored for the same request.
 */
public final class SmartCall<T> {

    /**
     * The wrapped Retrofit call is the Call handed to every callback, even on the enqueueAndCache
     * path, where only its request is read and it is not itself executed.
     */
    private final Call<T> call;
    /**
     * May be null; deliver then runs the callback directly on whatever thread finished the call.
     */
    private final Executor callbackExecutor;
    /**
     * Used only by enqueueAndCache, which runs the request outside Retrofit's own pipeline.
     */
    private final okhttp3.Call.Factory callFactory;
    /**
     * Turns raw body bytes into T for both fresh and cached answers; it is the converter Retrofit
     * chose for the SmartCall type argument.
     */
    private final Converter<ResponseBody, T> converter;
    private final CachingSystem cachingSystem;

    /**
     * SmartCallFactory's adapter builds these, passing Retrofit's executor and call factory.
     */
    SmartCall(Call<T> call, Executor callbackExecutor, okhttp3.Call.Factory callFactory,
              Converter<ResponseBody, T> converter, CachingSystem cachingSystem) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
        this.callFactory = callFactory;
        this.converter = converter;
        this.cachingSystem = cachingSystem;
    }

    public void enqueue(final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Retrofit has already parsed the body, so a non-null response always goes to
                // onResponse, HTTP error codes included.
                deliver(callback, response, null);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                deliver(callback, null, t);
            }
        });
    }

    public void enqueueAndCache(final Callback<T> callback) {
        final Request request;
        final String key;
        // Reading the request and serialising its body for the key can throw; such a failure goes
        // straight to onFailure and no network call is made.
        try {
            request = call.request();
            key = key(request);
        } catch (IOException | RuntimeException e) {
            deliver(callback, null, e);
            return;
        }
        // A fresh OkHttp call carries the request, so the parsing and caching below happen in this
        // class rather than in Retrofit.
        callFactory.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                byte[] bytes;
                try {
                    // The body is read whole up front so that the same bytes can be both converted
                    // and cached; a read error is routed to onFailure and so may still be answered
                    // from the cache.
                    bytes = raw.body().bytes();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                Response<T> response = null;
                Throwable failure = null;
                // Any Throwable from conversion or caching becomes the delivered failure instead
                // of escaping on the OkHttp thread.
                try {
                    response = parse(raw, bytes, key);
                } catch (Throwable t) {
                    failure = t;
                }
                deliver(callback, response, failure);
            }

            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                // For example, offline with a body stored by an earlier successful answer to the
                // same request, the callback gets onResponse with that body and code 200; with
                // nothing stored it gets onFailure with e.
                byte[] cached = cachingSystem.getFromCache(key);
                Response<T> response = null;
                if (cached != null) {
                    try {
                        // The cached bytes are converted with no media type, and the built raw
                        // response carries only the original request, HTTP/1.1, code 200 and
                        // message OK, not the headers of the answer that was cached.
                        response = Response.success(converter.convert(ResponseBody.create(null, cached)),
                                new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                                        .code(200).message("OK").build());
                    } catch (IOException | RuntimeException ignored) {
                        // an unreadable cached answer: the failure goes on
                    }
                }
                // When a cached response was built, deliver sends it and e is dropped.
                deliver(callback, response, e);
            }
        });
    }

    /** Builds the response as Retrofit does, and stores a successful body under the key. */
    private Response<T> parse(okhttp3.Response raw, byte[] bytes, String key) throws IOException {
        okhttp3.MediaType contentType = raw.body().contentType();
        // The returned response keeps the status and headers but gets an empty body with the same
        // content type; the real bytes go into the error body or through the converter instead.
        okhttp3.Response stripped = raw.newBuilder().body(ResponseBody.create(contentType, new byte[0])).build();
        if (!raw.isSuccessful()) {
            // Error answers are returned as Response.error and never cached.
            return Response.error(ResponseBody.create(contentType, bytes), stripped);
        }
        // 204 and 205 carry no content, so they succeed with a null body and nothing is cached.
        if (raw.code() == 204 || raw.code() == 205) {
            return Response.success(null, stripped);
        }
        T body = converter.convert(ResponseBody.create(contentType, bytes));
        // Storing comes only after conversion succeeded, so a body that fails to convert is never
        // stored.
        cachingSystem.addInCache(key, bytes);
        return Response.success(body, stripped);
    }

    /** Method, URL, headers (the token headers among them) and body: one account's key is not another's. */
    private static String key(Request request) throws IOException {
        // For example, a GET with no body gives the method, a space, the URL, a newline and then
        // the header lines; a request with a body gets its bytes appended as UTF-8, so two POSTs
        // that differ only in body get different keys.
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            key.append(buffer.readUtf8());
        }
        return key.toString();
    }

    /**
     * Exactly one outcome is reported: the response when it is non-null, otherwise the failure.
     */
    private void deliver(final Callback<T> callback, final Response<T> response, final Throwable failure) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    callback.onResponse(call, response);
                } else {
                    callback.onFailure(call, failure);
                }
            }
        };
        if (callbackExecutor != null) {
            callbackExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }
}
