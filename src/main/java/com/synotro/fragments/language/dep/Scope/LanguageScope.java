/*
 * Declares a custom javax.inject scope annotation with no members or retention setting.
 */
package com.synotro.fragments.language.dep.Scope;

import javax.inject.Scope;

@Scope
public @interface LanguageScope {
}
