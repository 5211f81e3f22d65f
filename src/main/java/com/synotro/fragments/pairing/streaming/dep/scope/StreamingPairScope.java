/*
 * Dependency-injection scope annotation, under which a component keeps one instance per scoped
 * binding.
 */
package com.synotro.fragments.pairing.streaming.dep.scope;

import javax.inject.Scope;

@Scope
public @interface StreamingPairScope {

}
