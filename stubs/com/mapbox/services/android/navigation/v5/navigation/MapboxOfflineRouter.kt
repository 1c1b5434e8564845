// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// Offline routing over the local file system: a download writes one marker file per covered
// slippy-map tile (zoom 10) under <path>/routing_tiles/<version>/, configure counts them, and
// findRoute builds the route (see DirectionsRouteFactory) only when every point lies on a
// downloaded tile. The tile versions on offer are the system property "mapbox.tile_versions"
// (comma-separated, oldest first) or the built-in list. Callbacks run on the calling thread.
package com.mapbox.services.android.navigation.v5.navigation

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import java.io.File
import java.io.IOException

class MapboxOfflineRouter(tilePath: String) {

    companion object {
        private const val VERSIONS_PROPERTY = "mapbox.tile_versions"
        private val DEFAULT_VERSIONS = listOf("2019_04_13-00_00_11", "2020_02_02-03_00_00")
        private const val ZOOM = 10
        private const val MAX_TILES = 100_000
    }

    private val root = File(tilePath, "routing_tiles")
    private var configuredVersion: String? = null

    fun configure(tileVersion: String, callback: OnOfflineTilesConfiguredCallback) {
        val tiles = File(root, tileVersion)
        // Any folder that holds at least one .tile file counts as configured, whatever the files
        // contain; the SDK instead hands the tiles to its native router.
        val count = if (tiles.isDirectory) tiles.walk().count { it.isFile && it.name.endsWith(".tile") } else 0
        if (count == 0) {
            configuredVersion = null
            callback.onConfigurationError(OfflineError("No offline tiles found for version $tileVersion."))
        } else {
            configuredVersion = tileVersion
            callback.onConfigured(count)
        }
    }

    fun findRoute(route: OfflineRoute, callback: OnOfflineRouteFoundCallback) {
        val version = configuredVersion
        if (version == null) {
            callback.onError(OfflineError("Offline tiles are not configured."))
            return
        }
        val request = route.navigationRoute
        val uncovered = request.coordinates.firstOrNull { !tileFile(version, it).isFile }
        if (uncovered != null) {
            callback.onError(OfflineError("No offline tile covers ${uncovered.longitude()},${uncovered.latitude()}."))
            return
        }
        val directionsRoute = try {
            DirectionsRouteFactory.route(request.coordinates, request.profile, request.originBearing)
        } catch (e: RuntimeException) {
            callback.onError(OfflineError(e.message ?: e.toString()))
            return
        }
        callback.onRouteFound(directionsRoute)
    }

    fun fetchAvailableTileVersions(accessToken: String, callback: OnTileVersionsFoundCallback) {
        // Only a blank access token is refused; no Mapbox service is asked for the versions,
        // unlike in the SDK.
        if (accessToken.isBlank()) {
            callback.onError(OfflineError("An access token is needed to list tile versions."))
            return
        }
        val versions = System.getProperty(VERSIONS_PROPERTY)
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: DEFAULT_VERSIONS
        if (versions.isEmpty()) {
            callback.onError(OfflineError("No tile versions are available."))
        } else {
            callback.onVersionsFound(versions)
        }
    }

    /**
     * Blocks until every file is written, then reports completion before returning; the SDK
     * fetches the tiles over the network in the background.
     */
    fun downloadTiles(offlineTiles: OfflineTiles, listener: RouteTileDownloadListener) {
        val tiles = tilesCovering(offlineTiles.boundingBox())
        if (tiles.size > MAX_TILES) {
            listener.onError(OfflineError("The bounding box needs ${tiles.size} tiles, more than $MAX_TILES."))
            return
        }
        val version = offlineTiles.version()
        val target = File(root, version)
        val partial = File(root, "$version.download")
        try {
            partial.deleteRecursively()
            var reported = -1
            tiles.forEachIndexed { index, (x, y) ->
                val file = File(partial, "$ZOOM/$x/$y.tile")
                if (!file.parentFile!!.isDirectory && !file.parentFile!!.mkdirs()) {
                    throw IOException("Could not create ${file.parentFile}")
                }
                // Each marker holds only its tile's bounds as GeoJSON and no road data, so routes
                // found later are still the straight lines of DirectionsRouteFactory.
                file.writeText(tileBounds(x, y).toJson())
                val percentage = (index + 1) * 100 / tiles.size
                if (percentage != reported) {
                    reported = percentage
                    listener.onProgressUpdate(percentage)
                }
            }
            File(partial, "tileset.json").writeText(offlineTiles.boundingBox().toJson())
            target.deleteRecursively()
            if (!partial.renameTo(target)) throw IOException("Could not store tiles of version $version.")
        } catch (e: IOException) {
            partial.deleteRecursively()
            listener.onError(OfflineError(e.message ?: e.toString()))
            return
        }
        listener.onCompletion()
    }

    private fun tileFile(version: String, point: Point): File =
        File(root, "$version/$ZOOM/${tileX(point.longitude())}/${tileY(point.latitude())}.tile")

    private fun tilesCovering(box: BoundingBox): List<Pair<Int, Int>> {
        val xs = tileX(box.west())..tileX(box.east())
        val ys = tileY(box.north())..tileY(box.south())
        return xs.flatMap { x -> ys.map { y -> Pair(x, y) } }
    }

    private fun tileX(longitude: Double): Int {
        val n = 1 shl ZOOM
        return Math.floor((longitude + 180.0) / 360.0 * n).toInt().coerceIn(0, n - 1)
    }

    private fun tileY(latitude: Double): Int {
        val n = 1 shl ZOOM
        val lat = Math.toRadians(latitude.coerceIn(-85.0511, 85.0511))
        val y = (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0 * n
        return Math.floor(y).toInt().coerceIn(0, n - 1)
    }

    private fun tileBounds(x: Int, y: Int): BoundingBox {
        val n = (1 shl ZOOM).toDouble()
        fun lat(tileY: Int) = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * tileY / n))))
        return BoundingBox.fromLngLats(x / n * 360.0 - 180.0, lat(y + 1), (x + 1) / n * 360.0 - 180.0, lat(y))
    }
}
