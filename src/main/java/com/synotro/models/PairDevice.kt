/*
 * Describes a paired device (identifiers, token, model, parent, MAC address, enabled flag and
 * nested Permissions), mapped by Gson to the annotated JSON keys.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The permissions default calls Permissions() for each instance built in Kotlin without that
 * argument, so no two such instances share one object.
 */
data class PairDevice(
    @SerializedName("is_enabled") var isEnabled: Boolean = false,
    @SerializedName("pair_device_id") var pairDeviceId: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("device_model") var deviceModel: String = "",
    @SerializedName("parent_device") var parentDevice: String = "",
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("mac_address") var macAddress: String = "",
    @SerializedName("permissions") var permissions: Permissions = Permissions()
) : Serializable
