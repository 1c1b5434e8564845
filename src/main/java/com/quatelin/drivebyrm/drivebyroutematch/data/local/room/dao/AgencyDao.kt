/*
 * Room queries over the agencies table, with insert and update inherited from BaseDao. loadAll
 * emits again whenever the table changes, while getAnyAgency reads synchronously and returns at
 * most one row.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface AgencyDao : BaseDao<Agency> {
    @Query("SELECT * FROM agencies")
    fun loadAll(): Flowable<List<Agency>>

    @Query("SELECT * FROM agencies WHERE location IS NOT NULL")
    fun loadAllWithLocations(): Maybe<List<Agency>>

    @Query("SELECT * FROM agencies LIMIT 1")
    fun getAnyAgency(): List<Agency>
}
