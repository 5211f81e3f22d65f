/*
 * Wires the filter-by-group objects: the builder collects a ContextModule and a MainComponent,
 * creating a FilteredGroupModule if none is given, and initialize builds a chain of providers
 * once, each depending on providers made before it. Providers wrapped in DoubleCheck create their
 * object on the first get and return it afterwards, so within one component the presenter, view,
 * model, listener, context and fragment are single instances. The main model and main presenter
 * are fetched from MainComponent on each call to their factories, but the scoped consumers call
 * them only once.
 */
package com.synotro.fragments.filterByGroup.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment_MembersInjector;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupModel;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerFilteredGroupComponent implements FilteredGroupComponent {
    private Provider<Context> contextProvider;
    private Provider<FilteredGroupFragment> categoryFragmentProvider;
    private Provider<FilteredGroupViewImpl> categoryViewProvider;
    private Provider<MainModel> getModelProvider;
    private Provider<FilteredGroupModel> categoryModelProvider;
    private Provider<MainPresenter> getPresenterProvider;
    private Provider<FilteredGroupFragmentListener> filteredGroupFragmentListenerProvider;
    private Provider<FilteredGroupPresenter> categoryPresenterProvider;
    private MembersInjector<FilteredGroupFragment> filteredGroupFragmentMembersInjector;

    /**
     * Reachable only through Builder.build, which guarantees that contextModule,
     * filteredGroupModule and mainComponent are non-null.
     */
    private DaggerFilteredGroupComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before a later factory captures it, because
     * factories store the reference they receive at creation; for example, categoryViewProvider
     * must exist before categoryPresenterProvider is built.
     */
    private void initialize(final Builder builder) {
        // Both ContextModule bindings use the same module instance, so the fragment and the
        // context come from the same fragment.
        this.contextProvider =
                DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
        this.categoryFragmentProvider =
                DoubleCheck.provider(ContextModule_CategoryFragmentFactory.create(builder.contextModule));
        this.categoryViewProvider =
                DoubleCheck.provider(
                        FilteredGroupModule_CategoryViewFactory.create(
                                builder.filteredGroupModule, categoryFragmentProvider));
        // Unscoped: every get asks mainComponent again, and only the scoped categoryModelProvider
        // caches the model built from it.
        this.getModelProvider =
                new Factory<MainModel>() {
                    // Held in a field so the factory keeps the MainComponent captured at
                    // initialization.
                    private final MainComponent mainComponent = builder.mainComponent;

                    @Override
                    public MainModel get() {
                        return Preconditions.checkNotNull(
                                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.categoryModelProvider =
                DoubleCheck.provider(
                        FilteredGroupModule_CategoryModelFactory.create(
                                builder.filteredGroupModule, getModelProvider));
        this.getPresenterProvider =
                new Factory<MainPresenter>() {
                    private final MainComponent mainComponent = builder.mainComponent;

                    @Override
                    public MainPresenter get() {
                        return Preconditions.checkNotNull(
                                mainComponent.getPresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The listener is read from the main presenter once and then cached, so this component
        // does not see a different listener returned by the main presenter later.
        this.filteredGroupFragmentListenerProvider =
                DoubleCheck.provider(
                        FilteredGroupModule_FilteredGroupFragmentListenerFactory.create(
                                builder.filteredGroupModule, getPresenterProvider));
        // On the first get, requesting the presenter resolves the context, view, model and
        // listener providers in that argument order.
        this.categoryPresenterProvider =
                DoubleCheck.provider(
                        FilteredGroupModule_CategoryPresenterFactory.create(
                                builder.filteredGroupModule,
                                contextProvider,
                                categoryViewProvider,
                                categoryModelProvider,
                                filteredGroupFragmentListenerProvider));
        // Receives the same scoped providers that getPresenter and getView use, so the injected
        // fields and the accessor results are identical objects.
        this.filteredGroupFragmentMembersInjector =
                FilteredGroupFragment_MembersInjector.create(
                        categoryPresenterProvider, categoryViewProvider);
    }

    /**
     * Throws NullPointerException for a null fragment.
     */
    @Override
    public void injectFragment(FilteredGroupFragment filteredGroupFragment) {
        filteredGroupFragmentMembersInjector.injectMembers(filteredGroupFragment);
    }

    @Override
    public FilteredGroupPresenter getPresenter() {
        return categoryPresenterProvider.get();
    }

    @Override
    public FilteredGroupViewImpl getView() {
        return categoryViewProvider.get();
    }

    @Override
    public FilteredGroupModel getModel() {
        return categoryModelProvider.get();
    }

    public static final class Builder {
        private FilteredGroupModule filteredGroupModule;
        private ContextModule contextModule;
        private MainComponent mainComponent;

        private Builder() {}

        /**
         * contextModule is checked first, so when both required parts are missing the error names
         * ContextModule.
         */
        public FilteredGroupComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(
                        ContextModule.class.getCanonicalName() + " must be set");
            }
            if (filteredGroupModule == null) {
                // FilteredGroupModule holds no state, so a default instance is made when none is
                // supplied.
                this.filteredGroupModule = new FilteredGroupModule();
            }
            if (mainComponent == null) {
                throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFilteredGroupComponent(this);
        }

        /**
         * Each setter rejects null immediately through checkNotNull and returns the builder for
         * chaining.
         */
        public Builder filteredGroupModule(FilteredGroupModule filteredGroupModule) {
            this.filteredGroupModule = Preconditions.checkNotNull(filteredGroupModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder mainComponent(MainComponent mainComponent) {
            this.mainComponent = Preconditions.checkNotNull(mainComponent);
            return this;
        }
    }
}
