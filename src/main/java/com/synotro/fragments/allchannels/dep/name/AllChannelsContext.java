/*
 * Qualifier annotation that tells apart the injection bindings marked with it.
 */
package com.synotro.fragments.allchannels.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface AllChannelsContext {
}
