/*
 * Qualifier annotation that keeps a tagged binding apart from unqualified bindings of the same
 * type.
 */
package com.synotro.fragments.pairing.wizard.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface WizardContext {
}
