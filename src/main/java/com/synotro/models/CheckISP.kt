/*
 * Pairs a device ID and type with an action flag under snake_case JSON keys.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

data class CheckISP(
    @SerializedName("id_device")
    var deviceID: String,
    @SerializedName("action")
    var action: Boolean,
    @SerializedName("device_type")
    var deviceType: String

) {
    /**
     * The no-argument form uses empty strings and false.
     */
    constructor() : this("", false, "")
}
