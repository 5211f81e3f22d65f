/*
 * Declares a custom injection scope; bindings marked with it share one instance per component.
 */
package com.synotro.fragments.allfav.dep.scope;

import javax.inject.Scope;

@Scope
public @interface AllFavScope {

}
