/*
 * Qualifier annotation that tells apart injected bindings of the same type.
 */
package com.synotro.fragments.pairing.homepairing.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface HomePairContext {
}
