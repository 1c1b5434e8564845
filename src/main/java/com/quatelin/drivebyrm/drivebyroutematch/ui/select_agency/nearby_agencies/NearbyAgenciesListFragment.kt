/*
 * Shows agencies near the device, fetched through the injected RxLocation with a radius of 20
 * miles given in meters: 20 × 1609.344 = 32186.88. onCreate makes the fragment the view model's
 * navigator. onViewCreated wires the recycler, refills the adapter on each LiveData value and
 * fetches only when no list is held yet. The view model steers the screen through the navigator
 * methods here: to login, to the all-agencies list by one of two navigation actions, or to a
 * location-settings snackbar whose Enable action retries the fetch. Picking an agency stores it in
 * the view model.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.patloew.rxlocation.RxLocation
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentNearbyAgenciesListBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import javax.inject.Inject

/**
 * Lists the agencies within 20 miles of the last location; picking one and entering the onboard
 * device id submits it.
 */
class NearbyAgenciesListFragment : BaseFragment<FragmentNearbyAgenciesListBinding, NearbyAgenciesListViewModel>(),
    NearbyAgenciesListNavigator,
    AgencyListAdapter.AgencyListAdapterListener {

    var mFragmentNearbyAgenciesListBinding: FragmentNearbyAgenciesListBinding? = null

    @Inject
    internal lateinit var mAgencyListAdapter: AgencyListAdapter

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Passed to every fetch, including the retry from the snackbar.
     */
    @Inject
    internal lateinit var rxLocation: RxLocation

    override fun getViewModel(): NearbyAgenciesListViewModel {
        return ViewModelProviders.of(this, mViewModelFactory).get(NearbyAgenciesListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby_agencies_list
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setUp starts a fetch, so results and errors have somewhere to go.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentNearbyAgenciesListBinding = viewDataBinding
        mFragmentNearbyAgenciesListBinding?.lifecycleOwner = this
        setUp()
    }

    /**
     * Location permission was granted on the closest-agency screen before this one opens.
     */
    @SuppressLint("MissingPermission")
    private fun setUp() {
        (activity as AuthActivity).supportActionBar?.title = "NEARBY AGENCIES"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        setUpAgencyRecycler()
        // Each value clears and refills the adapter; no letter index is built for this list.
        viewModel.nearbyAgenciesLiveData.observe(viewLifecycleOwner, Observer {
            mAgencyListAdapter.clearItems()
            mAgencyListAdapter.addItems(it)
        })
        // Fetches only when the view model is first created; a kept view model's list reaches the
        // observer instead.
        if (viewModel.nearbyAgenciesLiveData.value == null) {
            viewModel.fetchNearbyAgencies(rxLocation, 20 * 1609.344)
        }
    }

    private fun setUpAgencyRecycler() {
        mAgencyListAdapter.setListener(this)
        // The layout manager is not stored, because nothing here scrolls by position.
        mFragmentNearbyAgenciesListBinding?.recyclerAgencyList?.layoutManager = LinearLayoutManager(activity)
        mFragmentNearbyAgenciesListBinding?.recyclerAgencyList?.itemAnimator = DefaultItemAnimator()
        mFragmentNearbyAgenciesListBinding?.recyclerAgencyList?.adapter = mAgencyListAdapter
    }

    override fun onAgencySelected(agency: AgencyItem) {
        viewModel.selectedAgency.set(agency)
        // The device id field gets focus and the keyboard only when it has no value yet.
        if (viewModel.onboardDeviceId.value.isNullOrEmpty()) {
            mFragmentNearbyAgenciesListBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
            showKeyboard()
        }
    }

    @SuppressLint("MissingPermission")
    override fun showLocationSettingsSnackbar() {
        // Drops running streams before the snackbar so the retry starts alone; clear leaves the
        // container open for new streams.
        viewModel.compositeDisposable.clear()
        // Indefinite, so the snackbar stays until acted on or replaced. The activity and context
        // must be attached, or the !! throws.
        val snackbar = Snackbar.make(activity!!.findViewById(R.id.layout_auth_root), "You must turn location settings on to use this application.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Enable") {
            // Retries with the same client and radius as the first fetch.
            viewModel.fetchNearbyAgencies(rxLocation, 20 * 1609.344)
        }.setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground)).show()
    }

    override fun showLoginFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_loginFragment)
    }

    override fun showAllAgenciesListFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment)
    }

    /**
     * A second action to the same list; its effect on the back stack comes from that action's
     * definition.
     */
    override fun showAllAgenciesListFragmentPopStack() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment_popStack)
    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    override fun handleError(throwable: Throwable) {
        val layoutView = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)
        // Uses toString when the throwable has no localized message, then logs the throwable to
        // Crashlytics.
        Snackbar.make(layoutView, throwable.localizedMessage ?: throwable.toString(), Snackbar.LENGTH_LONG).show()
        Crashlytics.logException(throwable)
    }

    companion object {

        val TAG: String = NearbyAgenciesListFragment::class.java.simpleName
    }
}
