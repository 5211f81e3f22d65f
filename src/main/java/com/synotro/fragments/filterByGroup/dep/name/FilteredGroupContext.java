/*
 * Declares an empty javax.inject qualifier annotation that tells apart injected bindings of one
 * type.
 */
package com.synotro.fragments.filterByGroup.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface FilteredGroupContext {
}
