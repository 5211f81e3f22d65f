/*
 * Assembles the OkHttpClient binding from two providers, an HttpLoggingInterceptor and a Cache,
 * which NetworkModule.okHttpClient() combines; the Cache is the type NetworkModule_CacheFactory
 * yields. Nothing is cached here, so each get() repeats the work.
 */
package com.synotro.app.dep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<Cache> cacheProvider;

  public NetworkModule_OkHttpClientFactory(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<Cache> cacheProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Java evaluates arguments left to right, so the interceptor provider is called before the
    // cache provider.
    return Preconditions.checkNotNull(
        module.okHttpClient(loggingInterceptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, 
      Provider<Cache> cacheProvider) {  
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider);
  }
}
