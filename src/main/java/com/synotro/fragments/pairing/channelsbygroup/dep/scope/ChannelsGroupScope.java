/*
 * Scope annotation marking bindings held once per component of this scope.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ChannelsGroupScope {
}
