/*
 * Declares a javax.inject scope annotation that injected bindings can be tied to.
 */
package com.synotro.fragments.activation.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ActivationScope {
}
