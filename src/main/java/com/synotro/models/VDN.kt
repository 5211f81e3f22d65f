/*
 * One my_vdn entry of a User, read by Gson; even port and order are strings.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VDN(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("protocol")
    var protocol: String,
    @SerializedName("ip_address")
    var ip_address: String,
    @SerializedName("order")
    var order: String,
    @SerializedName("port")
    var port: String
) : Serializable {
    /**
     * Missing JSON keys stay "" rather than null.
     */
    constructor() : this("","","","","")
}
