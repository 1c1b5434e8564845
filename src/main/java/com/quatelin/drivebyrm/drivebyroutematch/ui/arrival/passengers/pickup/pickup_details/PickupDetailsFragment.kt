/*
 * Shows the pickup details for one seat: the seat, rider, paid flag and list position come in
 * through the fragment arguments and are copied into the view model, and two lists are set up, one
 * for mobility aids and one for passenger actions. Observers on the seat and passenger-action
 * LiveData then preselect the Yes/No answer and the stored payment type or no-show reason. Tapping
 * an action toggles its selection and writes boarded, noShow, payment type and no-show reason into
 * the seat. That seat then replaces the seat with the same id in the parent dialog's ride. The
 * binding must be captured in onViewCreated before setUp runs, and the show/hide animations expect
 * it to be set.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Rider
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride.Seat
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentPickupDetailsBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory

import javax.inject.Inject

/**
 * Acts as the view model's navigator, receiving updateSeat and show/hide list calls, and as the
 * listener for taps in the passenger actions list.
 */
class PickupDetailsFragment : BaseFragment<FragmentPickupDetailsBinding, PickupDetailsViewModel>(), PickupDetailsNavigator, PassengerActionsAdapter.PassengerActionsAdapterListener {
    @Inject
    lateinit var mMobilityAidsAdapter: MobilityAidsAdapter

    @Inject
    lateinit var mPassengerActionsAdapter: PassengerActionsAdapter

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Assigned in onViewCreated. The recycler setup reaches the binding through safe calls, so it
     * does nothing if the binding is null, while the show/hide methods use !! and throw if called
     * before the view exists.
     */
    var mFragmentPickupDetailsBinding: FragmentPickupDetailsBinding? = null

    /**
     * When this is unset, a main passenger no-show click is silently dropped.
     */
    var mClickListener: PickupDetailsDialogFragment.OnPickupDetailsDialogClickListener? = null

    override fun getBindingVariable(): Int
        = BR.viewModel
    override fun getLayoutId(): Int
        = R.layout.fragment_pickup_details

    /**
     * ViewModelProviders returns the same instance for this fragment on repeated calls, so every
     * viewModel access in this class shares one state.
     */
    override fun getViewModel(): PickupDetailsViewModel
        = ViewModelProviders.of(this, mViewModelFactory).get(PickupDetailsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view work, so that navigator callbacks triggered by the view
        // model reach this fragment.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentPickupDetailsBinding = viewDataBinding
        // Without a lifecycle owner, LiveData expressions in the layout binding would not refresh.
        mFragmentPickupDetailsBinding?.lifecycleOwner = this
        setUp()
    }

    fun setUp() {
        setUpMobilityAidRecycler()
        setUpPaymentActionsRecycler()
        // A missing POSITION reads as 0 and a missing PAID as false. A missing seat or rider
        // leaves the view model's current value in place.
        if (arguments != null) {
            val position = requireArguments().getInt(POSITION)
            viewModel.position.value = position
        }
        if (arguments != null) {
            val paid = requireArguments().getBoolean(PAID)
            viewModel.paid.set(paid)
        }
        if (arguments != null) {
            val seat = requireArguments().getParcelable<Seat>(SEAT)
            if (seat != null) {
                viewModel.seat.value = seat
            }
        }
        if (arguments != null) {
            val rider = requireArguments().getParcelable<Rider>(RIDER)
            if (rider != null) {
                viewModel.rider.value = rider
            }
        }
        // Subscribing after the values are stored means the seat observer fires at once with the
        // argument seat, because LiveData hands its current value to a new observer.
        subscribeToLiveData()
    }

    fun subscribeToLiveData() {
        viewModel.getSeatLiveData().observe(viewLifecycleOwner, Observer { seat ->
            seat?.let {
                viewModel.getMobilityAids(it)
                // && binds tighter than ||, so a boarded seat always picks Yes, and a noShow seat
                // picks No unless it is also boarded. Otherwise only position 0 uses the
                // NO_SHOW_SELECTED argument. For example, position 0, flag true, not boarded and
                // Yes unselected gives No. A null arguments makes both flag comparisons false.
                if (viewModel.position.value == 0 && !viewModel.noButtonSelected.get() && arguments?.getBoolean(NO_SHOW_SELECTED) == false || it.boarded) {
                    viewModel.onYesButtonClick()
                } else if (viewModel.position.value == 0 && !viewModel.yesButtonSelected.get() && arguments?.getBoolean(NO_SHOW_SELECTED) == true || it.noShow) {
                    viewModel.onNoButtonClick()
                }
            }
        })
        viewModel.passengerActionsLiveData.observe(viewLifecycleOwner, Observer { passengerActions ->
            passengerActions?.let {
                // Each emission replaces the whole list, so any earlier selection flag is taken
                // from the new items.
                viewModel.passengerActionsObservable.clear()
                viewModel.passengerActionsObservable.addAll(it)
                viewModel.seat.value?.let { seat ->
                    if (seat.paymentType != null) {
                        // -1 means not found. The index is only set on the first equal item.
                        var selectedActionIndex: Int = -1
                        viewModel.passengerActionsObservable.forEachIndexed { index: Int, passengerActionItem: PassengerActionItem ->
                            if (selectedActionIndex == -1 && passengerActionItem == seat.paymentType) {
                                selectedActionIndex = index
                            }
                        }
                        if (selectedActionIndex >= 0) {
                            val action = viewModel.passengerActionsObservable[selectedActionIndex]
                            action.isSelected = true
                            // Writing the item back through the list's setter signals a change at
                            // that index to anything observing the list.
                            viewModel.passengerActionsObservable[selectedActionIndex] = action
                            viewModel.selectedPassengerAction.set(action)
                        }
                    } else if (seat.noShowReason != null) {
                        var selectedActionIndex: Int = -1
                        viewModel.passengerActionsObservable.forEachIndexed { index: Int, passengerActionItem: PassengerActionItem ->
                            if (selectedActionIndex == -1 && passengerActionItem == seat.noShowReason) {
                                selectedActionIndex = index
                            }
                        }
                        if (selectedActionIndex >= 0) {
                            val action = viewModel.passengerActionsObservable[selectedActionIndex]
                            action.isSelected = true
                            viewModel.passengerActionsObservable[selectedActionIndex] = action
                            viewModel.selectedPassengerAction.set(action)
                        }
                    }
                }
            }
        })
    }

    fun setUpMobilityAidRecycler() {
        val selfLayoutManager = LinearLayoutManager(activity)
        selfLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.layoutManager = selfLayoutManager
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.itemAnimator = DefaultItemAnimator()
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.adapter = mMobilityAidsAdapter
    }

    fun setUpPaymentActionsRecycler() {
        // The listener is registered before the adapter is attached, so taps always reach
        // onPassengerActionSelected.
        mPassengerActionsAdapter.mListener = this
        val selfLayoutManager = LinearLayoutManager(activity)
        selfLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.layoutManager = selfLayoutManager
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.itemAnimator = DefaultItemAnimator()
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.adapter = mPassengerActionsAdapter
    }

    override fun onMainPassengerNoShowClicked() {
        // Passes this fragment's view model so the dialog listener can read the seat and rider
        // state.
        mClickListener?.onDialogMainPassengerNoShowClicked(viewModel)
    }

    override fun updateSeat(
        seat: Seat?,
        boarded: Boolean,
        noShow: Boolean,
        paymentType: PassengerActionItem?,
        noShowReason: PassengerActionItem?
    ) {
        // The cast throws if the parent is some other fragment type. A null parent gives a null
        // dialog view model, and then only the seat object itself is updated.
        val parentFragment = parentFragment as PickupDetailsDialogFragment?
        val dialogViewModel = parentFragment?.viewModel
        // The seat is changed in place, so any holder of this same object sees the new values even
        // when no id match is found below.
        seat?.boarded = boarded
        seat?.noShow = noShow
        seat?.paymentType = paymentType
        seat?.noShowReason = noShowReason
        var selectedSeatIndex: Int? = null
        // Only the first seat whose id equals this seat's id is replaced. The seats list is cast
        // to MutableList so the slot can be overwritten.
        dialogViewModel?.ride
                ?.seats
                ?.forEachIndexed { index, seatObj ->
                    if (selectedSeatIndex == null && seatObj.id == seat?.id) {
                        selectedSeatIndex = index
                    }
                }
        selectedSeatIndex?.let {
            seat?.let { seatObj -> (dialogViewModel?.ride?.seats as MutableList<Seat>?)?.set(it, seatObj) }
        }
    }

    /**
     * Tapping a different action clears the old one and selects the new one. Tapping the selected
     * action clears it. With nothing selected, the tapped action is selected. The seat is only
     * updated when Yes or No is chosen: Yes stores the action as paymentType, No stores it as
     * noShowReason.
     */
    override fun onPassengerActionSelected(passengerAction: PassengerActionItem) {
        // The old selection is cleared here, and then the else branch below marks the new action.
        if (viewModel.selectedPassengerAction.get() != null && viewModel.selectedPassengerAction.get() != passengerAction) {
            var selectedActionIndex: Int = -1
            viewModel.passengerActionsObservable.forEachIndexed { index: Int, passengerActionItem: PassengerActionItem ->
                if (selectedActionIndex == -1 && passengerActionItem == viewModel.selectedPassengerAction.get()) {
                    selectedActionIndex = index
                }
            }
            if (selectedActionIndex >= 0) {
                val action = viewModel.passengerActionsObservable[selectedActionIndex]
                action.isSelected = false
                viewModel.passengerActionsObservable[selectedActionIndex] = action
            }
        }
        if (viewModel.selectedPassengerAction.get() != null && viewModel.selectedPassengerAction.get() == passengerAction) {
            var selectedActionIndex: Int = -1
            viewModel.passengerActionsObservable.forEachIndexed { index: Int, passengerActionItem: PassengerActionItem ->
                if (selectedActionIndex == -1 && passengerActionItem == passengerAction) {
                    selectedActionIndex = index
                }
            }
            if (selectedActionIndex >= 0) {
                val action = viewModel.passengerActionsObservable[selectedActionIndex]
                action.isSelected = false
                viewModel.passengerActionsObservable[selectedActionIndex] = action
            }
            // Clearing an action keeps the Yes/No state but nulls both the payment type and the
            // no-show reason on the seat.
            viewModel.selectedPassengerAction.set(null)
            if (viewModel.yesButtonSelected.get()) {
                updateSeat(viewModel.seat.value, true, false, null, null)
            } else if (viewModel.noButtonSelected.get()) {
                updateSeat(viewModel.seat.value, false, true, null, null)
            }
        } else {
            var selectedActionIndex: Int = -1
            viewModel.passengerActionsObservable.forEachIndexed { index: Int, passengerActionItem: PassengerActionItem ->
                if (selectedActionIndex == -1 && passengerActionItem == passengerAction) {
                    selectedActionIndex = index
                }
            }
            if (selectedActionIndex >= 0) {
                val action = viewModel.passengerActionsObservable[selectedActionIndex]
                action.isSelected = true
                viewModel.passengerActionsObservable[selectedActionIndex] = action
            }
            // If neither Yes nor No is selected, the action is shown as selected but the seat
            // stays unchanged.
            viewModel.selectedPassengerAction.set(passengerAction)
            if (viewModel.yesButtonSelected.get()) {
                updateSeat(viewModel.seat.value, true, false, passengerAction, null)
            } else if (viewModel.noButtonSelected.get()) {
                updateSeat(viewModel.seat.value, false, true, null, passengerAction)
            }
        }
    }

    override fun showPassengerActionsList() {
        // The binding must be set, or the !! throws.
        val passengerRecycler = mFragmentPickupDetailsBinding!!.recyclerPassengerItems
        val passengerIndicator = mFragmentPickupDetailsBinding!!.imagePassengerRecyclerIndicator
        passengerRecycler.visibility = View.GONE
        // The list is measured at its parent's exact width with unbounded height to get its full
        // content height before it is collapsed to zero.
        passengerRecycler.measure(View.MeasureSpec.makeMeasureSpec((passengerRecycler.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = passengerRecycler.measuredHeight
        passengerRecycler.layoutParams.height = 0
        passengerRecycler.visibility = View.VISIBLE
        // Both ends of this animator equal the measured height, so the update listener scales by
        // animatedFraction instead of using animatedValue. For example, height 300 at fraction 0.5
        // gives 150.
        val mRecyclerAnimator = ValueAnimator.ofInt(passengerRecycler.measuredHeight, height)
                .setDuration(500)
        // Grow the list from zero up to its measured height
        mRecyclerAnimator.addUpdateListener { animation ->
            passengerRecycler.layoutParams.height = (height * animation.animatedFraction).toInt()
            passengerRecycler.requestLayout()
        }
        mRecyclerAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Returning to WRAP_CONTENT at the end lets the list resize later when its items
                // change.
                passengerRecycler.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                passengerRecycler.requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The indicator turns from 180 to 90 degrees over the same 500 ms as the list grows.
        // Hiding reverses this.
        val mIndicatorAnimator = ValueAnimator.ofFloat(180f, 90f).setDuration(500)
        mIndicatorAnimator.addUpdateListener { animation ->
            passengerIndicator.rotation = animation.animatedValue as Float
        }
        val mAnimationSet = AnimatorSet()
        mAnimationSet.playTogether(mRecyclerAnimator, mIndicatorAnimator)
        mAnimationSet.start()
    }

    override fun hidePassengerActionsList() {
        val passengerRecycler = mFragmentPickupDetailsBinding!!.recyclerPassengerItems
        val passengerIndicator = mFragmentPickupDetailsBinding!!.imagePassengerRecyclerIndicator
        // The list shrinks from its current laid-out height to 0. It stays VISIBLE with height 0
        // rather than GONE.
        val mRecyclerAnimator = ValueAnimator.ofInt(passengerRecycler.height, 0).setDuration(500)
        mRecyclerAnimator.addUpdateListener { animation ->
            passengerRecycler.layoutParams.height = animation.animatedValue as Int
            passengerRecycler.requestLayout()
        }
        val mIndicatorAnimator = ValueAnimator.ofFloat(90f, 180f).setDuration(500)
        mIndicatorAnimator.addUpdateListener { animation ->
            passengerIndicator.rotation = animation.animatedValue as Float
        }
        val mAnimationSet = AnimatorSet()
        mAnimationSet.playTogether(mRecyclerAnimator, mIndicatorAnimator)
        mAnimationSet.start()
    }

    companion object {
        /**
         * The keys below are shared by newInstance and the readers in setUp and
         * subscribeToLiveData. NO_SHOW_SELECTED is only read inside the seat observer.
         */
        val TAG = PickupDetailsFragment::class.java.simpleName
        const val SEAT = "SEAT"
        const val RIDER = "RIDER"
        const val PAID = "PAID"
        const val POSITION = "POSITION"
        const val NO_SHOW_SELECTED = "NO_SHOW_SELECTED"
        /**
         * Puts all five values into the arguments bundle. setUp reads four of them back, and the
         * seat observer reads NO_SHOW_SELECTED.
         */
        fun newInstance(seat: Seat, rider: Rider, paid: Boolean, position: Int, noShowSelected: Boolean): PickupDetailsFragment {
            val args = Bundle()
            args.putParcelable(SEAT, seat)
            args.putParcelable(RIDER, rider)
            args.putBoolean(PAID, paid)
            args.putInt(POSITION, position)
            args.putBoolean(NO_SHOW_SELECTED, noShowSelected)
            val fragment = PickupDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
