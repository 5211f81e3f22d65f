/*
 * Qualifier that separates bindings marked with it from unqualified ones.
 */
package com.synotro.fragments.categoryFilter.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface CategoryFilterContext {
}
