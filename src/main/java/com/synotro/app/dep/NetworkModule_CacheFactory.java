/*
 * Creates the OkHttp Cache binding: a File from cacheFileProvider goes into NetworkModule.cache(),
 * and a null result throws NullPointerException.
 */
package com.synotro.app.dep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<File> cacheFileProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {  
    assert module != null;
    this.module = module;
    assert cacheFileProvider != null;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {  
    // The provider is queried before every module call; any sharing of the File or Cache depends
    // on that provider and on the module.
    return Preconditions.checkNotNull(
        module.cache(cacheFileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<File> cacheFileProvider) {  
    return new NetworkModule_CacheFactory(module, cacheFileProvider);
  }
}
