/*
 * Pairs an email and a password for a password reset, and either may be null.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResetPass(@SerializedName("email") var email:String ?, @SerializedName("password") var password: String ? ):Serializable
