/*
 * Holds a create reply parsed by Gson; every field is nullable, so absent keys stay null.
 */
package com.synotro.models.request

import com.google.gson.annotations.SerializedName
import com.synotro.models.PairDevice

/**
 * The JSON key paire fills device.
 */
data class CreateResponse (

    @SerializedName("error")
    var error: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("paire")
    var device: PairDevice?,
    @SerializedName("mac")
    var ravoMac: String?,
    @SerializedName("serial")
    var ravoSerial: String?
)
