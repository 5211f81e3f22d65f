package com.synotro.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A GroupUUID class is a data class that holds group uuids.
 *  implements Serializable.
 *
 * @property groupUuid list of group UUIDs.
 *
 * @param groupUuid list of group UUIDs.
 */
data class GroupUuid(
    @SerializedName("group_uuids")
    var groupUuid: MutableList<String>?) : Serializable
