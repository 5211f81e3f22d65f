/*
 * Implements AllFavComponent by wiring provider objects once at construction and reusing them for
 * every injection. Builder collects the ContextModule and MainComponent, which are both required,
 * and an optional AllFavModule; build() checks them and triggers initialize(). initialize()
 * creates each provider in dependency order and wraps the scoped ones in DoubleCheck, so each
 * object is created once per component. injectFragment() hands the fragment to a members injector
 * built from the presenter and view providers, so the first injection creates the presenter
 * together with its view, model, listener and Context.
 */
package com.synotro.fragments.allfav.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.allfav.AllFavFragmentListener;
import com.synotro.fragments.allfav.AllFavFragment_MembersInjector;
import com.synotro.fragments.allfav.mvp.AllFavModel;
import com.synotro.fragments.allfav.mvp.AllFavPresenter;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllFavComponent
		implements AllFavComponent
{
	private Provider<Context> contextProvider;
	private Provider<AllFavFragment> allFavFragmentProvider;
	private Provider<AllFavViewImpl> allFavViewProvider;
	private Provider<MainModel> getModelProvider;
	private Provider<AllFavModel> allFavModelProvider;
	private Provider<MainPresenter> getPresenterProvider;
	private Provider<AllFavFragmentListener> allFavFragmentListenerProvider;
	private Provider<AllFavPresenter> allFavPresenterProvider;
	private MembersInjector<AllFavFragment> allFavFragmentMembersInjector;

	private DaggerAllFavComponent(Builder builder)
	{
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{
		// Order matters: each provider must be assigned before it is passed on. For example,
		// allFavViewProvider reads allFavFragmentProvider, so swapping those lines would pass
		// null.
		this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
		this.allFavFragmentProvider = DoubleCheck.provider(ContextModule_AllFavFragmentFactory.create(builder.contextModule));
		this.allFavViewProvider = DoubleCheck.provider(AllFavModule_AllFavViewFactory.create(builder.allFavModule, allFavFragmentProvider));
		// MainModel comes from the parent MainComponent. This factory is not cached, but it is
		// used only by allFavModelProvider, whose DoubleCheck means it is called once per
		// component.
		this.getModelProvider = new Factory<MainModel>()
		{
			private final MainComponent mainComponent = builder.mainComponent;

			@Override
			public MainModel get()
			{
				return Preconditions.checkNotNull(
						mainComponent.getModel(),
				"Cannot return null from a non-@Nullable component method");
			}
		};
		this.allFavModelProvider = DoubleCheck.provider(AllFavModule_AllFavModelFactory.create(builder.allFavModule, getModelProvider));
		this.getPresenterProvider = new Factory<MainPresenter>()
		{
			private final MainComponent mainComponent = builder.mainComponent;

			@Override
			public MainPresenter get()
			{
				return Preconditions.checkNotNull(mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.allFavFragmentListenerProvider = DoubleCheck.provider(AllFavModule_AllFavFragmentListenerFactory.create(builder.allFavModule, getPresenterProvider));
		this.allFavPresenterProvider = DoubleCheck.provider(AllFavModule_AllFavPresenterFactory.create(builder.allFavModule, contextProvider, allFavViewProvider, allFavModelProvider, allFavFragmentListenerProvider));
		this.allFavFragmentMembersInjector = AllFavFragment_MembersInjector.create(allFavPresenterProvider, allFavViewProvider);
	}

	@Override
	public void injectFragment(AllFavFragment fragment)
	{
		// Every call on this component injects the same presenter and view instances.
		allFavFragmentMembersInjector.injectMembers(fragment);
	}

	public static final class Builder
	{
		private AllFavModule allFavModule;
		private ContextModule contextModule;
		private MainComponent mainComponent;

		private Builder()
		{
		}

		public AllFavComponent build()
		{
			// ContextModule has no default because it needs the fragment, whereas allFavModule can
			// be created here since it takes no arguments.
			if (contextModule == null)
			{
				throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
			}
			if (allFavModule == null)
			{
				this.allFavModule = new AllFavModule();
			}
			// MainComponent supplies MainModel and MainPresenter, so it has no default either.
			if (mainComponent == null)
			{
				throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerAllFavComponent(this);
		}

		public Builder allFavModule(AllFavModule allFavModule)
		{
			// Passing null throws at once rather than at build().
			this.allFavModule = Preconditions.checkNotNull(allFavModule);
			return this;
		}

		public Builder contextModule(ContextModule contextModule)
		{
			this.contextModule = Preconditions.checkNotNull(contextModule);
			return this;
		}

		public Builder mainComponent(MainComponent mainComponent)
		{
			this.mainComponent = Preconditions.checkNotNull(mainComponent);
			return this;
		}
	}
}
