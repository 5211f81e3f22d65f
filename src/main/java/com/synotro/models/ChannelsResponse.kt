/*
 * Wraps the channel list Gson reads from the response's "data" field.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

class ChannelsResponse(
    @SerializedName("data")
    var data: List<Channel>
)
