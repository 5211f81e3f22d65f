/*
 * Holds an activation reply that Gson fills from the JSON keys status, message and name.
 */
package com.synotro.models.request

import com.google.gson.annotations.SerializedName

data class ActivationResponse (

    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("name")
    var name: String
)
