/*
 * Holds a reply parsed by Gson: a token, an error code, a message and a nested client User.
 */
package com.synotro.models.request

import com.google.gson.annotations.SerializedName
import com.synotro.models.User

/**
 * The JSON keys api_token and errorcode fill token and errorCode.
 */
data class MyServiceResponse (

    @SerializedName("api_token")
    var token: String,
    @SerializedName("errorcode")
    var errorCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("client")
    var client: User
)
