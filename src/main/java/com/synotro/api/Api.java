/*
 * Declares the Retrofit routes for the backend. They cover paired-device creation, connection,
 * lookup and deletion; device sign-up and account steps; channel and group listings; keep-alive;
 * and an ISP check. Each method returns a SmartCall wrapping its response type, and the string
 * constants name the headers, query keys and path placeholders that the annotations use. Because
 * every path starts with a slash, Retrofit resolves it against the host root of the base URL.
 * Several calls send a token in a header (token or X-API-TOKEN), while getDefaultGroups sends its
 * token as a query parameter instead.
 */
package com.synotro.api;

import com.google.gson.JsonElement;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.models.ActivationCode;
import com.synotro.models.ChannelsResponse;
import com.synotro.models.CheckISP;
import com.synotro.models.ConnectResponse;
import com.synotro.models.CreateRequest;
import com.synotro.models.DefaultGroupsResponse;
import com.synotro.models.Email;
import com.synotro.models.GoogleSignup;
import com.synotro.models.Group;
import com.synotro.models.GroupUuid;
import com.synotro.models.KeepAliveResponse;
import com.synotro.models.PairDevice;
import com.synotro.models.ParentGroup;
import com.synotro.models.ResetPass;
import com.synotro.models.User;
import com.synotro.models.VdnResponse;
import com.synotro.models.request.ActivationResponse;
import com.synotro.models.request.CreateResponse;
import com.synotro.models.request.MyServiceResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Represents REST API.
 * It provides API methods and rest api routes mapping.
 */
public interface Api {

    /**
     * Header paramaters' names
     */
    public static final String TOKEN = "token";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String MAC_ADDRESS = "Mac-Address";
    /**
     * Sent by keepAlive, getVdns and activateAccount.
     */
    public static final String X_API_TOKEN = "X-API-TOKEN";


    /**
     * Query, path and header parameters' names
     */
    public static final String EMAIL = "email";
    public static final String ACCESS_CODE = "access_code";
    /**
     * Used as a header, not a query key, by getChannels.
     */
    public static final String IS_LIST = "is_list";
    /**
     * Must match the {lang} placeholder in getGroups and getParentGroups, or Retrofit cannot fill
     * the path.
     */
    public static final String LANG = "lang";
    public static final String ISO_CODE = "iso_code";
    public static final String QUERY_PARAM_DEVICE_UUID = "device_uuid";
    public static final String QUERY_PARAM_DEVICE_NAME = "device_name";
    /**
     * The query key is uuid; confirmSubscription sends its argument named email under it.
     */
    public static final String QUERY_PARAM_CODE = "uuid";
    /**
     * Same text as SERIAL_NUMBER, but used as a query key rather than a header.
     */
    public static final String QUERY_PARAM_SERIAL = "serial_number";


    /**
     * METHODS
     */

    @PUT("/device/pair_device/create")
    SmartCall<CreateResponse> createPairDevice(@Body CreateRequest user);

    /**
     * Takes the same CreateRequest body as createPairDevice, but by POST rather than PUT.
     */
    @POST("/device/pair_device/connect")
    SmartCall<ConnectResponse> connectPair(@Body CreateRequest createRequest);

    /**
     * Retrofit's DELETE annotation forbids a body, so the generic HTTP annotation with hasBody set
     * is used. The paired id fills the path and the parent uuid goes in a header.
     */
    @HTTP(method = "DELETE", path = "/device/pair_device/delete/{paired_id}", hasBody = true)
    @Headers("Content-Type: application/json;charset=UTF-8")
    SmartCall<PairDevice> deletePairDevice(@Path("paired_id") String uuid,
                                           @Header("parent_uuid") String parent_uuid,
                                           @Body JsonElement body);

    @POST("/v_device/authenticate")
    SmartCall<MyServiceResponse> authenticateGoogle(@Body GoogleSignup user);

    /**
     * The serial_number header carries the argument named uuid.
     */
    @POST("/v_device/extra_info")
    SmartCall<User> completeProfile(@Body User user, @Header(SERIAL_NUMBER) String uuid);

    @GET("/pair/search")
    SmartCall<List<PairDevice>> findPairDevice(@Header(MAC_ADDRESS) String macAddress);

    /**
     * Channels Requests
     */
    @GET("/channel/v_device")
    SmartCall<ChannelsResponse> getChannels(@Header(TOKEN) String token, @Header(IS_LIST) boolean isList);

    /**
     * Unlike getChannels, the pairing flag is a query parameter, while the token stays a header.
     */
    @GET("/channel/device/all")
    SmartCall<ChannelsResponse> pairChannels(@Header(TOKEN) String token, @Query("is_pair") boolean isPair);

    @GET("/channel_group/{lang}")
    SmartCall<List<Group>> getGroups(@Path(LANG) String lang);

    @GET("/get_parent_group/{lang}")
    SmartCall<List<ParentGroup>> getParentGroups(@Path(LANG) String lang);

    @GET("/channel/fv_group")
    SmartCall<DefaultGroupsResponse> getDefaultGroups(@Query(QUERY_PARAM_DEVICE_UUID) String uuid, @Query(TOKEN) String token, @Query(ISO_CODE) String isoCode);

    /**
     * A Void response means no body is parsed; only the outcome of the call matters.
     */
    @POST("/channel/fv_group")
    SmartCall<Void> setDefaultGroups(@Query(QUERY_PARAM_DEVICE_UUID) String uuid, @Body GroupUuid groupUuid);

    @POST("/v_device/subscribe")
    SmartCall<MyServiceResponse> subscribe(@Body User user);

    @GET("/v_device/confirm_code")
    SmartCall<MyServiceResponse> confirmCode(@Query(ACCESS_CODE) String access_code, @Query(EMAIL) String email);

    @GET("/v_device/confirm_subscription")
    SmartCall<MyServiceResponse> confirmSubscription(@Query(QUERY_PARAM_CODE) String email, @Query(QUERY_PARAM_SERIAL) String serial, @Query(QUERY_PARAM_DEVICE_NAME) String deviceName);

    @GET("/v_device/keep_alive")
    SmartCall<KeepAliveResponse> keepAlive(@Header(X_API_TOKEN) String token);

    @GET("/v_device/vdns")
    SmartCall<VdnResponse> getVdns(@Header(X_API_TOKEN) String token);

    @POST("/v_device/resend_access_code")
    SmartCall<MyServiceResponse> resendCode(@Body Email email);

    @POST("/v_device/activate")
    SmartCall<ActivationResponse> activateAccount(@Body ActivationCode code, @Header(X_API_TOKEN) String header);

    @POST("/v_device/reset_password")
    SmartCall<MyServiceResponse> resetPassword(@Body ResetPass resetPass);

    @POST("/check_isp_popup")
    SmartCall<Void> checkISP(@Body CheckISP checkISP);

    /**
     * A GET with the email as a query parameter, unlike resetPassword, which POSTs a body.
     */
    @GET("/v_device/forget_password")
    SmartCall<MyServiceResponse> forgetPass(@Query(EMAIL) String email);
}
