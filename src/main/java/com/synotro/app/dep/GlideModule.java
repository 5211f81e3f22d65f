/*
 * Offers a Glide RequestManager bound to the application Context, scoped so one manager is shared,
 * with the Context pulled from ContextModule through its include.
 */
package com.synotro.app.dep;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.synotro.app.dep.name.ApplicationContext;
import com.synotro.app.dep.scope.ApplicationScope;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
class GlideModule {

    @Provides
    @ApplicationScope
    RequestManager GlideModule(@ApplicationContext Context context) {
        return Glide.with(context);
    }
}
