/*
 * Declares the main-screen Dagger component, scoped with MainScope and built on the application
 * component plus MainModule. It exposes the scoped presenter, view, model and Api, and injects
 * MainActivity's fields.
 */
package com.synotro.activity.main.dep;

import com.synotro.activity.main.MainActivity;
import com.synotro.activity.main.dep.scope.MainScope;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainViewImpl;
import com.synotro.api.Api;
import com.synotro.app.dep.ApplicationComponent;

import dagger.Component;

import java.io.Serializable;

@Component(dependencies = ApplicationComponent.class, modules = {MainModule.class})
@MainScope
public interface MainComponent extends Serializable{
	MainPresenter getPresenter();
	MainViewImpl getView();
	MainModel getModel();
	Api getLiveAppApi();
	void injectActivity(MainActivity activity);
}
