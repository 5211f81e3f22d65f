/*
 * Qualifier annotation that tells apart injected bindings sharing one type.
 */
package com.synotro.fragments.filteredchannels.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface FilteredChannelContext {
}
