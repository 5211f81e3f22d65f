/*
 * Plugs into Retrofit as a call adapter factory. For a service method declared to return
 * SmartCall<X>, it looks up X's body converter once and then wraps each Retrofit call in a
 * SmartCall that shares one CachingSystem with Retrofit's callback executor and call factory.
 * Other return types are left to Retrofit's other factories.
 */
package com.dalsatra.networklibrary;

import com.dalsatra.networklibrary.caching.CachingSystem;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Serves the {@link SmartCall} return types of a Retrofit interface. The type parameter T is unused.
 */
public class SmartCallFactory<T> extends CallAdapter.Factory {

    private final CachingSystem cachingSystem;

    public SmartCallFactory(CachingSystem cachingSystem) {
        this.cachingSystem = cachingSystem;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, final Retrofit retrofit) {
        // Returning null tells Retrofit to try its next adapter factory.
        if (getRawType(returnType) != SmartCall.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw SmartCall has no body type to convert to, so it is rejected outright.
            throw new IllegalStateException("SmartCall must have a generic type (e.g., SmartCall<ResponseBody>)");
        }
        // For SmartCall<? extends Foo> this yields Foo, which is also the type the converter is
        // looked up for.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Converter<ResponseBody, Object> converter = retrofit.responseBodyConverter(responseType, annotations);
        return new CallAdapter<Object, SmartCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public SmartCall<Object> adapt(Call<Object> call) {
                // Each adapted call gets its own SmartCall, but all of them share the converter
                // found above and this factory's CachingSystem.
                return new SmartCall<>(call, retrofit.callbackExecutor(), retrofit.callFactory(), converter, cachingSystem);
            }
        };
    }
}
