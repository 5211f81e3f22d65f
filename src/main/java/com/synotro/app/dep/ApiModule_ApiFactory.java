/*
 * Builds the Api binding by passing a Retrofit from retrofitProvider into ApiModule.api(), with a
 * null check on the result.
 */
package com.synotro.app.dep;

import com.synotro.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ApiFactory implements Factory<Api> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {  
    // A Retrofit is requested from the provider on every get(); whether it is the same instance
    // each time is up to that provider's binding.
    return Preconditions.checkNotNull(
        module.api(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ApiFactory(module, retrofitProvider);
  }
}
