/*
 * Declares a JSR-330 scope; Dagger keeps one instance of each binding marked with it per component
 * that carries it.
 */
package com.synotro.fragments.pairing.search.dep.scope;

import javax.inject.Scope;

@Scope
public @interface SearchScope {
}
