/*
 * A Room row in table favgroup that stores one favourite group for a user, with a position index
 * and a filter string.
 */
package com.synotro.models.persistence

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName ="favgroup")
data class FavoriteGroup(
        @PrimaryKey( autoGenerate = true) var id: Int,
        @ColumnInfo(name = "group_id") var group: String,
        @ColumnInfo(name = "user") var user:String,
        @ColumnInfo(name = "index") var index:Int,
        @ColumnInfo(name = "filter") var filter:String

    )
{
        /**
         * Because the id is 0 and autoGenerate is on, inserting lets Room pick the key; the user
         * defaults to "0", and the group and filter are empty.
         */
        constructor(): this(0, "","0",0, "")
}
