/*
 * Declares a member-less javax.inject scope annotation for grouping injected instances under one
 * lifetime.
 */
package com.synotro.fragments.search.dep.scope;

import javax.inject.Scope;

@Scope
public @interface SearchScope {
}
