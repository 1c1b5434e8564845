/*
 * Builds the navigation action from the sign-in screen to the closest-agency screen; the action
 * carries no arguments.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.drivebyrm.drivebyroutematch.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToClosestAgencyFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_closestAgencyFragment)
    }
}
