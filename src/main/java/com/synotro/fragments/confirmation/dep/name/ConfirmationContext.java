/*
 * Declares a javax.inject qualifier annotation for the confirmation flow's injected bindings.
 */
package com.synotro.fragments.confirmation.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ConfirmationContext {
}
