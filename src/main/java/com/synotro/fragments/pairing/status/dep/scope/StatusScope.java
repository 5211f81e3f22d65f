/*
 * A javax.inject scope annotation for bindings kept once per component carrying it.
 */
package com.synotro.fragments.pairing.status.dep.scope;

import javax.inject.Scope;

@Scope
public @interface StatusScope {
}
