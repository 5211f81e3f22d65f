/*
 * Implements ApplicationComponent by wiring one provider per dependency. The Builder collects the
 * modules, build() checks the required ones and hands itself to the constructor, and initialize()
 * chains the providers so each wraps the ones it depends on. Every provider is wrapped in
 * DoubleCheck, so each object is created lazily on its first get() and then reused for the
 * component's life. Asking for the Api therefore creates Retrofit, the OkHttpClient, the cache,
 * Gson and the caching system once.
 */
package com.synotro.app.dep;

import android.content.Context;

import com.google.gson.Gson;
import com.dalsatra.networklibrary.SmartCallFactory;
import com.dalsatra.networklibrary.caching.CachingSystem;
import com.synotro.api.Api;
import com.synotro.app.RavoLiveApp;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HttpLoggingInterceptor.Logger> loggerProvider;
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private Provider<Context> contextProvider;
  private Provider<File> fileProvider;
  private Provider<Cache> cacheProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<CachingSystem> cachingSystemProvider;
  private Provider<SmartCallFactory> factoryProvider;
  private Provider<Gson> gsonProvider;
  private Provider<GsonConverterFactory> gsonConverterProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<Api> apiProvider;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider receives fields assigned above it, so moving a line above its
   * dependencies would hand a null provider to create(). For example, okHttpClientProvider needs
   * loggingInterceptorProvider and cacheProvider; cacheProvider needs fileProvider, which needs
   * contextProvider.
   */
  private void initialize(final Builder builder) {  
    this.loggerProvider = DoubleCheck.provider(NetworkModule_LoggerFactory.create(builder.networkModule));
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(builder.networkModule, loggerProvider));
    // One context provider feeds both the cache directory and the caching system, so both use the
    // same Context.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.fileProvider = DoubleCheck.provider(NetworkModule_FileFactory.create(builder.networkModule, contextProvider));
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(builder.networkModule, fileProvider));
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(builder.networkModule, loggingInterceptorProvider, cacheProvider));
    this.cachingSystemProvider = DoubleCheck.provider(NetworkModule_CachingSystemFactory.create(builder.networkModule, contextProvider));
    this.factoryProvider = DoubleCheck.provider(ApiModule_FactoryFactory.create(builder.apiModule, cachingSystemProvider));
    this.gsonProvider = DoubleCheck.provider(ApiModule_GsonFactory.create(builder.apiModule));
    this.gsonConverterProvider = DoubleCheck.provider(ApiModule_GsonConverterFactory.create(builder.apiModule, gsonProvider));
    this.retrofitProvider = DoubleCheck.provider(ApiModule_RetrofitFactory.create(builder.apiModule, okHttpClientProvider, factoryProvider, gsonConverterProvider));
    this.apiProvider = DoubleCheck.provider(ApiModule_ApiFactory.create(builder.apiModule, retrofitProvider));
  }

  @Override
  public void injectApplication(RavoLiveApp application) {  
    // The no-op injector sets nothing on the application; the call only satisfies the interface.
    MembersInjectors.<RavoLiveApp>noOp().injectMembers(application);
  }

  @Override
  public Api getLiveAppApi() {  
    // The first call builds the whole chain down to the OkHttpClient; later calls return the same
    // Api instance.
    return apiProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;
    private NetworkModule networkModule;
    private ContextModule contextModule;

    private Builder() {  
    }

    public ApplicationComponent build() {  
      // Both of these modules take constructor arguments, so they cannot be created here and must
      // be supplied. A missing one throws IllegalStateException naming the module's class.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // ApiModule has a no-argument constructor, so one is created here when none was supplied.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {  
      // Each setter rejects null at once with NullPointerException, and a second call replaces the
      // earlier module.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
