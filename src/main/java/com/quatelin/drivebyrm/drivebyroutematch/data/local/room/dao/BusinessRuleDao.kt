/*
 * Reads business rules from Room. loadAll returns only the rulesJson text of the first row, and
 * Room fails that Single with an error when the table is empty.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRule
import io.reactivex.Single

@Dao
interface BusinessRuleDao : BaseDao<BusinessRule> {


    @Query("SELECT business_rules.rulesJson FROM business_rules LIMIT 1")
    fun loadAll(): Single<String>

    @Query("SELECT * FROM business_rules LIMIT 1")
    fun getAnyBusinessRule(): List<BusinessRule>
}
