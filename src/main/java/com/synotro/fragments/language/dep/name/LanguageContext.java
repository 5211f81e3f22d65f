/*
 * Declares a javax.inject qualifier annotation that tells apart bindings of the same type.
 */
package com.synotro.fragments.language.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface LanguageContext {
}
