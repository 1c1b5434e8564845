package com.quatelin.drivebyrm.drivebyroutematch.data.models.room

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

abstract class BaseRoomModel : Serializable {
    /**
     * Left at 0, Room treats the key as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    var id: Long = 0

    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    var createdAt: Date = Date(System.currentTimeMillis())

    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    var updatedAt: Date = Date(System.currentTimeMillis())
}
