/*
 * Bundles device identity and pairing details into one Serializable object, with Gson mapping each
 * property to the snake_case JSON key in its annotation.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateRequest(
        @SerializedName("mac_address")
        var macAddress: String?,
        @SerializedName("device_model")
        var deviceModel: String?,
        @SerializedName("pair_device_pin_code")
        var pinCode: String?,
        @SerializedName("pair_device_id")
        var pairID: String?,
        @SerializedName("current_version")
        var version: String?,
        @SerializedName("gcm_id")
        var gcmID: String?
) : Serializable {
    /**
     * The no-arg constructor sets all six fields to empty strings, so each starts non-null.
     */
    constructor():this("", "", ""
            , "", "", "")
}
