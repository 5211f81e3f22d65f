/*
 * Scope annotation; a component marked with it keeps one instance of each binding marked with it.
 */
package com.synotro.fragments.pairing.groups.dep.scope;

import javax.inject.Scope;

@Scope
public @interface GroupsScope {
}
