/*
 * Gson fills ConnectResponse from the JSON reply of a connect call, matching each property to the
 * key named in its @SerializedName annotation, with Subscription and Current nested inside it.
 * Because every constructor parameter has a default, Kotlin also gives these classes a no-argument
 * constructor, so a key missing from the JSON leaves that property at its default.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing "error" key leaves error at 9, not 0. Only suspensionReason, vdns, permissions and
 * myVdn are typed nullable, so only those are declared able to hold a JSON null.
 */
data class ConnectResponse(@SerializedName("is_enabled") var isEnabled: String = "",
                           @SerializedName("subscription") var subscription: ConnectResponse.Subscription = Subscription(),
                           @SerializedName("token") var token: String = "",
                           @SerializedName("device_model") var deviceModel: String = "",
                           @SerializedName("suspension_reason") var suspensionReason: String? = "",
                           @SerializedName("uuid") var uuid: String = "",
                           @SerializedName("mac_address") var macAddress: String = "",
                           @SerializedName("vdns") var vdns: List<VDN>? = listOf(),
                           @SerializedName("permissions") var permissions: Permissions? = Permissions(),
                           @SerializedName("my_vdn") var myVdn: List<VDN>? = listOf(),
                           @SerializedName("error") var error: Int = 9) : Serializable{

    /**
     * isExpired is read from a JSON boolean and stays false when the key is absent.
     */
    data class Subscription(@SerializedName("current") var current: Current = Current(), @SerializedName("status") var status: String = "", @SerializedName("is_expired") var isExpired: Boolean = false)

    /**
     * Keys come from the annotations, so allChannel is read from "all_ravo_channel", and renaming
     * a property does not change which key fills it.
     */
    data class Current(@SerializedName("with_my_tv_channel") var with_my_tv_channel: String? = "",
                       @SerializedName("expire_after") var expireAfter: Int = 0,
                       @SerializedName("uuid") var uuid: String? = "",
                       @SerializedName("description") var description: String? = "",
                       @SerializedName("all_ravo_channel") var allChannel: String? = "",
                       @SerializedName("is_default") var is_default: String? = "",
                       @SerializedName("activation_date") var activation_date: String? = "",
                       @SerializedName("nb_pair_device_live_stream") var nb_pair_device_live_stream: Int? = 0,
                       @SerializedName("name") var name: String? = ""
    )
}
