package com.synotro.fragments.register.dep.name;

import javax.inject.Qualifier;

/**
 * A qualifier for named instances used in the register scene.
 */
@Qualifier
public @interface RegisterContext {
}
