/*
 * Describes a group decoded by Gson, holding an optional channel list plus a children list that a
 * caller fills in to build a tree. It exposes its name through Entity. The companion holds fixed
 * uuid constants and a recursive lookup that walks a tree of Group objects by uuid.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

import kotlin.collections.emptyList

data class DefaultGroup (
        @SerializedName("uuid")
        var uuid: String,
        @SerializedName("device_uuid")
        var deviceUuid: String,
        @SerializedName("logo_url")
        var logoUrl: String,
        @SerializedName("name")
        var groupName: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("parent_group_uuid")
        var parentUUID: String,
        @SerializedName("channels")
        var channels: List<Channel>?,
        @SerializedName("logo_name")
        var logoName: String
        ): Entity {

    //Save the tree structure
    var children: List<DefaultGroup>? = null

    /**
     * No-arg defaults use an empty channel list, not null.
     */
    constructor() : this("db1732f0","", "logo", "group",
            "", "", emptyList(), "logo")

    /**
     * Entity's name for a group is its groupName.
     */
    override fun getEntityName(): String = groupName

    companion object {
        //defaults
        val ROOT_GROUP_UUID = ""
        val ALL_CHANNEL_GROUP_UUID = "00"
        val SHIFTED_CHANNEL_GROUP_UUID = "11"
        val SHIFTED_24_CHANNEL_GROUP_UUID = "242424"
        val SHIFTED_48_CHANNEL_GROUP_UUID = "484848"
        val SHIFTED_72_CHANNEL_GROUP_UUID = "727272"

        // Searches this level first, then recurses into the children of non-leaf groups
        fun getGroupByUUID(groups: List<Group>, uuid: String): Group? {
            // Only the first match at this level is returned, even if uuids repeat.
            val foundElement = groups.filter { it.uuid == uuid }.firstOrNull()
            if (foundElement == null){
                val nonLeaves = groups.filter { !it.isLeaf }
                // The map is eager, so every non-leaf subtree is searched even after a hit. The
                // result is the first match in sibling order. A non-leaf whose children is null
                // throws here.
                val results = nonLeaves.map { getGroupByUUID(it.children!!, uuid) }
                return results.firstOrNull { it != null }
            } else {
                return foundElement
            }
        }
    }
}
