/*
 * Serves as the app's single data facade: it stores session, agency, user and vehicle values
 * through PreferencesHelper, calls the REST API through ApiHelper, reads and seeds the local
 * database through DbHelper, and gets routes from LocationHelper. loginDriver chains sign-in,
 * profile lookup, vehicle lookup and vehicle allocation, writing tokens, user ID, profile and
 * vehicle ID into preferences along the way. Later calls such as sendVehicleLocation and
 * pollWorkAssignments read that stored vehicle ID, so they give useful results only after login
 * has stored it. seedDatabase fills agencies, then business rules, then payment actions, and the
 * last step depends on the rules stored by the one before it. The trip and seat update methods
 * build one request per affected ride or seat and merge them into a single Flowable.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.DbHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Agency
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRule
import com.quatelin.drivebyrm.drivebyroutematch.data.models.BusinessRules
import com.quatelin.drivebyrm.drivebyroutematch.data.models.GeoJsonLocationRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.MobilityAid
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.ProfileResponse
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.SeatPaymentActionUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.TripStatusUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.VehicleApiResource
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.RefreshAccessToken
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.SignIn
import com.quatelin.drivebyrm.drivebyroutematch.utils.CustomExceptions
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.RmJwtHandler
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.utils.TimeUtils
import com.quatelin.rm_agency_info.AgencyInfo
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor
import com.quatelin.rm_agency_info.model.AgencyInfoModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Response

/**
 * Injected as a singleton; it keeps no mutable fields of its own, so every piece of state it reads
 * or writes lives in PreferencesHelper or DbHelper.
 */
@Singleton
class AppDataManager @Inject constructor(
    private val mContext: Context, val schedulerProvider: SchedulerProvider,
    private val mGson: Gson, private val mPreferencesHelper: PreferencesHelper,
    private val mLocationHelper: LocationHelper,
    private val mApiHelper: ApiHelper, val mDbHelper: DbHelper
) : DataManager {

    /**
     * This getter and the setters and getters below just forward to PreferencesHelper, so a value
     * written here can be read back through any other holder of PreferencesHelper.
     */
    override fun getAccessToken(): String? {
        return mPreferencesHelper.getAccessToken()
    }

    override fun setAccessToken(accessToken: String?) {
        mPreferencesHelper.setAccessToken(accessToken)
    }

    override fun getRefreshToken(): String? {
        return mPreferencesHelper.getRefreshToken()
    }

    override fun setRefreshToken(refreshToken: String?) {
        mPreferencesHelper.setRefreshToken(refreshToken)
    }

    override fun getSessionId(): String? {
        return mPreferencesHelper.getSessionId()
    }

    override fun setSessionId(sessionId: String?) {
        mPreferencesHelper.setSessionId(sessionId)
    }

    override fun getAgency(): Agency? {
        return mPreferencesHelper.getAgency()
    }

    override fun setAgency(agency: Agency?) {
        mPreferencesHelper.setAgency(agency)
    }

    override fun getOnBoardDeviceID(): String? {
        return mPreferencesHelper.getOnBoardDeviceID()
    }

    override fun setOnBoardDeviceID(deviceId: String?) {
        return mPreferencesHelper.setOnBoardDeviceID(deviceId)
    }

    /**
     * Set by loginDriver from the vehicle lookup (0 when that vehicle has no id), then read by
     * sendVehicleLocation, pollWorkAssignments and the allocation request.
     */
    override fun getVehicleID(): Int {
        return mPreferencesHelper.getVehicleID()
    }

    override fun setVehicleID(id: Int) {
        return mPreferencesHelper.setVehicleID(id)
    }

    override fun getCurrentUserProfile(): ProfileResponse? {
        return mPreferencesHelper.getCurrentUserProfile()
    }

    override fun setCurrentUserProfile(profile: ProfileResponse?) {
        return mPreferencesHelper.setCurrentUserProfile(profile)
    }

    /**
     * Filled during loginDriver from the user ID carried inside the access token, and sent as a
     * string to the profile and allocation endpoints.
     */
    override fun getCurrentUserId(): Int? {
        return mPreferencesHelper.getCurrentUserId()
    }

    override fun setCurrentUserId(userId: Int?) {
        mPreferencesHelper.setCurrentUserId(userId)
    }

    override fun getCurrentUserLoggedInMode(): Int {
        return mPreferencesHelper.getCurrentUserLoggedInMode()
    }

    override fun getMapboxDownloadedTileVersion(): String? {
        return mPreferencesHelper.getMapboxDownloadedTileVersion()
    }

    override fun setMapboxDownloadedTileVersion(tileVersion: String?) {
        mPreferencesHelper.setMapboxDownloadedTileVersion(tileVersion)
    }

    /**
     * Writes both tokens and the login mode together; setUserAsLoggedOut reuses it with null
     * tokens.
     */
    override fun updateUserInfo(
        accessToken: String?,
        refreshToken: String?,
        loggedInMode: DataManager.LoggedInMode
    ) {
        setAccessToken(accessToken)
        setRefreshToken(refreshToken)
        setCurrentUserLoggedInMode(loggedInMode)
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode)
    }

    /**
     * Clears the session ID, both tokens and the login mode, but leaves the profile, user ID,
     * agency and vehicle ID in preferences.
     */
    override fun setUserAsLoggedOut() {
        setSessionId(null)
        updateUserInfo(null, null, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT)
    }

    override fun signInDriverNetwork(request: SignIn.SignInRequest): Single<Response<JsonElement>> {
        return mApiHelper.signInDriverNetwork(request)
    }

    /**
     * Only HTTP 204 counts as a successful logout; any other code, 200 included, is thrown inside
     * flatMap, which RxJava turns into an onError carrying LogoutException.
     */
    override fun signOutDriver(): Single<Response<JsonElement>> {
        return mApiHelper.signOutDriver().flatMap { response: Response<JsonElement> ->
            if (response.code() == 204) {
                Single.just(response)
            } else {
                throw CustomExceptions.LogoutException("Logging out failed")
            }
        }
    }

    override fun getProfile(userId: String): Single<Response<ProfileResponse>> {
        return mApiHelper.getProfile(userId)
    }

    override fun vehicleByOnboardDeviceId(onBoardDeviceId: String): Single<Response<List<VehicleApiResource.GetVehiclesByOnBoardIdResponse>>> {
        return mApiHelper.vehicleByOnboardDeviceId(onBoardDeviceId)
    }

    override fun allocateVehicle(
        userId: String,
        vehicleAllocationRequestBody: VehicleApiResource.VehicleAllocationRequestBody
    ): Single<Response<JsonElement>> {
        return mApiHelper.allocateVehicle(userId, vehicleAllocationRequestBody)
    }

    /**
     * Runs four network steps in strict order, each waiting for the one before: sign in, fetch
     * profile, find the vehicle for this device, allocate it to the user. A failed check at any
     * step throws, which ends the chain with that exception as the Completable's error. Values
     * stored by earlier steps are not rolled back on a later failure.
     */
    override fun loginDriver(userId: String, password: String): Completable {
        val agency = getAgency()

        // The agency abbreviation comes from the stored agency and is sent as null when no agency
        // has been chosen.
        return signInDriverNetwork(
            SignIn.SignInRequest(
                agency?.abbreviation,
                userId,
                password
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .flatMap { signInResponse ->
                if (!signInResponse.isSuccessful || signInResponse.body() == null) {
                    throw CustomExceptions.SignInException("Sign in request failed.")
                }

                // Reads the two tokens by their JSON keys; a missing key yields null, and calling
                // asString on it throws, which also ends the chain with an error.
                val refreshToken = signInResponse.body()!!.asJsonObject["refreshtoken"].asString
                val accessToken = signInResponse.body()!!.asJsonObject["accesstoken"].asString

                setAccessToken(accessToken)
                setRefreshToken(refreshToken)
                // The user ID is pulled from the access token, turned to a string and parsed to
                // Int, then read back from preferences for the profile request.
                setCurrentUserId(RmJwtHandler.getUserId(accessToken).toString().toInt())
                getProfile(getCurrentUserId().toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }
            .flatMap { profileResponse ->
                if (!profileResponse.isSuccessful || profileResponse.body() == null) {
                    throw CustomExceptions.ProfileRequestException("Profile request failed.")
                }

                setCurrentUserProfile(profileResponse.body())

                // Uses the onboard device ID stored in preferences to find which vehicle this
                // device belongs to.
                vehicleByOnboardDeviceId(getOnBoardDeviceID().toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }
            .flatMap { getVehicleResponse ->
                if (!getVehicleResponse.isSuccessful || getVehicleResponse.body().isNullOrEmpty()) {
                    throw CustomExceptions.GetVehicleException("Unable to find vehicle with the chosen onboard device ID.")
                }

                // Only the first vehicle returned is used; a null id is stored as 0.
                setVehicleID(getVehicleResponse.body()!![0].id ?: 0)

                allocateVehicle(
                    getCurrentUserId().toString(),
                    VehicleApiResource.VehicleAllocationRequestBody(getVehicleID())
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            }
            .flatMapCompletable { allocateVehicleResponse ->
                if (allocateVehicleResponse.code() != 204) {
                    throw CustomExceptions.AllocateVehicleException("Could not allocate vehicle to user.")
                }
                Completable.complete()
            }
    }

    override fun refreshAccessToken(refreshRequest: RefreshAccessToken.RefreshAccessTokenRequest): Call<JsonElement> {
        return mApiHelper.refreshAccessToken(refreshRequest)
    }

    /**
     * Builds the upload body from the GeoJSON form of the location, the current UTC time as an ISO
     * string and the stored vehicle ID.
     */
    override fun sendVehicleLocation(location: Location): Single<Response<JsonElement>> {
        return uploadVehicleLocation(
            VehicleApiResource.UploadVehicleLocation(
                GeoJsonLocationRequest.Mapper.fromLocation(location),
                TimeUtils.currentUTCTimeToISOString(), getVehicleID()
            )
        )
    }

    override fun uploadVehicleLocation(vehicleLocationUploadBody: VehicleApiResource.UploadVehicleLocation): Single<Response<JsonElement>> {
        return mApiHelper.uploadVehicleLocation(
            vehicleLocationUploadBody
        )
    }

    /**
     * The vehicle ID is read once, when this method is called, so later repeats keep polling the
     * same vehicle even if preferences change. Each pass fetches every page of assignments, drops
     * finished ones, maps the rest to Ride and groups them into RideShareTrip values, emitting one
     * list per pass.
     */
    override fun pollWorkAssignments(delay: Long): Flowable<List<RideShareTrip>> {

        return getAllWorkAssignments(getVehicleID())
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { workAssignment ->
                when (workAssignment.trip_status) {
                    "arrived" -> !workAssignment.isPickup
                    "in progress" -> !workAssignment.isPickup
                    "completed" -> false
                    "cancelled" -> false
                    "no show" -> false
                    null -> false
                    else -> true
                }
            }
            .map { Ride.Mapper.fromWorkAssignment(it) }
            .toList()
            .map<List<RideShareTrip>> { RideShareTrip.Mapper.fromRidesToList(it) }
            .repeatWhen {
                // After each pass completes, waits delay seconds (the unit is seconds, not
                // milliseconds) and subscribes again, which turns the one-shot fetch into a poll.
                it.delay(
                    delay,
                    TimeUnit.SECONDS
                )
            }
            .retryWhen {
                // An error is not passed on to the subscriber; after delay seconds the whole pass
                // is retried, with no limit on the number of retries.
                it.delay(
                    delay,
                    TimeUnit.SECONDS
                )
            }
    }

    override fun getAllWorkAssignments(vehicleId: Int): Maybe<List<WorkAssignment>> {
        // Requests pages 1, 2, 3 and so on, 100 items each; concatMap sends them one at a time in
        // page order, and Int.MAX_VALUE is only the upper bound of the range.
        return Observable.range(1, Int.MAX_VALUE)
            .concatMap { currentPage ->
                getWorkAssignments(
                    vehicleId,
                    100,
                    currentPage
                )
            }
            .takeUntil { response ->
                response.headers().get("x-next-page") == null
            }
            .map { response ->
                if (response.isSuccessful) {
                    // A successful response is assumed to have a body; a null body throws here.
                    response.body()!!
                } else {
                    // The header check runs before this step, so a failed page without the header
                    // stops paging and then fails the whole Maybe.
                    throw Exception("Problem getting work assignments!")
                }
            }
            .reduce { assignments, nextPage ->
                assignments + nextPage
            }
    }

    override fun getWorkAssignments(
        vehicleId: Int,
        limit: Int,
        page: Int
    ): Observable<Response<List<WorkAssignment>>> {
        return mApiHelper.getWorkAssignments(vehicleId, limit, page)
    }

    override fun updateTripStatus(
        itineraryId: Int,
        journeyId: Int,
        tripId: Int,
        tripStatusUpdateBody: TripStatusUpdateRequest
    ): Single<Response<JsonElement>> {
        return mApiHelper.updateTripStatus(itineraryId, journeyId, tripId, tripStatusUpdateBody)
    }

    /**
     * On navigation start, pickups are moved to "on the way" and other rides to "in progress".
     * Each request is tagged with the current location and subscribed on io.
     */
    override fun updateRideShareTripStatusesOnNavigationStart(
        rideShareTrip: RideShareTrip,
        currentLocation: Location
    ): Flowable<Response<JsonElement>> {
        val observables: MutableList<Single<Response<JsonElement>>> = ArrayList()

        rideShareTrip.rides.forEach { ride ->
            if (ride.isPickup && ride.tripStatus == "on the way" &&
                ride.isDropoff && ride.tripStatus == "in progress"
            ) {
                return@forEach
            }

            observables.add(
                updateTripStatus(
                    ride.itineraryId,
                    ride.journeyId,
                    ride.tripId,
                    TripStatusUpdateRequest.Mapper.from(
                        ride,
                        if (ride.isPickup) {
                            "on the way"
                        } else {
                            "in progress"
                        },
                        currentLocation
                    )
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
            )
        }

        // mergeDelayError runs all requests and emits each response as it arrives; any error is
        // held until every other request has finished. An empty list gives a Flowable that
        // completes at once with no items.
        return Single.mergeDelayError(observables)
    }

    /**
     * On arrival, every ride in the trip gets one request: pickups become "arrived" and other
     * rides "completed".
     */
    override fun updateRideShareTripStatusesOnArrival(
        rideShareTrip: RideShareTrip,
        currentLocation: Location
    ): Flowable<Response<JsonElement>> {
        val observables: MutableList<Single<Response<JsonElement>>> = ArrayList()
        rideShareTrip.rides.forEach { ride ->
            observables.add(updateTripStatus(
                ride.itineraryId,
                ride.journeyId,
                ride.tripId,
                TripStatusUpdateRequest.Mapper.from(
                    ride,
                    if (ride.isPickup) {
                        "arrived"
                    } else {
                        "completed"
                    },
                    currentLocation
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            )
        }
        return Single.mergeDelayError(observables)
    }

    // On departure we will update:
    // 1) Seat payment types
    // 2) possibly the trip status to "no show" if all the seats no showed.
    override fun updateTripSeatsOnDeparture(
        rideShareTrip: RideShareTrip,
        currentLocation: Location
    ): Flowable<Response<JsonElement>> {
        // Only pickup rides are touched here; drop-offs in the same trip send nothing on
        // departure.
        val observables: MutableList<Single<Response<JsonElement>>> = ArrayList()
        rideShareTrip.rides.filter { ride ->
            return@filter ride.isPickup
        }.forEach { ride ->

            // Ready to update the seat payment types
            ride.seats?.forEach { seat ->
                if (seat.boarded && seat.paymentType != null) {
                    observables.add(
                    updateSeatPaymentType(
                        ride.reservationId,
                        seat.id!!,
                        SeatPaymentActionUpdateRequest(seat.paymentType!!.id)
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui()))
                } else if (seat.noShow && seat.noShowReason != null) {
                    observables.add(
                    updateSeatPaymentType(
                        ride.reservationId,
                        seat.id!!,
                        SeatPaymentActionUpdateRequest(seat.noShowReason!!.id)
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                    )
                }
            }

            // If all the passengers did not show up, we will set the trip status to "no show".
            if (RideUtils.seatsAllNoShowed(ride)) {
                // This status request is added after that ride's seat requests, but since the
                // requests are merged, the server may receive them in any order.
                observables.add(
                    updateTripStatus(
                        ride.itineraryId,
                        ride.journeyId,
                        ride.tripId,
                        TripStatusUpdateRequest.Mapper.from(
                            ride,
                            "no show",
                            currentLocation
                        )
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                )
            }
        }

        // Responses arrive in completion order; any error waits until every seat and status
        // request has finished.
        return Single.mergeDelayError(observables)
    }

    override fun updateSeatPaymentType(
        reservationId: Int,
        seatId: Int,
        seatPaymentActionUpdateRequest: SeatPaymentActionUpdateRequest
    ): Single<Response<JsonElement>> {
        return mApiHelper.updateSeatPaymentType(
                reservationId,
            seatId,
            seatPaymentActionUpdateRequest)
    }

    override fun getSeatMobilityAids(itineraryId: String, seatId: Int): Observable<List<MobilityAid>> {
        return mApiHelper.getSeatMobilityAids(itineraryId, seatId)
    }

    /**
     * The three seeding steps run in order and each starts only after the one before emits; the
     * emitted Boolean is ignored, so a false from one step still runs the next. Payment actions
     * must come last because they are filtered by the business rules stored in the step before.
     */
    override fun seedDatabase(): Observable<Boolean> {
        return seedAgencies()
            .flatMap {
                seedBusinessRules()
            }
            .flatMap {
                seedPaymentActions()
            }
    }

    override fun reconfigureAgencyUrlInterceptor(): Single<String> {
        // Wraps the library callback in a Single: the stored agency abbreviation is set first,
        // then the URL reset is requested, and a null or empty URL, or a failure reason, becomes
        // an error.
        return Single.create { singleSubscriber ->
            AgencyInfoUrlInterceptor.getInstance().setAgencyAbbr(getAgency()?.abbreviation)
            AgencyInfoUrlInterceptor.getInstance()
                .resetAgencyUrlAsync(object : AgencyInfo.GotAgencyUrlCallback {
                    override fun gotAgencyURL(url: String?) {
                        if (url.isNullOrEmpty()) {
                            singleSubscriber.onError(Exception("Url is empty."))
                        } else {
                            singleSubscriber.onSuccess(url)
                        }
                    }

                    override fun failed(reason: String?) {
                        singleSubscriber.onError(Exception(reason))
                    }
                })
        }
    }

    /**
     * Turns the library's callback into an Observable that emits the whole agency list once on
     * success, or an error carrying the failure message, then maps each model to the app's Agency
     * type.
     */
    fun getAgenciesRest(): Observable<List<Agency>> {
        return Observable.create<List<AgencyInfoModel>> { observableEmitter ->
            AgencyInfo.getAllAgenciesAsync(
                true, "moddriver", object : AgencyInfo.GotAgenciesCallback {
                    override fun gotAgencies(models: MutableList<out AgencyInfoModel>) {
                        observableEmitter.onNext(models)
                    }

                    override fun failed(errorMessage: String?) {
                        observableEmitter.onError(Exception(errorMessage))
                    }
                }
            )
        }.map {
            mapAgencyResponseToAgencyModel(it)
        }
    }

    /**
     * Asks the database whether agencies need seeding; if so, fetches them from the network and
     * emits whatever insertAgenciesDb emits, otherwise emits false without a network call.
     */
    override fun seedAgencies(): Observable<Boolean> {
        return mDbHelper.doesAgencyDbNeedSeeding()
            .concatMap { seedRequired ->
                if (seedRequired) {
                    getAgenciesRest()
                        .flatMap { agencies ->
                            mDbHelper.insertAgenciesDb(agencies)
                                .subscribeOn(schedulerProvider.io())
                        }
                } else {
                    return@concatMap Observable.just(false)
                }
            }
    }

    override fun getAllAgencies(): Flowable<List<Agency>> {
        return mDbHelper.getAllAgencies()
    }

    override fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>> {
        return mDbHelper.getClosestAgencies(location, radius)
    }

    /**
     * Copies the abbreviation, name and center point of each model into a new Agency, keeping the
     * order of the input. An agency without a center point gets a null location; when one exists,
     * only latitude and longitude are set on the Location.
     */
    private fun mapAgencyResponseToAgencyModel(response: List<AgencyInfoModel>): List<Agency> {

        val agencies: MutableList<Agency> = ArrayList()

        response.forEach {
            val location = it.agency.agencyCenterPoint?.let { point ->
                Location("").apply {
                    latitude = point.latitude
                    longitude = point.longitude
                }
            }
            agencies += Agency(it.agency.agencyAbbreviation, it.agency.agencyName, location)
        }

        // Returned as a read-only copy of the working list.
        return agencies.toList()
    }

    override fun seedBusinessRules(): Observable<Boolean> {
        // With no stored agency there is nothing to load rules for, so the method emits false and
        // the database is never asked.
        val abbr = getAgency()?.abbreviation ?: return Observable.just(false)
        return mDbHelper.doesBusinessRuleDbNeedSeeding()
            .concatMap { seedNeeded ->
                if (seedNeeded) {
                    // Loads category "mod_driver" for the stored agency with limit 99 and order
                    // "rule", as required by the loadBusinessRules endpoint.
                    return@concatMap loadBusinessRules(
                        "mod_driver",
                        abbr,
                        99,
                        "rule"
                    )
                        .flatMap { response ->
                            if (response.isSuccessful) {
                                // The whole response body is stored as its JSON string under the
                                // agency abbreviation; getAllBusinessRules later parses it back
                                // with Gson.
                                val businessRule =
                                    BusinessRule(
                                        abbr,
                                        response.body().toString()
                                    )
                                return@flatMap mDbHelper.insertBusinessRulesDb(listOf(businessRule))
                                    .subscribeOn(schedulerProvider.io())
                            } else {
                                throw Exception("Problem getting business rules!")
                            }
                        }
                } else {
                    return@concatMap Observable.just(false)
                }
            }
    }

    override fun loadBusinessRules(
        category: String,
        agency: String,
        limit: Int?,
        order: String
    ): Observable<Response<JsonElement>> {
        return mApiHelper.loadBusinessRules(category, agency, limit, order)
    }

    /**
     * DbHelper uses the injected Gson to turn the stored rule text into a BusinessRules object.
     */
    override fun getAllBusinessRules(): Single<BusinessRules> {
        return mDbHelper.getBusinessRules(mGson)
    }

    /**
     * Builds the allowed names from the business rules' payment types plus no-show reasons,
     * fetches up to 100 payment actions from the API, and keeps only those whose name is in that
     * list. For example, rules listing two payment types and one no-show reason cut a fetched list
     * of ten actions down to at most those three names.
     */
    override fun seedPaymentActions(): Observable<Boolean> {
        return mDbHelper.doesPaymentActionDbNeedSeeding()
            .concatMap { seedNeeded ->
                if (seedNeeded) {
                    return@concatMap getAllBusinessRules()
                        .map { businessRules -> businessRules.paymentTypes + businessRules.noShowReasons }
                        .flatMapObservable { paymentActionStrings ->
                            return@flatMapObservable getPaymentActionsRest(100)
                                .map { paymentActions ->
                                    paymentActions.filter { action ->
                                        paymentActionStrings.contains(action.paymentAction)
                                    }
                                }
                        }
                        .flatMap { paymentActions ->
                            return@flatMap mDbHelper.deleteAllPaymentActions()
                                .subscribeOn(schedulerProvider.io())
                                .flatMap {
                                    // Insert the filtered results.
                                    return@flatMap mDbHelper.insertPaymentActionsDb(
                                        paymentActions
                                    )
                                        .subscribeOn(schedulerProvider.io())
                                }
                        }
                } else {
                    return@concatMap Observable.just(false)
                }
            }

    }

    override fun getPaymentActionsRest(perPage: Int): Observable<List<PaymentAction>> {
        return mApiHelper.getPaymentActionsRest(perPage)
    }

    /**
     * Returns LiveData from DbHelper, so observers get the stored payment actions, including the
     * ones written by seedPaymentActions.
     */
    override fun getAllPaymentActions(): LiveData<List<PaymentAction>> {
        return mDbHelper.getAllPaymentActions()
    }

    /**
     * Forwards to LocationHelper; each argument may be null and is passed on unchanged.
     */
    override fun getRouteBetween(
        origin: Location?,
        destination: Point?,
        waypoints: List<Point>?
    ): Single<List<DirectionsRoute>> {
        return mLocationHelper.getRouteBetween(origin, destination, waypoints)
    }

    /**
     * Returns nothing to the caller; whatever the optimization produces stays inside
     * LocationHelper.
     */
    override fun getOptimizedRoute(workAssignments: List<WorkAssignment>) {
        mLocationHelper.getOptimizedRoute(workAssignments)
    }
}
