/*
 * Declares the insert, bulk insert and update calls shared by every Room model DAO, all replacing
 * the existing row on a key conflict. DaoWrapper sits in front of any such DAO and stamps
 * updatedAt with the current time before delegating an insert.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Update
import com.quatelin.drivebyrm.drivebyroutematch.data.models.room.BaseRoomModel
import java.util.Date

interface BaseDao<in T : BaseRoomModel> {

    // These methods are shared across all database data

    @Insert(onConflict = REPLACE)
    fun insert(modelData: T)

    @Insert(onConflict = REPLACE)
    fun insertAll(modelDataList: List<T>)

    @Update(onConflict = REPLACE)
    fun update(modelData: T)

    companion object {
        // Only the insert paths are stamped here; update goes straight to the DAO, so callers must
        // set updatedAt themselves when updating.
        class DaoWrapper<P : BaseRoomModel, T : BaseDao<P>> (private val daoInstance: T) {
            fun insertWithTimestampData(modelData: P) {
                modelData.updatedAt = Date(System.currentTimeMillis())
                daoInstance.insert(modelData)
            }
            fun insertAllWithTimestampData(modelData: List<P>) {
                modelData.forEach {
                    // currentTimeMillis is read once per element, so items in one batch can carry
                    // timestamps a few milliseconds apart.
                    it.updatedAt = Date(System.currentTimeMillis())
                }
                daoInstance.insertAll(modelData)
            }
        }
    }

}
