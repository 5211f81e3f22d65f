/*
 * Provider for the HTTP logging interceptor: each get() fetches the logger from its provider and
 * passes it to NetworkModule.loggingInterceptor, so the interceptor writes through that logger at
 * BASIC level. A null return becomes a NullPointerException, and create is how the component
 * builds this provider.
 */
package com.synotro.app.dep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;
  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public NetworkModule_LoggingInterceptorFactory(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {  
    // Assertions run only when enabled, so otherwise a null module or provider only shows up when
    // get() is called.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {  
    return Preconditions.checkNotNull(
        module.loggingInterceptor(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(
      NetworkModule module, 
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {  
    return new NetworkModule_LoggingInterceptorFactory(module, loggerProvider);
  }
}
