/*
 * Declares a scope annotation; a component carrying it caches each binding of that scope once.
 */
package com.synotro.fragments.profile.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ProfileScope {
}
