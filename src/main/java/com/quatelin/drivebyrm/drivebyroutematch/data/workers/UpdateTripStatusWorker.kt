/*
 * Background job that sends one trip status change to the server through DataManager, built from a
 * location, a JSON-encoded ride and a status string in its input data. createWork injects its
 * fields first, then parses the input: a missing ride or status ends in failure, an unsuccessful
 * response asks WorkManager to retry, and an exception thrown while setting up the call is logged
 * and ends in failure.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.workers

import android.content.Context
import android.location.Location
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.TripStatusUpdateRequest
import com.quatelin.drivebyrm.drivebyroutematch.utils.App
import io.reactivex.Single
import javax.inject.Inject

class UpdateTripStatusWorker(var context: Context, params: WorkerParameters): RxWorker(context, params) {

    @Inject lateinit var mDataManager: DataManager
    @Inject lateinit var mGson: Gson

    override fun createWork(): Single<Result> {
        // Injection has to run before the lateinit fields are read, or reading them throws.
        App.getDaggerAppComponent().inject(this)
        return try {

            val location = Location("gps")
            location.latitude = inputData.getDouble("WORKER_KEY_LATITUDE", 0.0)
            location.longitude = inputData.getDouble("WORKER_KEY_LONGITUDE", 0.0)

            val rideJson = inputData.getString("WORKER_KEY_RIDE")
            val ride = mGson.fromJson(rideJson, Ride::class.java)
            val newStatus = inputData.getString("WORKER_KEY_NEW_STATUS")
            // A missing ride key gives a null string, which Gson turns into a null ride, so the
            // job fails at once instead of retrying.
            if(ride != null && newStatus != null) {

                mDataManager.updateTripStatus(ride.itineraryId, ride.journeyId, ride.tripId,
                        TripStatusUpdateRequest.Mapper.from(ride, newStatus, location)).map {
                    if (it.isSuccessful) {
                        Result.success()
                    } else {
                        Result.retry()
                    }
                }
            }else{
                Single.just(Result.failure())
            }

        }catch (e: Exception){
            Crashlytics.logException(e)
            Single.just(Result.failure())
        }
    }
}
