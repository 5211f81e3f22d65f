/*
 * Builds the app-wide dependency graph once at start-up and makes it available to screens.
 * onCreate starts crash reporting first. It then picks the server address list: a JVM system
 * property "api.url" wins, and otherwise the TESTING flag chooses between the two built-in lists.
 * The chosen list goes to the network module before the component is built.
 */
package com.synotro.app;

import android.app.Activity;
import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.synotro.app.dep.ApplicationComponent;
import com.synotro.app.dep.ContextModule;
import com.synotro.app.dep.DaggerApplicationComponent;
import com.synotro.app.dep.NetworkModule;

import io.fabric.sdk.android.Fabric;

public class RavoLiveApp extends Application {

    private static final String TAG = "RavoLiveApp";
    /**
     * Only consulted when no "api.url" property is set; false selects PRODUCTION_IP.
     */
    private static final boolean TESTING = false;
    private ApplicationComponent component;

    private final static String[] TESTING_IP = new String[]{
            "http://203.0.113.10:8080"
    };
    private final static String[] PRODUCTION_IP = new String[]{
            "http://203.0.113.20:8080"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        DaggerApplicationComponent.Builder componentBuilder = DaggerApplicationComponent.builder()
                .contextModule(new ContextModule(this));

        // A set property replaces both lists with a one-entry list, so the fallback interceptor
        // has exactly one host to try.
        String url = System.getProperty("api.url");
        if(url != null){
            componentBuilder.networkModule(new NetworkModule(new String[]{url}));
        }else if(TESTING){
            componentBuilder.networkModule(new NetworkModule(TESTING_IP));
        }else{
            componentBuilder.networkModule(new NetworkModule(PRODUCTION_IP));
        }
        component = componentBuilder.build();
        component.injectApplication(this);
    }

    /**
     * Throws ClassCastException if the activity's application object is not a RavoLiveApp.
     */
    public static RavoLiveApp getApplication(Activity context){
        return (RavoLiveApp) context.getApplication();
    }


    /**
     * Null until onCreate has run.
     */
    public ApplicationComponent getComponent() {
        return component;
    }
}
