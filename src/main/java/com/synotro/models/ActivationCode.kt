/*
 * Holds a nullable integer code that Gson maps from the "code" JSON field.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActivationCode(
    @SerializedName("code")
    var code: Int?
):Serializable
