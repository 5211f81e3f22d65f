/*
 * Supplies the Retrofit-based Api client for the component. Retrofit points at the placeholder
 * host from FallbackInterceptor, so every call leaves with that host and the OkHttpClient from
 * NetworkModule swaps in a real server. Responses are converted by a Gson instance with custom
 * list readers, and calls are adapted by a SmartCallFactory backed by the caching system. Each
 * provided object is application-scoped, so one instance of each is shared.
 */
package com.synotro.app.dep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalsatra.networklibrary.SmartCallFactory;
import com.dalsatra.networklibrary.caching.CachingSystem;
import com.synotro.api.Api;
import com.synotro.api.MapToListParser;
import com.synotro.app.dep.scope.ApplicationScope;
import com.synotro.models.Channel;
import com.synotro.models.ConnectResponse;
import com.synotro.models.Group;
import com.synotro.models.PairDevice;
import com.synotro.models.ParentGroup;
import com.synotro.models.User;
import com.synotro.models.VDN;
import com.synotro.models.VdnResponse;

import dagger.Provides;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = NetworkModule.class)
public class ApiModule {

    private static final String[] base_url = new String[]{
            "https://connect3.api-host.example/device/",
            "https://connect4.api-host.example/device/"
    };

    @Provides
    @ApplicationScope
    public Api api(Retrofit retrofit){
        // Creates a proxy implementing Api whose methods all run through this scoped Retrofit.
        return retrofit.create(Api.class);
    }

    @Provides @ApplicationScope
    Retrofit retrofit(OkHttpClient client, SmartCallFactory adapter, GsonConverterFactory gsonConverter) {
        // The base URL is only a marker (https plus host "connector"). Without the
        // FallbackInterceptor on the client, requests would go to that literal host.
        return new Retrofit.Builder()
                .baseUrl(FallbackInterceptor.getToBeInterceptedHost())
                .addConverterFactory(gsonConverter)
                .client(client)
                .addCallAdapterFactory(adapter)
                .build();
    }

    @Provides @ApplicationScope
    GsonConverterFactory gsonConverter(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @ApplicationScope
    public Gson gson(){
        // Each List of the eight model types below is deserialized through a MapToListParser built
        // for its element class. Any other type, including lists of other classes, uses Gson's
        // default handling.
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<User>>(){}.getType(), new MapToListParser<>(User.class))
                .registerTypeAdapter(new TypeToken<List<VDN>>(){}.getType(), new MapToListParser<>(VDN.class))
                .registerTypeAdapter(new TypeToken<List<Channel>>(){}.getType(), new MapToListParser<>(Channel.class))
                .registerTypeAdapter(new TypeToken<List<Group>>(){}.getType(), new MapToListParser<>(Group.class))
                .registerTypeAdapter(new TypeToken<List<VdnResponse>>(){}.getType(), new MapToListParser<>(VdnResponse.class))
                .registerTypeAdapter(new TypeToken<List<ParentGroup>>(){}.getType(), new MapToListParser<>(ParentGroup.class))
                .registerTypeAdapter(new TypeToken<List<ConnectResponse>>(){}.getType(), new MapToListParser<>(ConnectResponse.class))
                .registerTypeAdapter(new TypeToken<List<PairDevice>>(){}.getType(), new MapToListParser<>(PairDevice.class))
                .create();
    }

    @Provides
    @ApplicationScope
    public SmartCallFactory factory(CachingSystem cachingSystem){
        // Receives the application-scoped CachingSystem built in NetworkModule, so call adaptation
        // and the network module share one caching instance.
        return new SmartCallFactory<>(cachingSystem);
    }



}
