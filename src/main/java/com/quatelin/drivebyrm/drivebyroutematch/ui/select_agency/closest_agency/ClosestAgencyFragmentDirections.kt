/*
 * Builds argument-free NavDirections for each of the four actions out of the closest-agency
 * destination, wrapping the same action ids the fragment navigates with directly. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.drivebyrm.drivebyroutematch.R

class ClosestAgencyFragmentDirections private constructor() {
    companion object {
        fun actionClosestAgencyFragmentToNearbyAgenciesListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_nearbyAgenciesListFragment)

        fun actionClosestAgencyFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_loginFragment)

        fun actionClosestAgencyFragmentToAllAgenciesListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_allAgenciesListFragment)

        fun actionClosestAgencyFragmentToAllAgenciesListFragmentPopStack(): NavDirections = ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_allAgenciesListFragment_popStack)
    }
}
