/*
 * A javax.inject qualifier that tells apart injected bindings of the same type.
 */
package com.synotro.fragments.pairing.pair.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface PairContext {
}
