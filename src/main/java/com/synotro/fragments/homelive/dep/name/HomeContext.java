package com.synotro.fragments.homelive.dep.name;

import javax.inject.Qualifier;

/**
 * Dagger qualifier used to tell apart the objects
 * provided for the home screen.
 */
@Qualifier
public @interface HomeContext {
}
