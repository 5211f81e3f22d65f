/*
 * Holds four feature permission flags that Gson reads from snake_case JSON keys.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves any missing
 * flag false.
 */
data class Permissions(@SerializedName("use_cloud_storage") var cloudStorage:Boolean = false,
                       @SerializedName("use_remote_control") var remoteControl:Boolean = false,
                       @SerializedName("watch_live_streaming") var liveStreaming:Boolean = false,
                       @SerializedName("use_miracast") var miracast:Boolean = false):Serializable
