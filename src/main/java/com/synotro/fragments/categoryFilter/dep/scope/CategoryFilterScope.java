/*
 * Scope annotation tying bindings to components marked with the same scope.
 */
package com.synotro.fragments.categoryFilter.dep.scope;

import javax.inject.Scope;

@Scope
public @interface CategoryFilterScope {
}
