/*
 * Route lookup contract that callers depend on instead of AppLocationHelper. getRouteBetween
 * delivers routes asynchronously as a Single, while getOptimizedRoute returns nothing.
 */
package com.quatelin.drivebyrm.drivebyroutematch.data.location

import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.quatelin.drivebyrm.drivebyroutematch.data.models.api.WorkAssignment
import io.reactivex.Single

interface LocationHelper {
    fun getRouteBetween(origin: Location?, destination: Point?, waypoints: List<Point>?): Single<List<DirectionsRoute>>
    fun getOptimizedRoute(workAssignments: List<WorkAssignment>)
}
