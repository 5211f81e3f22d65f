package com.synotro.fragments.allfav.dep.name;

import javax.inject.Qualifier;

/**
 * qualifier for injecting a context
 */

@Qualifier
public @interface AllFavContext {
}
