/*
 * Provides a Picasso instance from Picasso.with on the application Context, scoped to one per
 * component, with the Context taken from ContextModule.
 */
package com.synotro.app.dep;

import android.content.Context;

import com.synotro.app.dep.name.ApplicationContext;
import com.synotro.app.dep.scope.ApplicationScope;
import com.squareup.picasso.Picasso;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
class PicassoModule {

    @Provides
    @ApplicationScope
    Picasso PicassoModule(@ApplicationContext Context context){
        return Picasso.with(context);
    }
}
