/*
 * Dependency-injection qualifier that separates one binding from others of the same type.
 */
package com.synotro.fragments.pairing.streaming.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface StreamingPairContext {
}
