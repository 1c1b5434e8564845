/*
 * Full-screen dialog that pages through a ride's seats, one child page per seat, and hands the
 * ride back to a listener when it closes. newInstance packs the Ride and no-show flag into the
 * arguments. onCreateView reads them back, gives the ride to the view model and builds the pager.
 * Page changes are copied into the view model's currentTab and numTabs, which its Next logic
 * reads. The view model then calls back through the navigator methods here to switch pages, show
 * alerts or dismiss.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.databinding.DialogPickupDetailsBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseDialog
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PickupDetailsDialogFragment : BaseDialog(), PickupDetailsDialogNavigator {
    var mDialogPickupDetailsBinding: DialogPickupDetailsBinding? = null
    /**
     * Passed to every page the adapter builds, so it must be set before the pages are created.
     */
    var mOnPickupDetailsDialogClickListener: OnPickupDetailsDialogClickListener? = null

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Returns the same view model on every access, the one held in this fragment's ViewModelStore,
     * so the navigator, ride and tab fields set here persist.
     */
    val viewModel: PickupDetailsDialogViewModel
        get() = ViewModelProviders.of(this, mViewModelFactory).get(PickupDetailsDialogViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any viewModel access, because the lateinit
        // factory is only filled by injection.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mDialogPickupDetailsBinding = DataBindingUtil.inflate<DialogPickupDetailsBinding>(
                inflater, R.layout.dialog_pickup_details, container, false
        )

        // Both values come from newInstance; the !! throws if the fragment was created without
        // arguments.
        val ride = arguments?.getParcelable<Ride>(RIDE)!!
        val noShowSelected = arguments?.getBoolean(NO_SHOW_SELECTED)!!
        viewModel.ride = ride
        setUpPager(ride, noShowSelected)

        return mDialogPickupDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound once the view exists so layout expressions can observe the view model's fields.
        mDialogPickupDetailsBinding?.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to full screen; the window is present by onResume.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setUpPager(ride: Ride, noShowSelected: Boolean) {
        val fragmentManager = childFragmentManager
        // A ride missing seats, rider or paid throws here.
        val seats = ride.seats!!
        val rider = ride.rider!!
        val paid = ride.paid!!
        val pagerAdapter = PickupDetailsPagerAdapter(fragmentManager, seats, rider, paid, noShowSelected)
        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.adapter = pagerAdapter
        // Keeps every seat page alive so what was entered on one page survives swiping away. With
        // 3 seats the limit is 2; a single seat skips the call.
        if (pagerAdapter.count != 1) {
            mDialogPickupDetailsBinding?.viewpagerPickupDetails?.offscreenPageLimit = pagerAdapter.count - 1
        }
        // Lets onNextClick tell whether the current page is the last.
        viewModel.numTabs.set(pagerAdapter.count)
        mDialogPickupDetailsBinding?.pagerIndicator?.setupWithViewPager(mDialogPickupDetailsBinding?.viewpagerPickupDetails, true)

        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps currentTab in step with user swipes, so Next advances from the page
                // actually shown.
                viewModel.currentTab.set(position)
            }
        })
    }

    override
    fun showNoShowConfirmationAlert() {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            // Only reached when every seat is a no-show, so the user must confirm before
            // finishing.
            builder.setMessage(R.string.dialog_msg_no_show_confirmation)
                    .setPositiveButton(R.string.action_yes,
                            DialogInterface.OnClickListener { dialog, id ->
                                viewModel.ride?.allIndicated = true
                                dialog?.dismiss()
                                dismissDialog()
                            })
                    .setNegativeButton(R.string.action_no,
                            DialogInterface.OnClickListener { dialog, id ->
                                dialog?.dismiss()
                            })

            // The throw below fires only if the fragment has no activity.
            builder.show()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Show SnackBar with the given text
     */
    fun showNoShowSnackBar(snackBarText: String) {
        // Needs the binding, so it can only be called after onCreateView.
        Snackbar.make(mDialogPickupDetailsBinding!!.layoutRoot,
                snackBarText,
                Snackbar.LENGTH_LONG).show()
    }

    /**
     * Show SnackBar that the User hasn't indicated all Seat statuses yet
     */
    override
    fun showMustIndicateAllPassengerStatusesSnackbar() {
        Snackbar.make(mDialogPickupDetailsBinding!!.layoutRoot,
                "Must update all passenger statuses before finishing.",
                Snackbar.LENGTH_LONG).show()
    }

    override
    fun switchTab(index: Int, animated: Boolean) {
        // Sets the tab field directly as well as moving the pager, so onNextClick sees the new
        // index.
        viewModel.currentTab.set(index)
        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.setCurrentItem(index, animated)
    }

    override
    fun dismissDialog() {
        // The listener gets the ride before the dialog closes; ride is set in onCreateView, so
        // calling this earlier throws.
        mOnPickupDetailsDialogClickListener?.onDialogDismissed(viewModel.ride!!)
        dismiss()
    }

    override
    fun handleError(throwable: Throwable) {
        Snackbar.make(mDialogPickupDetailsBinding!!.layoutRoot,
                throwable.localizedMessage,
                Snackbar.LENGTH_LONG).show()
    }

    /**
     * onDialogDismissed gets the ride when the dialog closes; the same listener object is passed
     * to each seat page.
     */
    interface OnPickupDetailsDialogClickListener {
        fun onDialogDismissed(ride: Ride)
        fun onDialogMainPassengerNoShowClicked(pickupDetailsViewModel: PickupDetailsViewModel)
    }


    companion object {
        const val RIDE = "RIDE"
        const val NO_SHOW_SELECTED = "NO_SHOW_SELECTED"

        fun newInstance(ride: Ride, noShowSelected: Boolean): PickupDetailsDialogFragment {
            val fragment = PickupDetailsDialogFragment()
            val args = Bundle()
            args.putParcelable(RIDE, ride)
            args.putBoolean(NO_SHOW_SELECTED, noShowSelected)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds one page per seat. FragmentStatePagerAdapter can destroy pages and rebuild them
     * through getItem.
     */
    private inner class PickupDetailsPagerAdapter(fm: FragmentManager,
                                                  var seats: List<Ride.Seat>,
                                                  var rider: Ride.Rider,
                                                  var paid: Boolean,
                                                  var noShowSelected: Boolean) : FragmentStatePagerAdapter(fm) {

        override
        fun getItem(position: Int): Fragment {
            // Each page gets its own seat and index, plus the rider, paid and no-show flag shared
            // by all seats.
            val fragment = PickupDetailsFragment.newInstance(seats[position], rider, paid, position, noShowSelected)
            fragment.mClickListener = mOnPickupDetailsDialogClickListener

            return fragment
        }

        override
        fun getCount(): Int {
            return seats.size
        }
    }
}
