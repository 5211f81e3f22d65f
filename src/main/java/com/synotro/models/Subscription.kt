/*
 * Describes a subscription plan that Gson parses from JSON, and every field has a default, so
 * missing keys stay false or empty.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The name property is read from the JSON key settingsName, not from name.
 */
data class Subscription(@SerializedName("with_my_tv_channel") var with_my_tv_channel:Boolean = false,@SerializedName("expire_after") var expire_after:String = "",
                         @SerializedName("description") var description:String  = "", @SerializedName("all_ravo_channel") var allRavoChannel:Boolean = false,
                         @SerializedName("settingsName") var name:String  = "") : Serializable
