/*
 * Carries one account record between JSON and code: Gson uses each SerializedName key, and
 * Serializable lets the object, with its nested Subscription and VDN list, travel as one value,
 * while every property stays a var for later edits.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys, not property names, set the JSON format: activationCode maps to "code", so renaming a
 * property is harmless but editing an annotation string is not.
 */
data class User(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("code")
    var activationCode: String,
    @SerializedName("ip_address")
    var ipAddress: String?,
    @SerializedName("country")
    var country: String,
    @SerializedName("version")
    var version: String?,
    @SerializedName("last_notif_keep_alive")
    var lastNotifKeepAlive: String?,
    @SerializedName("token")
    var token: String,
    @SerializedName("creation_date")
    var creationDate: String?,
    @SerializedName("device_name")
    var deviceName: String?,
    @SerializedName("phone_number")
    var phoneNumber: String?,
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("serial_number")
    var serialNumber: String,
    @SerializedName("subscription")
    var subscription: Subscription,
    @SerializedName("my_vdn")
    var myVdn:List<VDN>?,
    @SerializedName("is_subscribed")
    var isSubscribed: Boolean,
    @SerializedName("is_fake")
    var isFake: Boolean,
    @SerializedName("remember")
    var remember: Boolean,
    @SerializedName("reconnect")
    var reconnect: Boolean,
    @SerializedName("api_session_token")
    var api_session_token: String,
) : Serializable {
    /**
     * Gson uses this no-argument form, so keys absent from JSON keep "", an empty list or false
     * instead of null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", Subscription(), emptyList(),
        false,
        false,
        false,
        false,
        "")
}
