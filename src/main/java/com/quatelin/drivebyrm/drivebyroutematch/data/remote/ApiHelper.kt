/*
 * Retrofit service that declares the backend calls the app makes: work assignments, business
 * rules, token refresh, sign-in and sign-out, vehicle allocation and lookup, location upload,
 * profile, trip and seat updates, mobility aids and payment actions. Most calls return RxJava
 * streams. Those typed Response<...> emit the response for any HTTP status, so callers check the
 * codes themselves. The calls typed as bare lists deliver only a successful body and signal an
 * error otherwise. The relative paths resolve against the base URL set wherever Retrofit is built.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.remote

import com.google.gson.JsonElement
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PaymentAction
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.MobilityAid
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.ProfileResponse
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.SeatPaymentActionUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.TripStatusUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.VehicleApiResource
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiHelper {

    /**
     * Paged: per_page sets the page size and page picks which page of the vehicle's assignments to
     * fetch, both sent as query parameters.
     */
    @GET("reservationview/api/v7/work_assignments")
    fun getWorkAssignments(
        @Query("vehicle_id") vehicleId: Int,
        @Query("per_page") limit: Int,
        @Query("page") page: Int
    ): Observable<Response<List<WorkAssignment>>>


    /**
     * Retrofit leaves a null limit out of the query string entirely, and the raw JSON comes back
     * for the caller to parse.
     */
    @GET("businessrules/api/v1/rules")
    fun loadBusinessRules(
        @Query("categories") category: String,
        @Query("agency") agency: String,
        @Query("limit") limit: Int?,
        @Query("order") order: String

    ): Observable<Response<JsonElement>>

    /**
     * Refresh Access Token
     * Obtain a new access token given a user's refresh token
     */
    @POST("authentication/api/v1/token")
    fun refreshAccessToken(@Body refreshRequest: RefreshAccessToken.RefreshAccessTokenRequest): Call<JsonElement>


    @PATCH("moddriver/api/v1/users/{user_id}/vehicle_allocation")
    fun allocateVehicle(
        @Path("user_id") userId: String,
        @Body vehicleAllocationRequestBody: VehicleApiResource.VehicleAllocationRequestBody
    ): Single<Response<JsonElement>>


    @GET("region/api/v2/vehicles")
    fun vehicleByOnboardDeviceId(
        @Query("onboard_device_id") onBoardDeviceId: String
    ): Single<Response<List<VehicleApiResource.GetVehiclesByOnBoardIdResponse>>>


    @POST("region/api/v3/vehicle_locations")
    fun uploadVehicleLocation(
        @Body vehicleLocationUploadBody: VehicleApiResource.UploadVehicleLocation
    ): Single<Response<JsonElement>>


    @GET("profile/api/v1/profile")
    fun getProfile(
        @Query("user_id") userId: String
    ): Single<Response<ProfileResponse>>


    @POST("moddriver/api/v1/signin")
    fun signInDriverNetwork(
        @Body request: SignIn.SignInRequest
    ): Single<Response<JsonElement>>


    /**
     * The three ids fill the nested path segments, and the body carries the status change for that
     * one trip.
     */
    @PATCH("itinerary/api/v2/itineraries/{itinerary_id}/journeys/{journey_id}/trips/{trip_id}")
    fun updateTripStatus(
        @Path("itinerary_id") itineraryId: Int,
        @Path("journey_id") journeyId: Int,
        @Path("trip_id") tripId: Int,
        @Body tripStatusUpdateBody: TripStatusUpdateRequest
    ): Single<Response<JsonElement>>


    /**
     * Both ids fill the path, and the body carries the new payment action for that single seat of
     * the reservation.
     */
    @PATCH("reservation/api/v6/reservations/{reservation_id}/seats/{seat_id}")
    fun updateSeatPaymentType(
        @Path("reservation_id") reservationId: Int,
        @Path("seat_id") seatId: Int,
        @Body seatPaymentActionUpdateRequest: SeatPaymentActionUpdateRequest
    ): Single<Response<JsonElement>>


    /**
     * Both path values share one segment, so itinerary "12" with seat 3 requests
     * object_attributes/itinerary/12_seat_3.
     */
    @GET("attribute/api/v2/object_attributes/itinerary/{itinerary_id}_seat_{seat_id}")
    fun getSeatMobilityAids(
        @Path("itinerary_id") itineraryId: String,
        @Path("seat_id") seatId: Int
    ): Observable<List<MobilityAid>>


    /**
     * Only the decoded body is returned, so a non-success status reaches the subscriber as a
     * stream error rather than as a Response.
     */
    @GET("reservationview/api/v6/payment_actions")
    fun getPaymentActionsRest(
        @Query("per_page") perPage: Int

    ): Observable<List<PaymentAction>>

    @DELETE("moddriver/api/v1/signout")
    fun signOutDriver(): Single<Response<JsonElement>>

}
