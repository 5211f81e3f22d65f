/*
 * Provider that builds the CachingSystem: each get() resolves the Context and passes it to
 * NetworkModule.cachingSystem, turning a null result into a NullPointerException with the given
 * message. The component wraps it in DoubleCheck, so BasicCaching.fromCtx runs once.
 */
package com.synotro.app.dep;

import android.content.Context;

import com.dalsatra.networklibrary.caching.CachingSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CachingSystemFactory implements Factory<CachingSystem> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_CachingSystemFactory(NetworkModule module, Provider<Context> contextProvider) {  
    // These asserts check arguments only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CachingSystem get() {  
    return Preconditions.checkNotNull(
        module.cachingSystem(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CachingSystem> create(NetworkModule module, Provider<Context> contextProvider) {  
    return new NetworkModule_CachingSystemFactory(module, contextProvider);
  }
}
