/*
 * Implements DbHelper as one injected object over AppDatabase and turns DAO calls into RxJava
 * streams. Agency and payment action reads come straight from the DAOs, and business rules are
 * parsed into one object. The seeding checks and writes are wrapped in Observable.fromCallable, so
 * each query runs only when subscribed and on the subscriber's scheduler. For each table, a
 * needs-seeding check pairs with an insert method.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.local.room

import android.location.Location
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.dao.BaseDao
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRule
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction
import com.quatelin.drivebyrm.drivebyroutematch.utils.TimeUtils
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDbHelper @Inject constructor(private val appDatabase: AppDatabase) : DbHelper {

    override fun getAllAgencies() = appDatabase.agencyDao().loadAll()

    /**
     * Keeps only agencies that have a location strictly closer than radius metres, since
     * Location.distanceTo measures in metres, then sorts them nearest first. With radius 500,
     * agencies at 480 and 120 come out as 120 then 480, and one at exactly 500 is dropped. The
     * comparator's non-null assertions hold because the filter has already removed agencies
     * without a location.
     */
    override fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>> {
        return appDatabase.agencyDao().loadAllWithLocations()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { agency -> agency.location?.let { it.distanceTo(location) < radius } ?: false }
            .toSortedList { agency1, agency2 ->
                return@toSortedList agency1.location!!.distanceTo(location).compareTo(agency2.location!!.distanceTo(location))
            }
    }

    override fun doesAgencyDbNeedSeeding(): Observable<Boolean> {
        return Observable.fromCallable {
            // Only the first returned agency's updatedAt decides whether the data is stale.
            val agencies = appDatabase.agencyDao().getAnyAgency()
            // seed when empty or when the stored data is more than a day old
            agencies.isEmpty() || TimeUtils.olderThan(agencies[0].updatedAt, 86400000)
        }
    }

    override fun insertAgenciesDb(agencies: List<Agency>): Observable<Boolean> {
        return Observable.fromCallable {
            // An exception from the insert is emitted as onError, so true arrives only after the
            // write has returned.
            BaseDao.Companion.DaoWrapper(appDatabase.agencyDao()).insertAllWithTimestampData(agencies)
            true
        }
    }

    override fun getAllPaymentActions() = appDatabase.paymentActionDao().loadAll()

    override fun doesPaymentActionDbNeedSeeding(): Observable<Boolean> {
        return Observable.fromCallable {
            val paymentActions = appDatabase.paymentActionDao().getAnyPaymentType()
            // seed when empty or when the stored data is more than a day old
            paymentActions.isEmpty() || TimeUtils.olderThan(paymentActions[0].updatedAt, 86400000)
        }
    }

    override fun insertPaymentActionsDb(paymentActions: List<PaymentAction>): Observable<Boolean> {
        return Observable.fromCallable {
            BaseDao.Companion.DaoWrapper(appDatabase.paymentActionDao()).insertAllWithTimestampData(paymentActions)
            true
        }
    }

    override fun deleteAllPaymentActions(): Observable<Boolean> {
       return Observable.fromCallable {
           appDatabase.paymentActionDao().deleteAll()
           true
       }
    }

    /**
     * Parses the DAO result with the caller's Gson into a single BusinessRules object, and a parse
     * failure becomes the Single's error.
     */
    override fun getBusinessRules(gson: Gson): Single<BusinessRules> {
        return appDatabase.businessRuleDao().loadAll()
            .map { businessRulesJson ->  gson.fromJson(businessRulesJson, BusinessRules::class.java) }
    }

    override fun doesBusinessRuleDbNeedSeeding(): Observable<Boolean> {
        return Observable.fromCallable {
            // business rules are always reseeded
            true
        }
    }

    override fun insertBusinessRulesDb(businessRules: List<BusinessRule>): Observable<Boolean> {
        return Observable.fromCallable {
            BaseDao.Companion.DaoWrapper(appDatabase.businessRuleDao()).insertAllWithTimestampData(businessRules)
            true
        }
    }
}
