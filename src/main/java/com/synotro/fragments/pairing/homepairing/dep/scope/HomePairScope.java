/*
 * Scope annotation: a component declaring it keeps one instance of each binding with this scope.
 */
package com.synotro.fragments.pairing.homepairing.dep.scope;

import javax.inject.Scope;

@Scope
public @interface HomePairScope {
}
