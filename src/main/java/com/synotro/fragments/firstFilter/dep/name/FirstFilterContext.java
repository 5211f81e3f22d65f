/*
 * Qualifier annotation that tells apart injected bindings of the same type.
 */
package com.synotro.fragments.firstFilter.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface FirstFilterContext {

}
