package com.synotro.fragments.homelive.dep.scope;

import javax.inject.Scope;

/**
 * Custom Dagger scope for the objects
 * of the home screen.
 */
@Scope
public @interface HomeScope {
}
