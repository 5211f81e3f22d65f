/*
 * Declares a member-less javax.inject qualifier annotation for telling injected bindings apart.
 */
package com.synotro.fragments.search.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface SearchContext {
}
