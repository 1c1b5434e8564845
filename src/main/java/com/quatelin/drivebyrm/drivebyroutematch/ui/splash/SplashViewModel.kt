/*
 * Runs the splash start-up work and decides which screen comes next. seedDatabase seeds data on
 * the IO scheduler, then waits the configured splash delay before routing by stored login mode. On
 * failure it first reports the error through the navigator and then routes the same way.
 * downloadOfflineMap asks Mapbox for routing tile versions and downloads the newest one for a
 * fixed area unless that version is already recorded. Every success and error branch ends in
 * decideNextActivity. The navigator is read with safe calls, so any routing attempted before one
 * is set does nothing.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash

import android.content.Context
import android.os.Handler
import android.util.Log
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.services.android.navigation.v5.navigation.MapboxOfflineRouter
import com.mapbox.services.android.navigation.v5.navigation.OfflineError
import com.mapbox.services.android.navigation.v5.navigation.OfflineTiles
import com.mapbox.services.android.navigation.v5.navigation.OnTileVersionsFoundCallback
import com.mapbox.services.android.navigation.v5.navigation.RouteTileDownloadListener
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseViewModel
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider

class SplashViewModel(dataManager: DataManager,
                      schedulerProvider: SchedulerProvider)
: BaseViewModel<SplashNavigator>(dataManager, schedulerProvider)
{

    companion object {
        val TAG: String = SplashViewModel::class.java.simpleName
    }

    /**
     * Only the exact LOGGED_OUT type value leads to the auth screen. Any other stored mode, for
     * example a logged-in one, opens the main screen.
     */
    fun decideNextActivity() {
        if (dataManager.getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type) {
            navigator?.openAuthActivity()
        } else {
            navigator?.openMainActivity()
        }
    }

    fun seedDatabase(context: Context) {
        // The loading flag stays true until the delayed callback clears it, so it spans both the
        // seeding and the splash delay.
        setIsLoading(true)

        // Whether seeding succeeds or fails, move on after the splash delay
        compositeDisposable.add(dataManager.seedDatabase()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The delay in milliseconds comes from R.integer.splash_delay_time. This Handler
                // is created on the UI scheduler's thread, and its posted runnable is not held by
                // compositeDisposable, so clearing the disposables does not cancel it.
                Handler().postDelayed({
                    setIsLoading(false)
                    decideNextActivity()
                }, context.resources.getInteger(R.integer.splash_delay_time).toLong())
        }, {
            // The error goes to the navigator at once. The same delayed hand-off as the success
            // branch then still runs, so a failed seed never blocks leaving the splash screen.
            e -> navigator?.handleError(e)
            Handler().postDelayed({
                setIsLoading(false)
                decideNextActivity()
            }, context.resources.getInteger(R.integer.splash_delay_time).toLong())
        }))
    }

    fun downloadOfflineMap(context: Context) {
        // Routing tiles are stored under the app's private files directory.
        val offlineRouter = MapboxOfflineRouter(context.getFilesDir().getPath());
        // Area covered by the offline routing tiles
        val boundingBox = BoundingBox.fromPoints(Point.fromLngLat(-7.286904, 62.037529), Point.fromLngLat(-6.845271, 62.287655))
        // The same access token is used both to list versions and, below, to download tiles.
        offlineRouter.fetchAvailableTileVersions(context.getString(R.string.mapbox_access_token), object:OnTileVersionsFoundCallback {
            override fun onVersionsFound(availableVersions: List<String>) {
                Log.i("SplashViewModel", "Found available versions for tile download of ${availableVersions.toString()}")
                Log.i("SplashViewModel", "Last available version for tile download: ${availableVersions[availableVersions.size - 1]}")
                // The last list entry is treated as the newest version, which relies on the order
                // Mapbox returns. An empty list would throw IndexOutOfBoundsException here, before
                // any navigation.
                val mostRecentVersion = availableVersions[availableVersions.size - 1]
                // A download happens only when the stored version string differs from the newest
                // one. For example, stored "A" with newest "B" triggers a download, while stored
                // "B" skips it.
                if (!dataManager.getMapboxDownloadedTileVersion().equals(mostRecentVersion)) {
                    offlineRouter.downloadTiles(
                        OfflineTiles.builder()
                            .accessToken(context.getString(R.string.mapbox_access_token))
                            .version(availableVersions[availableVersions.size - 1])
                            .boundingBox(boundingBox)
                            .build(), object : RouteTileDownloadListener {

                            override fun onProgressUpdate(percentage: Int) {
                                Log.i("SplashViewModel", "Downloading tiles at $percentage%")
                            }

                            override fun onCompletion() {
                                Log.i(
                                    "SplashViewModel",
                                    "Completed downloading of tiles for the bounding box of ${boundingBox.toString()}"
                                )
                                // The version is recorded only after a completed download. A
                                // failed or interrupted download therefore leaves the old value,
                                // and the next call tries again.
                                dataManager.setMapboxDownloadedTileVersion(mostRecentVersion)
                                decideNextActivity()
                            }

                            override fun onError(error: OfflineError) {
                                Log.e("SplashViewModel", "Error downloading tiles: ${error.message}")
                                // On a download error the version is not recorded, and navigation
                                // proceeds anyway.
                                decideNextActivity()
                            }
                        }
                    )
                } else {
                    Log.i("SplashViewModel", "Most recent tile version already downloaded, skipping download of map for offline routing.")
                    decideNextActivity()
                }
            }
            // A failed version lookup skips the download entirely but still moves on to the next
            // screen.
            override fun onError(error: OfflineError) {
                Log.e("SplashViewModel", "Error getting versions of available tiles: ${error.message}")
                decideNextActivity()
            }
        })

    }
}
