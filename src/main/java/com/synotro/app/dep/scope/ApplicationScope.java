/*
 * Dagger scope annotation that can tie bindings to one instance per component.
 */
package com.synotro.app.dep.scope;

import javax.inject.Scope;

@Scope
public @interface ApplicationScope {

}
