// Stand-in for the Mapbox Navigation SDK (com.mapbox.services.android.navigation), which is not served.
// A point of a route the navigation reports to MilestoneEventListeners.
package com.mapbox.services.android.navigation.v5.milestone

abstract class Milestone
