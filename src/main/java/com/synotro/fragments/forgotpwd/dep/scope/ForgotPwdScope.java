/*
 * Custom scope annotation: a binding with this scope gives one instance per component carrying it.
 */
package com.synotro.fragments.forgotpwd.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ForgotPwdScope {
}
