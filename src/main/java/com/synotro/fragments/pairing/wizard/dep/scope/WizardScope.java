/*
 * Scope annotation: bindings marked with it are kept as one instance per component that carries
 * the same scope.
 */
package com.synotro.fragments.pairing.wizard.dep.scope;

import javax.inject.Scope;

@Scope
public @interface WizardScope {
}
