/*
 * Custom injection scope annotation for bindings that are reused within one scope instance.
 */
package com.synotro.fragments.resetPassword.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ResetPasswordScope {
}
