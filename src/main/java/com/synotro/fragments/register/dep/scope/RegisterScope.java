/*
 * Scope annotation; bindings marked with it get one instance per component declaring this scope.
 */
package com.synotro.fragments.register.dep.scope;

import javax.inject.Scope;

@Scope
public @interface RegisterScope {
}
