/*
 * Qualifier annotation separating injected bindings that share the same type.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ChannelsGroupContext {
}
