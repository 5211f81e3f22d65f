/*
 * Provider for the network logger: each get() calls NetworkModule.logger, which returns a new
 * anonymous logger writing to Android's debug log, and rejects a null return with
 * NullPointerException.
 */
package com.synotro.app.dep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final NetworkModule module;

  public NetworkModule_LoggerFactory(NetworkModule module) {  
    // Checked only when JVM assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {  
    return Preconditions.checkNotNull(
        module.logger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor.Logger> create(NetworkModule module) {  
    return new NetworkModule_LoggerFactory(module);
  }
}
