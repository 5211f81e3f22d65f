/*
 * Produces a Retrofit GsonConverterFactory by feeding a Gson from gsonProvider into
 * ApiModule.gsonConverter(); the Gson type matches what ApiModule_GsonFactory supplies.
 */
package com.synotro.app.dep;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_GsonConverterFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;

  public ApiModule_GsonConverterFactory(ApiModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {  
    // The provider is asked first, then the module; a null converter ends in NullPointerException
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(
        module.gsonConverter(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(ApiModule module, Provider<Gson> gsonProvider) {  
    return new ApiModule_GsonConverterFactory(module, gsonProvider);
  }
}
