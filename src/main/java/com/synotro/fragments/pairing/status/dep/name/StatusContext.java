/*
 * A javax.inject qualifier annotation that tells apart injected bindings sharing one type.
 */
package com.synotro.fragments.pairing.status.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface StatusContext {
}
