package com.quatelin.drivebyrm.drivebyroutematch.utils

import android.content.Context
import android.location.Location
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UploadLocationWorker

/**
 * Queues the requests that must reach the server even when the network comes and goes: each runs
 * once a network is connected, and a failed answer is retried by WorkManager.
 */
object WorkManagerUtils {
    private const val WORKER_KEY_LATITUDE = "WORKER_KEY_LATITUDE"
    private const val WORKER_KEY_LONGITUDE = "WORKER_KEY_LONGITUDE"
    private const val WORKER_KEY_RIDE = "WORKER_KEY_RIDE"
    private const val WORKER_KEY_NEW_STATUS = "WORKER_KEY_NEW_STATUS"
    private const val UPLOAD_LOCATION_WORK = "UPLOAD_LOCATION_WORK"

    /**
     * One UpdateTripStatusWorker per ride: pickups become "arrived", drop-offs "completed".
     */
    fun updateTripStatusesOnArrival(context: Context, gson: Gson, rideShareTrip: RideShareTrip,
                                    currentLocation: Location) {
        rideShareTrip.rides.forEach { ride ->
            val inputData = Data.Builder()
                    .putDouble(WORKER_KEY_LATITUDE, currentLocation.latitude)
                    .putDouble(WORKER_KEY_LONGITUDE, currentLocation.longitude)
                    .putString(WORKER_KEY_RIDE, gson.toJson(ride))
                    .putString(WORKER_KEY_NEW_STATUS, if (ride.isPickup) "arrived" else "completed")
                    .build()
            val request = OneTimeWorkRequest.Builder(UpdateTripStatusWorker::class.java)
                    .setConstraints(networkConstraints())
                    .setInputData(inputData)
                    .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    /**
     * Sends the vehicle's location through UploadLocationWorker. A newer location replaces one
     * still waiting, so only the latest is sent.
     */
    fun uploadVehicleLocation(context: Context, location: Location) {
        val inputData = Data.Builder()
                .putDouble(WORKER_KEY_LATITUDE, location.latitude)
                .putDouble(WORKER_KEY_LONGITUDE, location.longitude)
                .build()
        val request = OneTimeWorkRequest.Builder(UploadLocationWorker::class.java)
                .setConstraints(networkConstraints())
                .setInputData(inputData)
                .build()
        WorkManager.getInstance(context).enqueueUniqueWork(UPLOAD_LOCATION_WORK, ExistingWorkPolicy.REPLACE, request)
    }

    private fun networkConstraints(): Constraints {
        return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
    }
}
