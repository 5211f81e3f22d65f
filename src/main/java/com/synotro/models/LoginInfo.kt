/*
 * Holds account and device fields for a login, mapped by Gson to the snake_case keys in the
 * annotations and Serializable for passing between components.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only deviceName, phoneNumber and email are declared nullable, so callers must handle null there;
 * the other fields default to an empty string or false.
 */
data class LoginInfo(
    @SerializedName("device_name") var deviceName: String? = "",
    @SerializedName("phone_number") var phoneNumber: String? = "",
    @SerializedName("email") var email: String? = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("last_name") var lastName: String = "",
    @SerializedName("serial_number") var serialNumber: String = "",
    @SerializedName("remember") var remember: Boolean = false
) : Serializable
