/*
 * Room access to payment_actions: loadAll is LiveData that refreshes on table changes, and
 * getAnyPaymentType synchronously fetches at most one row.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction

@Dao
interface PaymentActionDao : BaseDao<PaymentAction> {
    @Query("SELECT * FROM payment_actions")
    fun loadAll(): LiveData<List<PaymentAction>>

    /**
     * Clears every row in one statement; nothing is returned.
     */
    @Query("DELETE FROM payment_actions")
    fun deleteAll()

    @Query("SELECT * FROM payment_actions LIMIT 1")
    fun getAnyPaymentType(): List<PaymentAction>

}
