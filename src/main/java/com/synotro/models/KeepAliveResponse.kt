/*
 * Carries the boolean flags of a keep-alive reply, each read and written by Gson under the JSON
 * key named in its annotation.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every flag defaults to false, so a Kotlin-built instance starts with all flags off until set.
 */
data class KeepAliveResponse(
    @SerializedName("channel_update") var channel_update: Boolean = false,
    @SerializedName("vdns_update") var vdns_update: Boolean = false,
    @SerializedName("reconnect") var reconnect: Boolean = false,
    @SerializedName("is_expired") var is_expired: Boolean = false,
    @SerializedName("isp_updated") var isp_updated: Boolean = false
) : Serializable
