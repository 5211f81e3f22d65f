/*
 * Scope annotation; a component carrying it keeps one instance per scoped binding.
 */
package com.synotro.fragments.filteredchannels.dep.scope;

import javax.inject.Scope;

@Scope
public @interface FilteredScope {
}
