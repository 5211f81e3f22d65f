/*
 * Provider that assembles Retrofit from three dependencies. On every get() it resolves the
 * OkHttpClient, SmartCallFactory and GsonConverterFactory providers, in that order, and passes
 * them to ApiModule.retrofit. create is the entry point the component uses; proxyRetrofit calls
 * the module method directly with values already in hand.
 */
package com.synotro.app.dep;

import com.dalsatra.networklibrary.SmartCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<SmartCallFactory> adapterProvider;
  private final Provider<GsonConverterFactory> gsonConverterProvider;

  public ApiModule_RetrofitFactory(
      ApiModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<SmartCallFactory> adapterProvider, 
      Provider<GsonConverterFactory> gsonConverterProvider) {  
    // Asserts only take effect with JVM assertions enabled, so in a normal run a null provider is
    // accepted here and fails later in get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert gsonConverterProvider != null;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public Retrofit get() {  
    // Argument order must match the module method's parameters (client, call adapter, converter).
    // A null result raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.retrofit(clientProvider.get(), adapterProvider.get(), gsonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<SmartCallFactory> adapterProvider, 
      Provider<GsonConverterFactory> gsonConverterProvider) {  
    return new ApiModule_RetrofitFactory(module, clientProvider, adapterProvider, gsonConverterProvider);
  }

  /** Proxies {@link ApiModule#retrofit(OkHttpClient, SmartCallFactory, GsonConverterFactory)}. */
  public static Retrofit proxyRetrofit(
      ApiModule instance, 
      OkHttpClient client, 
      SmartCallFactory adapter, 
      GsonConverterFactory gsonConverter) {  
    // Skips the providers and the null check, so a null return passes straight to the caller.
    return instance.retrofit(client, adapter, gsonConverter);
  }
}
