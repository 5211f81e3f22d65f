/*
 * Models a channel read from JSON via Gson, plus two unannotated local fields for favorite state
 * and usage count; natural order and sortByFreq both rank by usage count.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("is_with_epg")
    var isWithEpg: Boolean,
    @SerializedName("group_uuid")
    var group_uuid: String?,
    @SerializedName("slot_number")
    var slotNumber: Int,
    @SerializedName("slot")
    var slot: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("subgroup_uuid")
    var subgroupUUID: List<String>,
    @SerializedName("is_mytv")
    var isMyTv: Boolean,
    @SerializedName("logo_url")
    var logoUrl: String

): Comparable<Channel> {
    var isFavorite = false
    var useFrequency = 0
    /**
     * Builds a Channel with no arguments by filling every required field with fixed defaults.
     */
    constructor() : this("db1732f0",false,null,0,"","", emptyList(),false,"logo")

    override fun compareTo(other: Channel): Int {
        // Fewer uses sort first: 3 against 5 yields -2.
        return this.useFrequency - other.useFrequency
    }

    companion object {
        /**
         * Returns a new list ordered by name; the input list is left unchanged.
         */
        fun sort(channels: List<Channel>): List<Channel> =
            channels.sortedWith(compareBy { it.name })

        fun sortByFreq(listChannels: List<Channel>): List<Channel> =
            listChannels.sortedWith(compareBy { it.useFrequency })

    }
}
