/*
 * Provider for the Glide RequestManager: each get() resolves the Context provider and passes it to
 * GlideModule.GlideModule, rejecting a null return with NullPointerException. create builds the
 * provider for a component; proxyGlideModule calls the module method directly without the null
 * check.
 */
package com.synotro.app.dep;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlideModule_GlideModuleFactory implements Factory<RequestManager> {
  private final GlideModule module;
  private final Provider<Context> contextProvider;

  public GlideModule_GlideModuleFactory(GlideModule module, Provider<Context> contextProvider) {  
    // Assertions run only when enabled on the JVM, so these do not guard against nulls in a normal
    // run.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {  
    return Preconditions.checkNotNull(
        module.GlideModule(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(GlideModule module, Provider<Context> contextProvider) {  
    return new GlideModule_GlideModuleFactory(module, contextProvider);
  }

  /** Proxies {@link GlideModule#GlideModule(Context)}. */
  public static RequestManager proxyGlideModule(GlideModule instance, Context context) {  
    return instance.GlideModule(context);
  }
}
