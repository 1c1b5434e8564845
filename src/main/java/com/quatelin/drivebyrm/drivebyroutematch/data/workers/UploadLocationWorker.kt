/*
 * Background job that reads a latitude and longitude from its input data and uploads them as the
 * vehicle's location through DataManager. A successful response finishes the work, an unsuccessful
 * one asks WorkManager to retry, and an exception thrown while setting up the call is logged and
 * ends in failure.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.workers

import android.content.Context
import android.location.Location
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.App
import io.reactivex.Single
import javax.inject.Inject

class UploadLocationWorker(var context: Context, params: WorkerParameters): RxWorker(context, params) {

    @Inject lateinit var mDataManager: DataManager
    @Inject lateinit var mGson: Gson

    override fun createWork(): Single<Result> {
        App.getDaggerAppComponent().inject(this)
        return try {
            val location = Location("gps")
            location.latitude = inputData.getDouble("WORKER_KEY_LATITUDE", 0.0)
            // Absent keys default to 0.0, so the upload still runs with those coordinates.
            location.longitude = inputData.getDouble("WORKER_KEY_LONGITUDE", 0.0)
            mDataManager.sendVehicleLocation(location).map {
                if (it.isSuccessful) {
                    Result.success()
                } else {
                    Result.retry()
                }
            }
        }catch (e:Exception){
            Crashlytics.logException(e)
            Single.just(Result.failure())
        }
    }
}
