/*
 * Declares a javax.inject qualifier annotation for telling apart injected bindings of one type.
 */
package com.synotro.fragments.activation.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ActivationContext {
}
