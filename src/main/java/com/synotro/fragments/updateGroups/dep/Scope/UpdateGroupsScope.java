/*
 * Declares an empty javax.inject scope annotation for binding objects to one shared scope.
 */
package com.synotro.fragments.updateGroups.dep.Scope;

import javax.inject.Scope;

@Scope
public @interface UpdateGroupsScope {
}
