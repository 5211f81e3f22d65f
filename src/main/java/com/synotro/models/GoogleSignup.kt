package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Google SignUp data class holds the data sent to sign up a user through Google
 *
 * @param IDToken refers to user IDToken
 * @param serialNumber device serial number
 * @param deviceName device Name
 * @param firstName user first name
 * @param lastName user last name
 * @param ipAddress user ip address
 */
data class GoogleSignup(
    @SerializedName("token")
    var IDToken: String,
    @SerializedName("serial_number")
    var serialNumber: String?,
    @SerializedName("device_name")
    var deviceName: String,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("ip_address")
    var ipAddress: String
): Serializable
