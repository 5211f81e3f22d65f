/*
 * Qualifier annotation that keeps tagged bindings apart from untagged ones of the same type.
 */
package com.synotro.fragments.forgotpwd.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface FogotPwdContext {
}
