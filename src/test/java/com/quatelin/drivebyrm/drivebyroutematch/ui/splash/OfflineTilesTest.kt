/*
 * Checks the splash screen's offline-map step. The later of the listed routing-tile versions is
 * downloaded into a directory under files/routing_tiles and recorded by the data manager. A second
 * run, with that version already recorded, downloads nothing. Both runs end by asking the
 * navigator to open the auth screen.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash

import com.quatelin.drivebyrm.drivebyroutematch.TestGraph
import com.quatelin.drivebyrm.drivebyroutematch.TrampolineSchedulerProvider
import com.quatelin.drivebyrm.drivebyroutematch.ui.navigatorRecorder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The newest tile version is downloaded and stored when it differs, then the splash moves on. */
@RunWith(RobolectricTestRunner::class)
class OfflineTilesTest {
    private val graph = TestGraph("http://localhost/agencyinfo/")

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared to keep these versions from other tests.
        System.clearProperty("mapbox.tile_versions")
    }

    @Test
    fun downloadsTheNewestVersionOnceThenMovesOn() {
        // Of the two listed versions, the later-dated 2020_06_01 one is expected to be chosen.
        System.setProperty("mapbox.tile_versions", "2019_01_01-00_00_00,2020_06_01-00_00_00")
        val calls = mutableListOf<Pair<String, Any?>>()
        val viewModel = SplashViewModel(graph.dataManager, TrampolineSchedulerProvider())
        viewModel.setNavigator(navigatorRecorder<SplashNavigator>(calls))
        val tiles = File(graph.context.filesDir, "routing_tiles/2020_06_01-00_00_00")

        viewModel.downloadOfflineMap(graph.context)
        assertEquals("2020_06_01-00_00_00", graph.dataManager.getMapboxDownloadedTileVersion())
        assertEquals(true, tiles.isDirectory)
        assertEquals(listOf("openAuthActivity"), calls.map { it.first })

        // The stored version is the newest: nothing is downloaded again, and the splash moves on.
        tiles.deleteRecursively()
        viewModel.downloadOfflineMap(graph.context)
        // The directory was deleted before this run, so its absence shows nothing was downloaded
        // again.
        assertEquals(false, tiles.exists())
        assertEquals(listOf("openAuthActivity", "openAuthActivity"), calls.map { it.first })
    }
}
