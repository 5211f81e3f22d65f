/*
 * Qualifier annotation that marks streaming-context bindings.
 */
package com.synotro.fragments.streaming.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface StreamingContext {
}
