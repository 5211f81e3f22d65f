/*
 * A Room row that stores one favourite channel for a user, with an index giving its position.
 */
package com.synotro.models.persistence

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName ="favorite")
data class FavoriteChannel(
        @PrimaryKey( autoGenerate = true) var id: Int,
        @ColumnInfo(name = "channel") var channel: String,
        @ColumnInfo(name = "uuid") var user:String,
        @ColumnInfo(name = "index") var index: Int
    )
{
        /**
         * With autoGenerate, an id of 0 counts as unset, so Room assigns a new key on insert; the
         * user defaults to "0".
         */
        constructor(): this(0, "", "0",0)
}
