/*
 * Qualifier annotation that lets injection tell apart two bindings of one type.
 */
package com.synotro.fragments.pairing.groups.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface GroupsContext {
}
