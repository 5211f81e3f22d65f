/*
 * Scope annotation; bindings marked with it share one instance within the component carrying it.
 */
package com.synotro.fragments.firstFilter.dep.scope;

import javax.inject.Scope;

@Scope
public @interface LanguageFilterScope {}
