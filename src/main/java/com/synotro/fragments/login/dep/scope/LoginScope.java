/*
 * Scope annotation that gives injected objects one instance per scope.
 */
package com.synotro.fragments.login.dep.scope;

import javax.inject.Scope;

@Scope
public @interface LoginScope {
}
