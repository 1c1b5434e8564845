/*
 * Builds the app's data layer by hand from AppModule and ApiModule providers. An OkHttp client
 * with the header interceptor, the agency-URL interceptor and TokenAuthenticator feeds Retrofit
 * and the API helper, which AppDataManager then combines with prefs, in-memory Room and location.
 * Kotlin runs the init block and the property initializers in declaration order, so the system
 * property is set before any provider below it is called. Rx steps run on the calling thread, so
 * blockingGet returns only after the whole chain has finished.
 */
package com.quatelin.drivebyrm.drivebyroutematch

import android.app.Application
import androidx.room.Room
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.AppPreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDatabase
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.location.AppLocationHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.TokenAuthenticator
import com.quatelin.drivebyrm.drivebyroutematch.di.ApiModule
import com.quatelin.drivebyrm.drivebyroutematch.di.AppModule
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import com.quatelin.stubserver.StubServer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/** Runs every Rx step on the calling thread. */
class TrampolineSchedulerProvider : SchedulerProvider {
    /**
     * Trampoline queues work on the current thread, so both io and ui steps run on the test thread
     * with no hand-off between threads.
     */
    override fun io(): Scheduler = Schedulers.trampoline()
    override fun ui(): Scheduler = Schedulers.trampoline()
}

/**
 * The app's data classes joined as AppModule and ApiModule join them, with Room in memory and the
 * agency-info setting pointed at [agencyInfoUrl] (the stand-in server's, or a MockWebServer's).
 */
class TestGraph(agencyInfoUrl: String) {
    init {
        System.setProperty("rm_agency_info.url", agencyInfoUrl)
    }

    val context: Application = RuntimeEnvironment.getApplication()
    private val appModule = AppModule()
    private val apiModule = ApiModule()
    val gson = appModule.provideGson()
    private val prefs = AppPreferencesHelper(context, gson, appModule.providePreferenceName())
    val database: AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val dbHelper = AppDbHelper(database)
    private val locationHelper = AppLocationHelper(context, prefs, RxLocation(context))
    /**
     * The same holder instance goes to TokenAuthenticator and to provideApiService.
     */
    private val apiHelperHolder = apiModule.provideApiHelperHolder()
    private val okHttpClient = apiModule.providesOkHttpClient(
        apiModule.provideHeaderInterceptor(context, prefs), apiModule.provideAgencyUrlInterceptor(context),
        TokenAuthenticator(prefs, apiHelperHolder)
    )
    val apiHelper = apiModule.provideApiService(apiModule.provideRetrofit(okHttpClient), apiHelperHolder)
    val dataManager = AppDataManager(
        context, TrampolineSchedulerProvider(), gson, prefs, locationHelper, apiHelper, dbHelper
    )

    companion object {
        /** The stand-in server on a free loopback port, with the data file of stubs/. */
        fun startStubServer(): Pair<StubServer, String> {
            val server = StubServer()
            // Port 0 lets the server pick any free port; the port it returns is the one written
            // into the agency-info URL.
            val port = server.start(0)
            return server to "http://localhost:$port/agencyinfo/"
        }
    }
}
