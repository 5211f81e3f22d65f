package com.synotro;

import com.synotro.api.Api;
import com.synotro.app.RavoLiveApp;
import com.synotro.models.VdnResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The VDN list that the splash fetches with enqueueAndCache, through the app's own Api. */
public class CachedAnswersTest extends AppTest {

    @Test
    public void aCachedAnswerServesItsOwnTokenWhenTheNetworkFails() {
        server.addAccount("cache@example.com", "secret1");
        server.grantSubscription("cache@example.com");
        server.addAccount("other@example.com", "secret2");
        String token = server.apiToken("cache@example.com");
        String otherToken = server.apiToken("other@example.com");
        Api api = ((RavoLiveApp) RuntimeEnvironment.getApplication()).getComponent().getLiveAppApi();

        Response<VdnResponse> online = vdns(api, token).response;
        assertEquals(200, online.code());
        // Stopping the server makes every later call fail on the network, so any response after
        // this point can only come from the cache.
        server.stop();

        Answer offline = vdns(api, token);
        assertNotNull("cached answer served", offline.response);
        // The two bodies carry the same token field, which shows that the offline answer is the
        // one stored by the online call.
        assertEquals(online.body().getToken(), offline.response.body().getToken());
        // The other account was never fetched online, so nothing is cached for its token, and the
        // failure callback runs instead.
        Answer other = vdns(api, otherToken);
        assertNull("another token's answer is not served", other.response);
        assertNotNull(other.failure);
    }

    private static class Answer {
        Response<VdnResponse> response;
        Throwable failure;
    }

    /**
     * Turns the callback API into a blocking call: whichever callback fires first stores an
     * Answer, and the main looper is run until one arrives, for at most 10 s.
     */
    private Answer vdns(Api api, String token) {
        final AtomicReference<Answer> answer = new AtomicReference<>();
        api.getVdns(token).enqueueAndCache(new Callback<VdnResponse>() {
            @Override
            public void onResponse(Call<VdnResponse> call, Response<VdnResponse> response) {
                Answer a = new Answer();
                a.response = response;
                answer.set(a);
            }

            @Override
            public void onFailure(Call<VdnResponse> call, Throwable t) {
                Answer a = new Answer();
                a.failure = t;
                answer.set(a);
            }
        });
        waitFor("an answer", () -> answer.get() != null);
        // Exactly one field of an Answer is set, depending on which callback ran.
        assertTrue(answer.get().response != null || answer.get().failure != null);
        return answer.get();
    }
}
