/*
 * Shows the arrival screen for a ride-share trip as two swipeable tabs, drop-off passengers and
 * pick-up passengers, and hands the screen's work to ArrivalViewModel. On first setup it passes
 * the navigation arguments, a trip and the current location, to the view model. It then splits the
 * trip's rides so each tab title can show a seat count. The fragment implements the
 * ArrivalNavigator callbacks that the view model is given in onCreate: switching tabs, scheduling
 * status updates, going to the map and showing snackbars. The selected tab is copied into the view
 * model's currentTab both on swipes and in switchTab, and back presses go to the view model's
 * rollback.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentArrivalBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory
import com.quatelin.drivebyrm.drivebyroutematch.utils.WorkManagerUtils

import javax.inject.Inject

class ArrivalFragment : BaseFragment<FragmentArrivalBinding, ArrivalViewModel>(), ArrivalNavigator {
    /**
     * Built lazily from the fragment's arguments Bundle through ArrivalFragmentArgs.fromBundle,
     * which throws if either argument is missing or null.
     */
    private val args: ArrivalFragmentArgs by navArgs()

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    internal lateinit var mGson: Gson

    /**
     * ViewModelProviders scopes the model to this fragment, so every getViewModel() call returns
     * the same instance for as long as the fragment exists.
     */
    override fun getViewModel(): ArrivalViewModel =
        ViewModelProviders.of(this, mViewModelFactory).get(ArrivalViewModel::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_arrival

    /**
     * Nullable copy of viewDataBinding; it is null until onViewCreated assigns it, so code that
     * runs earlier sees null.
     */
    var mFragmentArrivalBinding: FragmentArrivalBinding? = null

    /* Fragment Callbacks */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before setUp calls performInitialRideShareActions, so the
        // navigator is already set when the view model starts its initial work.
        getViewModel().setNavigator(this)
    }

    override fun onResume() {
        super.onResume()
        // Enabled and registered only between onResume and onPause, so back presses are
        // intercepted only while this screen is resumed.
        mOnBackPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(mOnBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        mOnBackPressedCallback.isEnabled = false
        mOnBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentArrivalBinding = viewDataBinding
        mFragmentArrivalBinding?.lifecycleOwner = this
        setUp()
    }

    /**
     * Sets up views on creation
     */
    fun setUp() {
        // The initial actions run only while the view model has no trip. Once rideShareTrip is
        // set, later setUp calls, such as when the view is recreated, skip them and keep the view
        // model's state.
        if (getViewModel().rideShareTrip.value == null) {
            getViewModel().currentLocation = args.currentLocation
            getViewModel().performInitialRideShareActions(args.rideShareTrip)
        }
        setUpToolbar()

        // Index 0 of the result is read as pick-ups and index 1 as drop-offs. The tab counts come
        // from the navigation arguments, not from the view model's trip.
        val pickupDropOffRides: List<List<Ride>> = RideUtils.splitRidesIntoPickupDropOff(args.rideShareTrip.rides)

        val pickupRides: List<Ride> = pickupDropOffRides[0]
        val dropoffRides: List<Ride> = pickupDropOffRides[1]

        // These are seat totals, not ride counts. For example, pick-up rides with 2 and 1 seats
        // give 3, shown as "PICK UP (3)".
        val numPickupRides: Int = RideUtils.getTotalSeatCount(pickupRides)
        val numDropoffRides: Int = RideUtils.getTotalSeatCount(dropoffRides)

        mFragmentArrivalBinding?.apply {
            // Set up the ViewPager with the sections adapter
            pagerArrival?.adapter = ArrivalPagerAdapter(childFragmentManager, numPickupRides, numDropoffRides)
            tabLayoutArrival?.setupWithViewPager(mFragmentArrivalBinding?.pagerArrival)

            // The pager opens on position 0, the drop-off tab. With no drop-off seats it jumps to
            // the pick-up tab without animation.
            if (numDropoffRides == 0) {
                switchTab(POSITION_PICKUP, animated = false)
            }

            // This listener is added after the switchTab call above, so the initial jump is not
            // reported here; switchTab already sets currentTab itself.
            pagerArrival?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    //no - op
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    //no - op
                }

                override fun onPageSelected(position: Int) {
                    getViewModel().currentTab.value = position
                }

            })
        }
    }

    /**
     * Created once per fragment instance and reused across resume/pause cycles. While it is
     * enabled, the dispatcher consumes the back press, so the default back navigation does not run
     * and only the status rollback happens.
     */
    var mOnBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) { //enabled by default
        override fun handleOnBackPressed() {
            getViewModel().rollBackRideShareStatuses()
        }
    }

    /**
     * Sets up toolbar
     */
    private fun setUpToolbar() {
        val mainActivity = activity as MainActivity
        // The !! requires that onViewCreated has already assigned the binding, and the cast fails
        // if the host activity is not a MainActivity.
        mainActivity.setToolbar(mFragmentArrivalBinding!!.toolbar)
    }

    /**
     * Switches current tabs
     */
    override fun switchTab(index: Int, animated: Boolean) {
        // The view model is updated first. If the pager's page then actually changes,
        // onPageSelected writes the same index again.
        getViewModel().currentTab.value = index
        mFragmentArrivalBinding?.pagerArrival?.setCurrentItem(index, animated)
    }

    /**
     * Schedules the trip status updates on arrival
     */
    override fun updateRideShareTripStatusOnArrival(
        rideShareTrip: RideShareTrip,
        currentLocation: Location
    ) {
        // The !! throws if the fragment is detached when the view model makes this call.
        WorkManagerUtils.updateTripStatusesOnArrival(context!!, mGson, rideShareTrip, currentLocation)
    }

    /**
     * Navigates to the map fragment
     */
    override fun navigateToMapFragment() {
        val mainActivity = activity as MainActivity
        // The NavController is found through the activity's nav host view rather than through this
        // fragment.
        val navController = mainActivity.findNavController(R.id.fragment_main_nav_host)
        navController.navigate(R.id.action_arrivalFragment_to_mapFragment)
    }

    /**
     * Tells the user how many more minutes to wait before marking a no-show.
     */
    override fun showWaitMoreUntilNoShowingSnackbar(noShowMinutesLeft: Long) {
        (activity as MainActivity).showSnackbar(
            "Wait $noShowMinutesLeft more minutes before you indicate the passenger has not arrived.", Snackbar.LENGTH_LONG
        )
    }

    /**
     * Handle error
     */
    override fun handleError(throwable: Throwable) {
        (activity as MainActivity).showSnackbar(throwable.localizedMessage, Snackbar.LENGTH_LONG)
        // The error is logged to Crashlytics after the snackbar shows the user its localized
        // message.
        throwable.let {
            Crashlytics.logException(it)
        }
    }

    /* Internal class to handle view pagers for Arrival Fragment */
    internal class ArrivalPagerAdapter(
        fm: FragmentManager,
        private val numPickupSeats: Int,
        private val numDropoffSeats: Int
    ) :
        FragmentPagerAdapter(fm) {

        /**
         * Any position other than POSITION_DROPOFF gives the pick-up list. Because getCount is 2,
         * that covers only position 1.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                POSITION_DROPOFF -> DropoffPassengersFragment()  // First Fragment
                else -> PickupPassengersFragment() // Second Fragment
            }
        }

        override fun getCount(): Int = 2

        /**
         * For example, numDropoffSeats 0 gives "DROP OFF" and 4 gives "DROP OFF (4)". The pick-up
         * tab follows the same rule.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                POSITION_DROPOFF -> if (numDropoffSeats == 0) {
                    "DROP OFF"
                } else {
                    "DROP OFF ($numDropoffSeats)"
                }
                else -> if (numPickupSeats == 0) {
                    "PICK UP"
                } else {
                    "PICK UP ($numPickupSeats)"
                }
            }
        }
    }


    companion object {
        val TAG = ArrivalFragment::class.java.simpleName

        /**
         * The tab order is drop-off at 0 and pick-up at 1. The adapter, setUp and switchTab all
         * rely on these values.
         */
        const val POSITION_DROPOFF = 0
        const val POSITION_PICKUP = 1
    }
}
