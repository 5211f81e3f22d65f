/*
 * Qualifier annotation for telling apart injected values of the same type.
 */
package com.synotro.fragments.login.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface LoginContext {
}
