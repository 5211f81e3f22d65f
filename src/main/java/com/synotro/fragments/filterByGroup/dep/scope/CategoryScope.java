/*
 * Declares an empty javax.inject scope annotation that marks bindings whose instances are reused
 * within one scope.
 */
package com.synotro.fragments.filterByGroup.dep.scope;

import javax.inject.Scope;

@Scope
public @interface CategoryScope {
}
