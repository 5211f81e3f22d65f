/*
 * Root graph built from ApiModule and, through its includes, the network and context modules, all
 * sharing the application scope.
 */
package com.synotro.app.dep;

import com.synotro.api.Api;
import com.synotro.app.RavoLiveApp;
import com.synotro.app.dep.scope.ApplicationScope;

import dagger.Component;

@Component(modules = ApiModule.class)
@ApplicationScope
public interface ApplicationComponent {

    void injectApplication(RavoLiveApp application);

    Api getLiveAppApi();

}
