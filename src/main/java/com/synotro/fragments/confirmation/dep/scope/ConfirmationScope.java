/*
 * Declares a javax.inject scope annotation for the confirmation flow's injected objects.
 */
package com.synotro.fragments.confirmation.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ConfirmationScope {
}
