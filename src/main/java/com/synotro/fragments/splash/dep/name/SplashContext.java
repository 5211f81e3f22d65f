package com.synotro.fragments.splash.dep.name;

import javax.inject.Qualifier;

/**
 * Used for bind context at {@link com.synotro.fragments.splash.SplashFragment}
 */
@Qualifier
public @interface SplashContext {
}
