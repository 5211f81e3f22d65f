/*
 * Qualifier annotation that tells one injected binding apart from others of its type.
 */
package com.synotro.fragments.resetPassword.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ResetPasswordContext {
}
