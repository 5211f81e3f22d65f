/*
 * Declares a JSR-330 qualifier that tells Dagger apart bindings of the same type.
 */
package com.synotro.fragments.pairing.search.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface SearchContext {
}
