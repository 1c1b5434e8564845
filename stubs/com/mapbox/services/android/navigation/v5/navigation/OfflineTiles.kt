// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// What to download for offline routing: a tile version and the area it covers.
package com.mapbox.services.android.navigation.v5.navigation

import com.mapbox.geojson.BoundingBox

class OfflineTiles private constructor(
    private val accessToken: String?,
    private val version: String,
    private val boundingBox: BoundingBox
) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    fun accessToken(): String? = accessToken

    fun version(): String = version

    fun boundingBox(): BoundingBox = boundingBox

    class Builder internal constructor() {
        private var accessToken: String? = null
        private var version: String? = null
        private var boundingBox: BoundingBox? = null

        fun accessToken(accessToken: String): Builder = apply { this.accessToken = accessToken }

        fun version(version: String): Builder = apply { this.version = version }

        fun boundingBox(boundingBox: BoundingBox): Builder = apply { this.boundingBox = boundingBox }

        fun build(): OfflineTiles = OfflineTiles(
            accessToken,
            version ?: throw IllegalStateException("Offline tiles need a version."),
            boundingBox ?: throw IllegalStateException("Offline tiles need a bounding box.")
        )
    }
}
