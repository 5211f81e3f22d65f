/*
 * Qualifier annotation that lets same-typed injected bindings be told apart.
 */
package com.synotro.app.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {

}
