/*
 * Declares a Dagger scope: bindings annotated with it are created once per component carrying it.
 */
package com.synotro.fragments.splash.dep.Scope;

import javax.inject.Scope;

@Scope
public @interface SplashScope {
}
