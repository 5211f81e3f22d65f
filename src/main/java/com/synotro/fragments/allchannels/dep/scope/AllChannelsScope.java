/*
 * Scope annotation that groups the injected objects marked with it.
 */
package com.synotro.fragments.allchannels.dep.scope;

import javax.inject.Scope;

@Scope
public @interface AllChannelsScope {
}
