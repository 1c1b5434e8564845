/*
 * Shows the closest-agency screen. The ViewModel is built from an injected factory and receives
 * this fragment as its navigator in onCreate, so it can call back for navigation, errors and
 * keyboard control. Once the view exists, setUp titles the action bar and registers for keyboard
 * visibility changes. It then starts the location fetch if fine location is granted, or asks for
 * that permission if not. The permission result and the location-settings snackbar both restart
 * the same fetch. Navigation callbacks go through the host AuthActivity's navController, so the
 * host is assumed to be an AuthActivity.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentClosestAgencyBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import javax.inject.Inject

class ClosestAgencyFragment: BaseFragment<FragmentClosestAgencyBinding, ClosestAgencyViewModel>(),
    ClosestAgencyNavigator,
    BaseFragment.OnKeyboardVisibilityListener {

    /**
     * Holds the binding once onViewCreated has run and stays null before that, so later uses go
     * through safe calls.
     */
    var mFragmentClosestAgencyBinding: FragmentClosestAgencyBinding? = null

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    internal lateinit var rxLocation : RxLocation


    /**
     * Uses the injected factory so the ViewModel is built with its dependencies, and
     * ViewModelProviders returns the same instance for this fragment on repeated calls.
     */
    override fun getViewModel(): ClosestAgencyViewModel {
        return ViewModelProviders.of(this, mViewModelFactory).get(ClosestAgencyViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_closest_agency
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists, so the ViewModel can call navigator methods as soon
        // as setUp starts a fetch.
        viewModel.setNavigator(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentClosestAgencyBinding = viewDataBinding
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mFragmentClosestAgencyBinding?.lifecycleOwner = this
        setUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }





    @SuppressLint("MissingPermission")
    private fun setUp() {
        activity?.startPostponedEnterTransition()
        (activity as AuthActivity).supportActionBar?.title = "FIND YOUR AGENCY"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        // initialize keyboard show/hide listener
        setKeyboardListener(this)
        // Request code 1 here must match the case handled in onRequestPermissionsResult, and the
        // second argument evaluates to 32186.88.
        if (hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.fetchClosestAgency(rxLocation, 20 * 1609.344)
        } else {
            requestPermissionsSafely(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)  }

    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only code 1 is handled. A denial or an empty result, as when the request is interrupted,
        // shows an indefinite snackbar whose Enable action asks again, so the user can retry
        // without leaving the screen.
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.fetchClosestAgency(rxLocation, 20 * 1609.344)
            } else {
                val snackbar= Snackbar.make(activity!!.findViewById(R.id.layout_auth_root),  "You must enable location permissions to use this application.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("Enable") {
                    requestPermissionsSafely(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
                }.setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground)).show()
            }
        }
    }

    override fun showLocationSettingsSnackbar(){
        // Clearing disposes pending subscriptions but keeps the container usable, so the fetch
        // restarted by the Enable action can add new ones.
        viewModel.compositeDisposable.clear()
        val snackbar= Snackbar.make(activity!!.findViewById(R.id.layout_auth_root),  "You must turn location settings on to use this application.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Enable") {
            viewModel.fetchClosestAgency(rxLocation, 20 * 1609.344)
        }.setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground)).show()
    }

    override fun showLoginFragment(){
        (activity as AuthActivity).navController?.navigate(R.id.action_closestAgencyFragment_to_loginFragment)
    }

    override fun showNearbyAgenciesFragment(){
        (activity as AuthActivity).navController?.navigate(R.id.action_closestAgencyFragment_to_nearbyAgenciesListFragment)
    }

    override fun showAllAgenciesListFragment(){
        (activity as AuthActivity).navController?.navigate(R.id.action_closestAgencyFragment_to_allAgenciesListFragment)
    }

    override fun showAllAgenciesListPopStack(){
        (activity as AuthActivity).navController?.navigate(R.id.action_closestAgencyFragment_to_allAgenciesListFragment_popStack)
    }

    override fun focusOnBoardDeviceId() {
        // Focuses the field and opens the keyboard only when no device id has been entered yet.
        if (viewModel.onboardDeviceId.value.isNullOrEmpty()){
            mFragmentClosestAgencyBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
            showKeyboard()
        }
    }

    /**
     * Copies the reported visibility into viewModel.keyboardOpen: true when shown, false when
     * hidden.
     */
    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        if (visible) {
            viewModel.keyboardOpen.set(true)
        } else {
            viewModel.keyboardOpen.set(false)
        }
    }

    override fun closeKeyboard(){
        hideKeyboard()
    }

    override fun handleError(throwable: Throwable) {
        // Shows the error's localized message in a long snackbar on the host's root layout and
        // also sends the throwable to Crashlytics.
        val layoutView = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)
        Snackbar.make(layoutView, throwable.localizedMessage, Snackbar.LENGTH_LONG).show()
        Crashlytics.logException(throwable)
    }

    companion object {

        val TAG: String = ClosestAgencyFragment::class.java.simpleName

        /**
         * Returns a fragment with an empty argument bundle.
         */
        fun newInstance(): ClosestAgencyFragment {
            val args = Bundle()
            val fragment = ClosestAgencyFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
