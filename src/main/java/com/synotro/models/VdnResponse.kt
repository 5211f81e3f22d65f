/*
 * Holds a server response whose fields Gson fills by their JSON names: a token, an expiry flag, a
 * subscription and two nullable lists of VDN.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VdnResponse(
        @SerializedName("token") var token :String,
        @SerializedName("vdn") var vdn :List<VDN>?,
        @SerializedName("is_expired") var isExpired :Boolean,
        @SerializedName("my_vdn") var myVdn :List<VDN>?,
        @SerializedName("subscription") var subscription :Subscription
):
        Serializable {
    /**
     * The no-argument constructor gives blank defaults: an empty token, empty lists rather than
     * null, not expired, and a default Subscription.
     */
    constructor(): this("", emptyList(), false, emptyList(), Subscription())
}
