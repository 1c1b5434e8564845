/*
 * Shows all agencies as an alphabetized list beside a column of letter buttons that jump to each
 * section. onCreate registers the fragment as the view model's navigator. onViewCreated stores the
 * binding, wires the recycler to the injected adapter and observes the agency LiveData, fetching
 * only when no list is held yet. Each emitted list clears and refills the adapter, then rebuilds
 * the letter column from the adapter's sections. Picking an agency stores it in the view model,
 * and errors show in a snackbar on the activity's root layout and are logged to Crashlytics.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentAllAgenciesListBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import javax.inject.Inject

/**
 * Lists every stored agency alphabetically, with letter headers and a letter index beside the
 * list; picking one and entering the onboard device id submits it.
 */
class AllAgenciesListFragment : BaseFragment<FragmentAllAgenciesListBinding, AllAgenciesListViewModel>(),
    AllAgenciesListNavigator,
    AgencyListAdapter.AgencyListAdapterListener {

    /**
     * Null until onViewCreated, so the safe calls below do nothing before then.
     */
    var mFragmentAllAgenciesListBinding: FragmentAllAgenciesListBinding? = null

    @Inject
    internal lateinit var mAgencyListAdapter: AgencyListAdapter

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Kept so letter taps can scroll by position; it is set in setUpAgencyRecycler.
     */
    private var mLayoutManager: LinearLayoutManager? = null

    override fun getViewModel(): AllAgenciesListViewModel {
        // ViewModelProviders returns the same instance while this fragment's scope lives, so a
        // loaded list survives a configuration change.
        return ViewModelProviders.of(this, mViewModelFactory).get(AllAgenciesListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_agencies_list
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setUp starts a fetch, because results and errors come back through the
        // navigator.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentAllAgenciesListBinding = viewDataBinding
        mFragmentAllAgenciesListBinding?.lifecycleOwner = this
        setUp()
    }

    /**
     * Casts the host to AuthActivity, so any other host activity makes these calls throw.
     */
    private fun setUp() {
        (activity as AuthActivity).supportActionBar?.title = "ALL AGENCIES"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        setUpAgencyRecycler()
        // Tied to the view lifecycle, so a recreated view gets one observer and receives the list
        // already held.
        viewModel.allAgenciesLiveData.observe(viewLifecycleOwner, Observer {
            mAgencyListAdapter.clearItems()
            mAgencyListAdapter.addItems(it)
            setUpSectionIndex()
        })
        // Fetches only when the view model is first created; a kept view model's list reaches the
        // observer above instead.
        if (viewModel.allAgenciesLiveData.value == null) {
            viewModel.fetchAllAgencies()
        }
    }

    private fun setUpAgencyRecycler() {
        mAgencyListAdapter.setListener(this)
        mLayoutManager = LinearLayoutManager(activity)
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.layoutManager = mLayoutManager
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.itemAnimator = DefaultItemAnimator()
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.adapter = mAgencyListAdapter
    }

    /**
     * One letter per header; a tap scrolls the list to that header.
     */
    private fun setUpSectionIndex() {
        val indexLayout = mFragmentAllAgenciesListBinding?.layoutSectionIndex ?: return
        // Cleared first so each new list replaces the letters instead of adding to them.
        indexLayout.removeAllViews()
        for ((sectionIndex, section) in mAgencyListAdapter.sections.withIndex()) {
            val letterView = TextView(requireContext())
            letterView.text = section
            letterView.gravity = Gravity.CENTER
            letterView.setPadding(8, 4, 8, 4)
            letterView.setOnClickListener {
                // For example, with sections A and C, tapping the second view asks for the
                // position of section index 1.
                val position = mAgencyListAdapter.getPositionForSection(sectionIndex)
                // A negative position is ignored; offset 0 puts the header at the top of the
                // visible list.
                if (position >= 0) mLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
            indexLayout.addView(letterView)
        }
    }

    override fun onAgencySelected(agency: AgencyItem) {
        viewModel.selectedAgency.set(agency)
        // Focus and the keyboard go to the device id field only when it is empty, so a stored id
        // leaves the screen as it is.
        if (viewModel.onboardDeviceId.value.isNullOrEmpty()) {
            mFragmentAllAgenciesListBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
            showKeyboard()
        }
    }

    override fun showLoginFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_allAgenciesListFragment_to_loginFragment)
    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    override fun handleError(throwable: Throwable) {
        val layoutView = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)
        // Uses toString when the throwable has no localized message.
        Snackbar.make(layoutView, throwable.localizedMessage ?: throwable.toString(), Snackbar.LENGTH_LONG).show()
        Crashlytics.logException(throwable)
    }

    companion object {

        val TAG: String = AllAgenciesListFragment::class.java.simpleName
    }
}
