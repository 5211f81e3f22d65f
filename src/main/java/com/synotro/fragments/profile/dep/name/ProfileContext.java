/*
 * Declares a qualifier annotation that tells apart injected bindings of the same type.
 */
package com.synotro.fragments.profile.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ProfileContext {
}
