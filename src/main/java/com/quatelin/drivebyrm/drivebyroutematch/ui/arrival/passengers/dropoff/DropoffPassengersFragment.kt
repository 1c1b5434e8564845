package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentDropoffPassengersBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory

import javax.inject.Inject

/**
 * This class represents a Fragment displaying the list of passengers to drop off. The rides come
 * from the arrival screen's view model through the layout's binding.
 */
class DropoffPassengersFragment : BaseFragment<FragmentDropoffPassengersBinding, ArrivalViewModel>() {

    companion object {
        val TAG: String = DropoffPassengersFragment::class.java.simpleName
    }

    var mFragmentDropoffPassengersBinding: FragmentDropoffPassengersBinding? = null
    @Inject
    lateinit var mDropoffPassengersAdapter: DropoffPassengersAdapter
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_dropoff_passengers

    /**
     * The view model comes from the parent fragment's scope, so this list shares state with its
     * sibling fragments. It throws if this fragment is not hosted inside another fragment.
     */
    override fun getViewModel(): ArrivalViewModel =
            ViewModelProviders.of(parentFragment!!, mViewModelFactory).get(ArrivalViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentDropoffPassengersBinding = viewDataBinding
        // Lets the LiveData-backed drop-off list refresh while this fragment's lifecycle is active.
        mFragmentDropoffPassengersBinding?.setLifecycleOwner(this)
        setUpDropoffRecycler()
    }

    /**
     * Sets up the drop-offs recycler view.
     */
    private fun setUpDropoffRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val orientationDevice: Int = resources.configuration.orientation
        // Tablets in landscape scroll the drop-offs sideways, as the pick-ups do.
        if (isTablet && orientationDevice == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        } else {
            layoutManager.orientation = LinearLayoutManager.VERTICAL
        }
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.layoutManager = layoutManager
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.itemAnimator = DefaultItemAnimator()
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.adapter = mDropoffPassengersAdapter
    }
}
