package com.synotro.models

import com.google.gson.annotations.SerializedName

/**
 * The Group class is a data class that represents a group object.
 * This class is Comparable
 *
 * @property uuid is a unique id for the group
 * @property parentUUID is the group's parent uuid
 * @property name the name of the group
 * @property logoUrl the logo url of the group
 * @property description the description for the group
 * @property children list of subgroup alias children groups
 * @property channels list of channels in that group
 *
 * @param uuid is a unique id for the group
 * @param parentUUID is the group's parent uuid
 * @param name the name of the group
 * @param logoUrl the logo url of the group
 * @param description the description for the group
 */

data class Group(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("parent_group_uuid")
    var parentUUID: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("logo_url")
    var logoUrl: String,
    @SerializedName("description")
    var description: String
) : Comparable<Group>, Entity {

    override fun getEntityName(): String
        = name

    var children: List<Group>? = null
    var channels: List<Channel>? = null

    val isLeaf
        get() = children == null || children!!.isEmpty()

    val isEmpty
        get() = channels == null || channels!!.isEmpty()

    /**
     * A null parent uuid is not treated as root.
     */
    val isRoot
        get() = parentUUID == ROOT_GROUP_UUID

    companion object {
        val ROOT_GROUP_UUID = ""
        val ALL_CHANNEL_GROUP_UUID = "00"
        val SHIFTED_CHANNEL_GROUP_UUID = "11"
        val SHIFTED_24_CHANNEL_GROUP_UUID = "242424"
        val SHIFTED_48_CHANNEL_GROUP_UUID = "484848"
        val SHIFTED_72_CHANNEL_GROUP_UUID = "727272"

        /**
         * Searches the groups and, recursively, their children for the group with the given uuid
         */
        fun getGroupByUUID(groups: List<Group>, uuid: String): Group? {
            // Only a direct match in this list counts here; nested children are searched only if
            // none of these groups match, so a top-level group wins over a deeper one with the
            // same uuid.
            groups.filter {it.uuid == uuid}.firstOrNull()?.let {  return it }
            // children!! holds because isLeaf has already excluded groups whose children are null.
            groups.filter { !it.isLeaf }.map { getGroupByUUID(it.children!!, uuid) }.firstOrNull { it != null }?.let { return it }
            return null
        }

        /**
         * Method for orginizing subgroup alias children groups
         *
         * @param groups List<Group>
         *
         * @return list of root groups with their children set, or null if there are none
         */
        fun groupJoin(groups: List<Group>): List<Group>? {
            if (groups.isEmpty()) return null
            // Roots are groups whose parent uuid is the empty string; if none exist the whole
            // result is null, even when groups is not empty.
            val result =  groups.filter {it.parentUUID == ROOT_GROUP_UUID}.also { if (it.isEmpty()) return null }
            result.forEach {
                it.children = getGroups(groups, it.uuid)
            }
            return result
        }

        /**
         * Method for adding each channel to the groups named by its subgroup UUIDs
         *
         * @param groups list of groups
         * @param channels list of channels
         *
         * @return list of groups alias channel subgroup
         */
        fun channelToGroupJoin(groups: List<Group>, channels: List<Channel>): List<Group> {
            channels.forEach { ch ->
                ch.subgroupUUID.forEach { e ->
                    groups.filter { e == it.uuid }.forEach {
                        if (it.channels == null) it.channels = mutableListOf<Channel>()
                        // plus returns a new list, so each channel added replaces the channels
                        // list rather than changing it in place.
                        it.channels = (it.channels)!!.plus(ch)
                    }
                }
            }
            // The input groups are changed in place; the same list is returned.
            return groups
        }

        /**
         * Get the child groups of a parent group, filling in their own children recursively
         *
         * @param groups list of groups
         * @param uuid the parent group's UUID
         *
         * @return List of Groups whose parent UUID is the given uuid, or null if there are none
         */
        private fun getGroups(groups: List<Group>, uuid: String): List<Group>? {
            if(groups.isEmpty()) return null
            // Rebuilds children by scanning the full list at each level, so n groups cost about n
            // squared comparisons; a parent cycle would recurse without end.
            val result =  groups.filter{it.parentUUID == uuid}.also { if(it.isEmpty()) return null }
            result.forEach {
                it.children = getGroups(groups, it.uuid)
            }
            return result
        }
    }

    override fun toString(): String {
        return "$name:\n" +
                (if (channels == null) "" else "channels: $channels\n") +
                (if (children == null) "" else "children: $children\n")
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    /**
     * Equality and hashCode use uuid only, so groups with the same uuid but different names or
     * children count as equal in sets and maps; a String equal to the uuid also compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            null -> false
            is String -> uuid == other
            is Group -> uuid == other.uuid
            else -> super.equals(other)
        }
    }

    /**
     * Orders by name alone, so two groups with different uuids but the same name compare as 0
     * while not being equal.
     */
    override fun compareTo(group: Group): Int {
        return if (this.name > group.name) 1 else if (this.name < group.name) -1 else 0
    }
}
