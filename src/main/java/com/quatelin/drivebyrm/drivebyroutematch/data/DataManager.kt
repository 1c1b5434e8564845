/*
 * Declares one data-access facade for the app. It merges the location, preference and API helpers
 * with app-level operations: seeding and reading agencies, business rules and payment actions,
 * driver login, polling work assignments and pushing vehicle and ride-share trip updates. Work is
 * exposed as RxJava streams, except payment actions, which are LiveData.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data

import android.location.Location

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

/**
 * Because this extends all three helpers, an implementation must supply every location, preference
 * and API method as well as the ones declared here.
 */
interface DataManager : LocationHelper, PreferencesHelper, ApiHelper {

    fun seedDatabase(): Observable<Boolean>

    fun setUserAsLoggedOut()

    /**
     * Tokens are nullable, so a caller can pass null for both when logging out.
     */
    fun updateUserInfo(accessToken: String?, refreshToken: String?,
                       loggedInMode: DataManager.LoggedInMode)

    fun seedAgencies(): Observable<Boolean>

    fun getAllAgencies(): Flowable<List<Agency>>

    fun getAllBusinessRules(): Single<BusinessRules>

    fun seedBusinessRules(): Observable<Boolean>

    fun getClosestAgencies(location: Location,
                           radius: Double): Single<List<Agency>>

    fun loginDriver(userId: String, password: String): Completable

    fun getAllWorkAssignments(vehicleId: Int): Maybe<List<WorkAssignment>>

    fun pollWorkAssignments(delay: Long): Flowable<List<RideShareTrip>>

    fun sendVehicleLocation(location: Location): Single<Response<JsonElement>>

    /**
     * The three trip updates take the trip plus the current location and emit raw Retrofit
     * responses with untyped JSON bodies. Callers must check the HTTP status and parse the body
     * themselves.
     */
    fun updateTripSeatsOnDeparture(rideShareTrip: RideShareTrip,
                                   currentLocation: Location): Flowable<Response<JsonElement>>

    fun updateRideShareTripStatusesOnArrival(rideShareTrip: RideShareTrip,
                                             currentLocation: Location): Flowable<Response<JsonElement>>

    fun updateRideShareTripStatusesOnNavigationStart(rideShareTrip: RideShareTrip,
                                                     currentLocation: Location): Flowable<Response<JsonElement>>

    /**
     * Unlike the Rx methods, this returns LiveData, so it is observed with a lifecycle owner
     * rather than subscribed to.
     */
    fun getAllPaymentActions(): LiveData<List<PaymentAction>>

    fun seedPaymentActions(): Observable<Boolean>

    fun reconfigureAgencyUrlInterceptor(): Single<String>

    /**
     * type is the Int that setCurrentUserLoggedInMode persists. The value 0 (logged out) is also
     * the default read back when nothing is stored, so changing these numbers would misread values
     * already saved.
     */
    enum class LoggedInMode constructor(val type: Int) {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3)
    }
}
