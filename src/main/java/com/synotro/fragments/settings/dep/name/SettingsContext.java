/*
 * Declares a javax.inject qualifier that tells apart settings bindings of the same type.
 */
package com.synotro.fragments.settings.dep.name;

import javax.inject.Qualifier;

@Qualifier
public @interface SettingsContext {
}
