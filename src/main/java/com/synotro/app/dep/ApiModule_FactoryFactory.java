/*
 * Provider that builds the SmartCallFactory: each get() resolves a CachingSystem and passes it to
 * ApiModule.factory. Reuse of one instance comes from the component's DoubleCheck wrapper, not
 * from this class.
 */
package com.synotro.app.dep;

import com.dalsatra.networklibrary.SmartCallFactory;
import com.dalsatra.networklibrary.caching.CachingSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_FactoryFactory implements Factory<SmartCallFactory> {
  private final ApiModule module;
  private final Provider<CachingSystem> cachingSystemProvider;

  public ApiModule_FactoryFactory(ApiModule module, Provider<CachingSystem> cachingSystemProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert module != null;
    this.module = module;
    assert cachingSystemProvider != null;
    this.cachingSystemProvider = cachingSystemProvider;
  }

  @Override
  public SmartCallFactory get() {  
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.factory(cachingSystemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartCallFactory> create(ApiModule module, Provider<CachingSystem> cachingSystemProvider) {  
    return new ApiModule_FactoryFactory(module, cachingSystemProvider);
  }
}
