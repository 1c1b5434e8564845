/*
 * Declares the local storage contract for agencies, payment actions and business rules, which
 * AppDbHelper implements over Room. Each table has a read, a needs-seeding check and an insert.
 * Reads use Flowable, Single or LiveData depending on the table, while checks and writes return
 * Observable<Boolean>.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRule
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

@SuppressWarnings("TooManyFunctions")
interface DbHelper {

    fun getAllAgencies(): Flowable<List<Agency>>
    /**
     * Returns the agencies within radius of location, nearest first.
     */
    fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>>
    fun doesAgencyDbNeedSeeding(): Observable<Boolean>
    fun insertAgenciesDb(agencies: List<Agency>): Observable<Boolean>
    fun getAllPaymentActions(): LiveData<List<PaymentAction>>
    fun doesPaymentActionDbNeedSeeding(): Observable<Boolean>
    fun insertPaymentActionsDb(paymentActions: List<PaymentAction>): Observable<Boolean>
    fun deleteAllPaymentActions(): Observable<Boolean>
    fun getBusinessRules(gson: Gson): Single<BusinessRules>
    fun doesBusinessRuleDbNeedSeeding(): Observable<Boolean>
    fun insertBusinessRulesDb(businessRules: List<BusinessRule>): Observable<Boolean>
}
