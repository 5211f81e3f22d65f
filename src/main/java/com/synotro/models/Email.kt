/*
 * Holds one nullable email address, mapped by Gson and Serializable.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Email(
        @SerializedName("email")
        var email: String?
) : Serializable {
}
