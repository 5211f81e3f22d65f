/*
 * Declares the scoped object graph for the channel screen, drawing on the main component and the
 * channel module, with one fragment-injection entry point.
 */
package com.synotro.fragments.allchannels.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allchannels.dep.scope.AllChannelsScope;

import dagger.Component;

@Component(dependencies = MainComponent.class,
        modules = AllChannelsModule.class)
@AllChannelsScope
public interface AllChannelsComponent {
    void injectFragment(AllChannelsFragment fragment);
}
