/*
 * Gson fills these fields from JSON keys such as parent_group_uuid, and sorting a list of groups
 * orders them by name.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

data class ParentGroup(@SerializedName("logo_name") var logoName: String,@SerializedName("parent_group_uuid") var parentUUID : String,
                       @SerializedName("description")var description:String, @SerializedName("name")   var name:String,
                       @SerializedName("logo_url") var logoUrl:String, @SerializedName("uuid") var uuid:String ) : Comparable <ParentGroup> {

    override fun compareTo(other: ParentGroup): Int {
        // Reduces String.compareTo to -1, 0 or 1 and is case-sensitive, so "Zed" sorts before
        // "alpha".
        return if(this.name.compareTo(other.name)>0) 1 else if (this.name.compareTo(other.name)<0) -1 else 0

    }
}
