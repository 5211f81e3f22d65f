/*
 * Qualifier annotation that lets Dagger keep bindings marked with it apart from unmarked
 * same-typed ones.
 */
package com.synotro.activity.main.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface MainContext {}
