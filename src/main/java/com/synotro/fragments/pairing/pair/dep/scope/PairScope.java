/*
 * A javax.inject scope annotation; bindings marked with it live once per component.
 */
package com.synotro.fragments.pairing.pair.dep.scope;

import javax.inject.Scope;

@Scope
public @interface PairScope {
}
