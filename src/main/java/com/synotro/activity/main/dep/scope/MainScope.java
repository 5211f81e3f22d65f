/*
 * Scope annotation: Dagger keeps one instance per component for bindings marked with it.
 */
package com.synotro.activity.main.dep.scope;

import javax.inject.Scope;

@Scope
public @interface MainScope {}
