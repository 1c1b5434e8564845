package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentPickupPassengersBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import com.quatelin.drivebyrm.drivebyroutematch.utils.CommonUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory

import javax.inject.Inject

/**
 * This class represents a Fragment displaying a list of passengers to pickup and provides many interactions
 * dealing with the pickup of new passengers.
 */
class PickupPassengersFragment : BaseFragment<FragmentPickupPassengersBinding, ArrivalViewModel>(),
    PickupPassengersAdapter.PickupPassengersAdapterListener, PickupDetailsDialogFragment.OnPickupDetailsDialogClickListener {

    companion object {
        val TAG: String = PickupPassengersFragment::class.java.simpleName
    }

    var mFragmentPickupPassengersBinding: FragmentPickupPassengersBinding? = null
    @Inject
    lateinit var mPickupPassengersAdapter: PickupPassengersAdapter
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory


    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pickup_passengers

    /**
     * The view model comes from the parent fragment's scope, so this list shares state with its
     * sibling fragments. It throws if this fragment is not hosted inside another fragment.
     */
    override fun getViewModel(): ArrivalViewModel =
            ViewModelProviders.of(parentFragment!!, mViewModelFactory).get(ArrivalViewModel::class.java)


    /**
     * Finds the details dialog by the same class-name tag used in every show() call below, so the
     * tags must stay identical. Returns null when detached or when no dialog is shown.
     */
    val pickupDetailsDialogFragment: PickupDetailsDialogFragment?
        get() {
            val activity: FragmentActivity? = activity
            val fragmentManager = activity?.supportFragmentManager
            var fragment: Fragment? = null
            if (activity != null && fragmentManager != null) { // Retrieve dialog fragment by tag
                fragment = fragmentManager.findFragmentByTag(PickupDetailsDialogFragment::class.java.simpleName)
            }
            return fragment as PickupDetailsDialogFragment?
        }

    /* *******************************************************************************************
    * Lifecycle Methods and their helper methods
    * ******************************************************************************************* */
    /**
     * Method invoked by android system after the view hierarchy for this fragment has been created (shown).
     * It's a good place to setup the UI.
     *
     * @param view               The View returned by #onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being reconstructed from a previous
     * saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentPickupPassengersBinding = viewDataBinding
        // Lets LiveData-backed binding expressions refresh while this fragment's lifecycle is
        // active.
        mFragmentPickupPassengersBinding?.setLifecycleOwner(this)
        setUp(savedInstanceState)
    }

    /**
     * Sets up the pickups recycler view and re-attached the pickup details dialog fragment click listener
     * if the fragment has been reconstructed from a saved state.
     *
     * @param savedInstanceState If non-null, this fragment is being reconstructed from a previous
     * saved state as given here.
     */
    fun setUp(savedInstanceState: Bundle?) {
        setUpPickupRecycler()
        // The FragmentManager restores the dialog after recreation but not its listener property,
        // so without this the dialog's clicks would reach no one.
        if (savedInstanceState != null) { // Re-attach the onClick listener to the details dialog fragment
            pickupDetailsDialogFragment?.let {
                it.mOnPickupDetailsDialogClickListener = this
            }
        }
    }

    /**
     * Sets up the pickups recycler view.
     */
    private fun setUpPickupRecycler() { // Set up the pickups recycler with the adapter
        // Adapter item events (boarded, no show, status, comments) are routed back to this
        // fragment.
        mPickupPassengersAdapter.setListener(this)
        // Decide what type of layout manager will be used for the recycler view
        val layoutManager = LinearLayoutManager(activity)
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val orientationDevice: Int = resources.configuration.orientation
        // Tablets in landscape scroll the pickups sideways. Every other device and orientation
        // scrolls vertically.
        if (isTablet && orientationDevice == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        } else {
            layoutManager.orientation = LinearLayoutManager.VERTICAL
        }
        mFragmentPickupPassengersBinding?.recyclerPickupList?.layoutManager = layoutManager
        mFragmentPickupPassengersBinding?.recyclerPickupList?.itemAnimator = DefaultItemAnimator()
        mFragmentPickupPassengersBinding?.recyclerPickupList?.adapter = mPickupPassengersAdapter
    }
    /* *******************************************************************************************
     * Methods listening to Pickups Adapter's interactions
     * ******************************************************************************************* */
    /**
     * @inheritDoc
     *
     *
     * Opens the pickup details dialog with the boarder details and flags the ride as a "Boarded Ride".
     */
    override fun onBoardedSelected(ride: Ride) { // Dismiss all already opened dialogs in case this is a reopening event
        // Keeps only one dialog open when a passenger is tapped again.
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        // Creates a new dialog fragment instance
        val detailsDialogFragment: PickupDetailsDialogFragment = PickupDetailsDialogFragment.newInstance(ride, false)
        // The listener is set on the instance, not passed through arguments, so setUp must
        // reattach it after recreation.
        detailsDialogFragment.mOnPickupDetailsDialogClickListener = this

        // Shows the dialog
        activity?.let {
            detailsDialogFragment.show(it.supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Opens the pickup details dialog with the noShow details.
     */
    override fun onNoShowSelected(ride: Ride, itemViewModel: PickupPassengerItemViewModel?) {
        // Until the no-show timer finishes, a no-show is refused and only the remaining wait is
        // reported. Nothing is shown if the seconds left are still null.
        if (!viewModel.noShowTimerDone.get()) { // The default No Show Timer has not finished, provide a snackbar with the time left
            viewModel.noShowSecondsLeft.value?.let {
                // Whole minutes within the hour, truncated. For example, 150 seconds gives 2, and
                // anything under 60 seconds gives 0.
                val minutesLeft: Long = (it % 3600) / 60
                val message: String = resources.getQuantityString(R.plurals.msg_wait_more_to_no_show, minutesLeft.toInt(), minutesLeft)
                (activity as MainActivity).showSnackbar(message, Snackbar.LENGTH_LONG)
            }
            // Removes the item's no-button highlight, since the no-show was not accepted.
            itemViewModel?.noButtonSelected?.set(false) // Turn off no button selection for this item
        } else { // Dismiss all already opened dialogs in case this is a reopening event
            CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
            // The Default No show timer has finished, we can display the No Show pickup
            val detailsDialogFragment: PickupDetailsDialogFragment = PickupDetailsDialogFragment.newInstance(ride, true)
            detailsDialogFragment.mOnPickupDetailsDialogClickListener = this
            // Shows the dialog
            activity?.let {
                detailsDialogFragment.show(it.supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * @inheritDoc
     *
     *
     * Opens the pickup details dialog with the boarded details.
     */
    override fun onRideStatusClick(ride: Ride) { // Dismiss all already opened dialogs in case this is a reopening event
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        // Creates a new dialog fragment instance
        val detailsDialogFragment: PickupDetailsDialogFragment = PickupDetailsDialogFragment.newInstance(ride, false)
        detailsDialogFragment.mOnPickupDetailsDialogClickListener = this

        // Shows the dialog
        activity?.let {
            detailsDialogFragment.show(it.supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
        }
    }
    /* *******************************************************************************************
     * Methods listening to Pickup Details Dialog Fragment's interactions
     * ******************************************************************************************* */
    /**
     * @inheritDoc
     */
    override fun onDialogDismissed(ride: Ride) {
        val rideShareTrip = viewModel.rideShareTrip.value
        rideShareTrip?.let {
            // Replaces the ride with the dialog's edited instance. The ride must already be in the
            // list (matched by equals), because indexOf returns -1 otherwise.
            val rideIndex: Int = it.rides.indexOf(ride)
            (it.rides as MutableList<Ride>).set(rideIndex, ride)
            // Index 0 holds the pickups and index 1 the drop-offs.
            val splitRides: List<MutableList<Ride>> = RideUtils.splitRidesIntoPickupDropOff(it.rides)
            viewModel.pickupsLiveData.value = splitRides[0]
            viewModel.dropOffsLiveData.value = splitRides[1]
            // Reassigning the same trip object still notifies its observers of the edit.
            viewModel.rideShareTrip.value = rideShareTrip
        }
    }

    /**
     * @inheritDoc
     */
    override fun onDialogMainPassengerNoShowClicked(pickupDetailsViewModel: PickupDetailsViewModel) {
        if (!viewModel.noShowTimerDone.get()) { // The default No Show Timer has not finished, provide a snackbar with the time left
            viewModel.noShowSecondsLeft.value?.let {
                // Whole minutes, truncated. For example, 150 seconds gives 2.
                val minutesLeft: Long = it / 60
                val message: String = resources.getQuantityString(R.plurals.msg_wait_more_to_no_show, minutesLeft.toInt(), minutesLeft)
                // Shown inside the dialog so the message is visible above it.
                pickupDetailsDialogFragment?.showNoShowSnackBar(message)
            }
            // Reset the state of the no, yes buttons
            pickupDetailsViewModel.noButtonSelected.set(false)
            pickupDetailsViewModel.yesButtonSelected.set(false)
            // Hide the expanded passengers options if they are being displayed
            if (pickupDetailsViewModel.passengerItemsExpanded.get()) {
                // Collapses the passenger options so the refused state is not left expanded.
                pickupDetailsViewModel.navigator?.hidePassengerActionsList()
                pickupDetailsViewModel.passengerItemsExpanded.set(false)
            }

        } else {
            // Turn on selection of button and call action setting navigator method
            pickupDetailsViewModel.noButtonSelected.set(true)
            pickupDetailsViewModel.yesButtonSelected.set(false)
            // Only make the main passenger no show if the passenger does not have no show reasons
            if (!pickupDetailsViewModel.displayNoShowReasons.get()) {
                pickupDetailsViewModel.navigator?.updateSeat(pickupDetailsViewModel.seat.value, false,
                        true, null, null)
            }
            // Expands only if collapsed, so a repeated tap does not fire the event again.
            if (!pickupDetailsViewModel.passengerItemsExpanded.get()) { // Fire the expand event
                pickupDetailsViewModel.navigator?.showPassengerActionsList()
                pickupDetailsViewModel.passengerItemsExpanded.set(true)
            }
        }

    }

    /**
     * @inheritDoc
     */
    override fun onCommentsSelected(ride: Ride) {
        val mainPassName = RideUtils.getMainPassengerName(ride)
        // Comments must be non-null for this ride; the !! throws otherwise.
        val commentsDialogFragment = CommentsDialogFragment.newInstance(mainPassName, ride.comments!!)
        // Shows the dialog
        activity?.let {
            // Tagged by class name, separate from the details dialog's tag.
            commentsDialogFragment.show(it.supportFragmentManager, CommentsDialogFragment::class.java.simpleName)
        }
    }
}
