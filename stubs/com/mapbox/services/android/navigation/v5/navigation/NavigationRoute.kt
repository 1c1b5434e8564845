// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Instead of asking the Directions service, getRoute builds the route itself from the given points
// (see DirectionsRouteFactory) and answers the retrofit Callback on the calling thread.
package com.mapbox.services.android.navigation.v5.navigation

import android.content.Context
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationRoute private constructor(
    internal val coordinates: List<Point>,
    internal val profile: String,
    internal val originBearing: Double?
) {

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder()
    }

    fun getRoute(callback: Callback<DirectionsResponse>) {
        RouteCall(this).enqueue(callback)
    }

    internal fun buildResponse(): DirectionsResponse =
        DirectionsRouteFactory.response(coordinates, profile, originBearing)

    class Builder internal constructor() {
        private var origin: Point? = null
        private var originBearing: Double? = null
        private var destination: Point? = null
        private var profile: String = "driving-traffic"
        private val waypoints = mutableListOf<Point>()

        /** The route is built here, not asked of Mapbox, so the token is not kept. */
        fun accessToken(accessToken: String): Builder = this

        /** The bearing (degrees) is the heading at the origin; its tolerance is not needed for straight routes. */
        fun origin(origin: Point, angle: Double?, tolerance: Double?): Builder = apply {
            this.origin = origin
            this.originBearing = angle
        }

        fun destination(destination: Point): Builder = apply { this.destination = destination }

        fun profile(profile: String): Builder = apply { this.profile = profile }

        fun addWaypoint(waypoint: Point): Builder = apply { waypoints += waypoint }

        /** Not kept: the curb side makes no difference to a straight route. */
        fun addApproaches(vararg approaches: String?): Builder = this

        fun build(): NavigationRoute {
            val from = origin ?: throw IllegalStateException("A route needs an origin.")
            val to = destination ?: throw IllegalStateException("A route needs a destination.")
            return NavigationRoute(listOf(from) + waypoints + to, profile, originBearing)
        }
    }

    /** A retrofit Call answered locally, without a network request. */
    private class RouteCall(private val route: NavigationRoute) : Call<DirectionsResponse> {
        private val executed = AtomicBoolean(false)
        @Volatile
        private var canceled = false

        override fun execute(): Response<DirectionsResponse> {
            check(executed.compareAndSet(false, true)) { "Already executed." }
            if (canceled) throw IOException("Canceled")
            return Response.success(route.buildResponse())
        }

        override fun enqueue(callback: Callback<DirectionsResponse>) {
            val response = try {
                execute()
            } catch (t: Throwable) {
                callback.onFailure(this, t)
                return
            }
            callback.onResponse(this, response)
        }

        override fun isExecuted(): Boolean = executed.get()

        override fun cancel() {
            canceled = true
        }

        override fun isCanceled(): Boolean = canceled

        override fun clone(): Call<DirectionsResponse> = RouteCall(route)

        override fun request(): Request = Request.Builder()
            .url("http://localhost/directions/v5/" + route.profile + "/" +
                route.coordinates.joinToString(";") { "${it.longitude()},${it.latitude()}" })
            .build()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
