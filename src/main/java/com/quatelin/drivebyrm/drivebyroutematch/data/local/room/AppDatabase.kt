/*
 * Declares the Room database that holds the agency, payment action and business rule tables at
 * schema version 8. The location and date converters let those field types be stored in columns.
 * Room generates the concrete subclass and the DAO implementations behind the abstract accessors.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.converters.DateConverter
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.converters.LocationConverter
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao.AgencyDao
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao.BusinessRuleDao
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao.PaymentActionDao
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRule
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction

/**
 * Main database description.
 *
 */
@Database(entities = [Agency::class, PaymentAction::class, BusinessRule::class], version = 8)
@TypeConverters(LocationConverter::class, DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each accessor, and AppDbHelper calls them again for every operation instead
     * of keeping a DAO reference.
     */
    abstract fun businessRuleDao(): BusinessRuleDao
    abstract fun agencyDao(): AgencyDao
    abstract fun paymentActionDao(): PaymentActionDao
}
