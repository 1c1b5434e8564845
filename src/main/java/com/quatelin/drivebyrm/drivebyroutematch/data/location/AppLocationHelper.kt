/*
 * Computes driving routes with the Mapbox navigation SDK and hands them to callers as RxJava
 * Singles. getRouteBetween builds one NavigationRoute request, then either sends it to the online
 * Directions service or, with no network, replays it through an offline router. The offline path
 * works only once PreferencesHelper holds a downloaded tile version. Every branch ends the Single
 * with exactly one success or error.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.location

import android.content.Context
import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.optimization.v1.MapboxOptimization
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.MapboxOfflineRouter
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.services.android.navigation.v5.navigation.OfflineError
import com.mapbox.services.android.navigation.v5.navigation.OfflineRoute
import com.mapbox.services.android.navigation.v5.navigation.OnOfflineRouteFoundCallback
import com.mapbox.services.android.navigation.v5.navigation.OnOfflineTilesConfiguredCallback
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import com.quatelin.drivebyrm.drivebyroutematch.utils.NetworkUtils
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton scope gives the app one shared instance holding the injected Context and preferences.
 */
@Singleton
class AppLocationHelper @Inject constructor(private val mContext: Context,
                                            private val mPreferencesHelper: PreferencesHelper,
                                            private val rxLocation: RxLocation) : LocationHelper {
    override fun getOptimizedRoute(workAssignments: List<WorkAssignment>) {
        for (wa in workAssignments) {
        }
        MapboxOptimization.builder()
                .accessToken(mContext.getString(R.string.mapbox_access_token))
                .profile("driving")

    }

    /**
     * The body runs on each subscription, so every subscriber triggers its own request. A null
     * origin or destination fails at once instead of returning an empty list.
     */
    override fun getRouteBetween(origin: Location?, destination: Point?, waypoints: List<Point>?): Single<List<DirectionsRoute>> {

        return Single.create { singleSubscriber ->

            if (origin != null && destination != null) {

                // Point.fromLngLat takes longitude first, the reverse of Location's order. The
                // origin carries the device bearing with a 90-degree tolerance, so the route
                // starts in the direction the vehicle faces.
                val routeBuilder = NavigationRoute.builder(mContext)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(Point.fromLngLat(origin.longitude, origin.latitude), origin.bearing.toDouble(), 90.0)
                    .destination(destination)
                    .profile("driving-traffic")

                // Null entries are skipped, and the rest are added in list order between origin
                // and destination.
                waypoints?.forEach {
                    if (it != null) routeBuilder.addWaypoint(it)
                }

                // Curb approaches ask the router to reach points on the vehicle's driving side of
                // the road.
                routeBuilder.addApproaches("curb", "curb")

                // Connectivity is checked once, at subscription; a failure during the online
                // request goes to onFailure and does not fall back to offline routing.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    routeBuilder.build().getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                            // Retrofit gives a null body for non-success HTTP codes. That case and
                            // an empty routes list both become errors, so subscribers never get an
                            // empty list.
                            if (response.body() == null) {
                                singleSubscriber.onError(Exception("no data"))
                            } else if (response.body()!!.routes().size < 1) {
                                singleSubscriber.onError(Exception("not enough data"))
                            } else {
                                singleSubscriber.onSuccess(response.body()!!.routes())
                            }
                        }

                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            singleSubscriber.onError(t)
                        }
                    }) // End routeBuilder callback

                } else {
                    val offlineRouter = MapboxOfflineRouter(mContext.filesDir.path)

                    // if tiles not loaded, no route will be returned

                    if (mPreferencesHelper.getMapboxDownloadedTileVersion() != null) {
                        // Tile configuration is asynchronous, so findRoute runs only from
                        // onConfigured, after the saved tile version under filesDir has loaded.
                        offlineRouter.configure(mPreferencesHelper.getMapboxDownloadedTileVersion()!!, object: OnOfflineTilesConfiguredCallback{
                            override fun onConfigured(numberOfTiles: Int) {
                                // Building from the same routeBuilder keeps origin, bearing,
                                // waypoints and approaches identical to the online request, and
                                // the single route is wrapped in a list to match that path's type.
                                val offlineRoute = OfflineRoute.builder(routeBuilder).build()
                                offlineRouter.findRoute(offlineRoute, object: OnOfflineRouteFoundCallback {
                                    override fun onRouteFound(route: DirectionsRoute) {
                                        singleSubscriber.onSuccess(listOf(route))
                                    }

                                    override fun onError(error: OfflineError) {
                                        singleSubscriber.onError(Exception(error.message))
                                    }
                                })
                            }

                            override fun onConfigurationError(error: OfflineError) {
                                singleSubscriber.onError(Exception(error.message))
                            }

                        })
                    } else {
                        singleSubscriber.onError(Exception("No tiles have been downloaded yet. To download, restart app with network capabilities."))
                    }
                }
            } else {
                singleSubscriber.onError(Exception("origin or destination not found."))
            }

        }
    }
}
