// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// What to download for offline routing: a tile version and the area it covers.
package com.mapbox.services.android.navigation.v5.navigation

import com.mapbox.geojson.BoundingBox

class OfflineTiles private constructor(
    private val version: String,
    private val boundingBox: BoundingBox
) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    fun version(): String = version

    fun boundingBox(): BoundingBox = boundingBox

    class Builder internal constructor() {
        private var version: String? = null
        private var boundingBox: BoundingBox? = null

        /** The tiles are not fetched from Mapbox, so the token is not kept. */
        fun accessToken(accessToken: String): Builder = this

        fun version(version: String): Builder = apply { this.version = version }

        fun boundingBox(boundingBox: BoundingBox): Builder = apply { this.boundingBox = boundingBox }

        fun build(): OfflineTiles = OfflineTiles(
            version ?: throw IllegalStateException("Offline tiles need a version."),
            boundingBox ?: throw IllegalStateException("Offline tiles need a bounding box.")
        )
    }
}
