/*
 * Marks a custom javax.inject scope for bindings tied to settings components.
 */
package com.synotro.fragments.settings.dep.Scope;

import javax.inject.Scope;

@Scope
public @interface SettingsScope {
}
