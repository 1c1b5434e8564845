/*
 * Binding adapters that data binding calls with view-model values to fill views. The text adapters
 * format countdowns, prices and seat states through string resources. The list adapters find the
 * recycler's own adapter and replace its items, and two of them create that adapter on first use.
 * The pickup-details adapters all read the same yes/no and display flags, so the actions view, its
 * list, its title and the due label agree on what is shown. The map adapters pass LiveData values
 * or RouteProgress on to the navigation views, and the last adapter slides a view in or hides it.
 */
package com.quatelin.drivebyrm.drivebyroutematch.utils

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.PassengerActionItem
import com.quatelin.drivebyrm.drivebyroutematch.data.models.Ride
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.InstructionListAdapter
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.PrimaryInstructionView
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.RmNavigationBottomBar

import java.util.Locale

/**
 * Binding adapters called statically by the data-binding classes.
 */
object BindingUtils {

    /* Arrival */

    /**
     * Shows the seconds left before a no-show may be indicated as m:ss, e.g. 390 gives "6:30"; 0
     * says no-shows may be indicated, and nothing shows before the countdown starts.
     */
    @JvmStatic
    @BindingAdapter("noShowSecondsLeft")
    fun setNoShowSecondsLeft(textView: TextView, noShowSecondsLeft: Long?) {
        // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads the seconds,
        // so 65 reads "1:05".
        textView.text = when (noShowSecondsLeft) {
            // Null means the countdown has not started, so the text is cleared rather than left
            // showing an old value.
            null -> ""
            0L -> textView.resources.getString(R.string.msg_no_show_allowed)
            else -> textView.resources.getString(
                R.string.msg_no_show_timer,
                String.format(Locale.US, "%d:%02d", noShowSecondsLeft / 60, noShowSecondsLeft % 60)
            )
        }
    }

    /**
     * Does nothing while the recycler has no PickupPassengersAdapter, so the view must set one
     * before this binds; a null list empties it.
     */
    @JvmStatic
    @BindingAdapter("pickupItems")
    fun addPickupItems(recyclerView: RecyclerView, rides: List<Ride>?) {
        val adapter = recyclerView.adapter as? PickupPassengersAdapter ?: return
        adapter.clearItems()
        adapter.addItems(rides ?: ArrayList())
    }

    /**
     * Works like the pickup list, for a DropoffPassengersAdapter.
     */
    @JvmStatic
    @BindingAdapter("dropoffItems")
    fun addDropoffItems(recyclerView: RecyclerView, rides: List<Ride>?) {
        val adapter = recyclerView.adapter as? DropoffPassengersAdapter ?: return
        adapter.clearItems()
        adapter.addItems(rides ?: ArrayList())
    }

    /**
     * Fills the recycler's MobilityAidsAdapter, setting a horizontal one up first when the recycler
     * has none.
     */
    @JvmStatic
    @BindingAdapter("mobilityAidItems")
    fun addMobilityAidItems(recyclerView: RecyclerView, mobilityAids: List<MobilityAidListItem>?) {
        // The created adapter stays on the recycler, so only the first binding makes it and sets
        // the horizontal layout manager; later bindings reuse it.
        var adapter = recyclerView.adapter as? MobilityAidsAdapter
        if (adapter == null) {
            adapter = MobilityAidsAdapter(ArrayList())
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        }
        // Cleared before adding, so each binding shows only the new list; null gives an empty row.
        adapter.clearItems()
        adapter.addItems(mobilityAids ?: ArrayList())
    }

    /**
     * A null price shows nothing; 12.5 shows "$12.50".
     */
    @JvmStatic
    @BindingAdapter("price")
    fun setPrice(textView: TextView, price: Double?) {
        // The dollar sign is literal in the pattern, and Locale.US keeps a point as the decimal
        // separator.
        textView.text = if (price == null) "" else String.format(Locale.US, "$%.2f", price)
    }

    /**
     * The ride's seat statuses once all are indicated: "Boarded", "No show" or both counts.
     */
    @JvmStatic
    @BindingAdapter("pickupPassengerStatusText")
    fun setPickupPassengerStatusText(textView: TextView, ride: Ride?) {
        // A null ride or null seats counts as no seats, which clears the text.
        val seats = ride?.seats ?: ArrayList()
        val boarded = seats.count { it.boarded }
        val noShow = seats.count { it.noShow }
        // Checked in order: with 2 boarded and 1 no-show, neither count is 0, so both go into the
        // combined message as 2 and 1. With no no-shows the text is Boarded without looking at the
        // boarded count.
        textView.text = when {
            seats.isEmpty() -> ""
            noShow == 0 -> textView.resources.getString(R.string.msg_status_boarded)
            boarded == 0 -> textView.resources.getString(R.string.msg_status_no_show)
            else -> textView.resources.getString(R.string.msg_status_boarded_no_show, boarded, noShow)
        }
    }

    /* Pickup details */

    /**
     * Payment types follow a yes (when shown and not yet paid), no-show reasons follow a no (when
     * shown).
     */
    private fun passengerActionsShown(yesSelected: Boolean, noSelected: Boolean,
                                      displayPaymentTypes: Boolean, displayNoShowReasons: Boolean): Boolean =
        (yesSelected && displayPaymentTypes) || (noSelected && displayNoShowReasons)

    /**
     * Shown under the same conditions addPaymentActions uses to pick a list. For example, yes with
     * payment types hidden hides the view.
     */
    @JvmStatic
    @BindingAdapter("yesSelected", "noSelected", "displayPaymentTypes", "displayNoShowReasons")
    fun shouldShowPassengerActionsViews(view: View, yesSelected: Boolean, noSelected: Boolean,
                                        displayPaymentTypes: Boolean, displayNoShowReasons: Boolean) {
        // GONE rather than INVISIBLE, so the hidden views take no space.
        view.visibility = if (passengerActionsShown(yesSelected, noSelected, displayPaymentTypes, displayNoShowReasons))
            View.VISIBLE else View.GONE
    }

    /**
     * Lists the payment types after a yes, or the no-show reasons after a no.
     */
    @JvmStatic
    @BindingAdapter("passengerActions", "yesSelected", "noSelected", "displayPaymentTypes", "displayNoShowReasons")
    fun addPaymentActions(recyclerView: RecyclerView, passengerActions: List<PassengerActionItem>?,
                          yesSelected: Boolean, noSelected: Boolean,
                          displayPaymentTypes: Boolean, displayNoShowReasons: Boolean) {
        // Needs a PassengerActionsAdapter already on the recycler; without one nothing is shown.
        val adapter = recyclerView.adapter as? PassengerActionsAdapter ?: return
        adapter.clearItems()
        val actions = passengerActions ?: ArrayList()
        // Yes is tested first, so if both yes and no are set the payment types win. With neither
        // set, or with the matching list hidden, the list is emptied.
        adapter.addItems(when {
            // Payment types are the actions not flagged as no-show reasons, kept in the given
            // order.
            yesSelected && displayPaymentTypes -> actions.filter { !it.isNoShowReason }
            noSelected && displayNoShowReasons -> actions.filter { it.isNoShowReason }
            else -> ArrayList()
        })
    }

    /**
     * "Paid" when paid; otherwise "Due" while payment types are shown, or nothing when they are
     * hidden.
     */
    @JvmStatic
    @BindingAdapter("paid", "seat", "displayPaymentTypes", "displayNoShowReasons")
    fun setMoneyDueLabel(textView: TextView, paid: Boolean, seat: Ride.Seat?,
                         displayPaymentTypes: Boolean, displayNoShowReasons: Boolean) {
        // Order matters: a paid seat reads Paid even when marked no-show, and a no-show seat never
        // reads Due.
        textView.text = when {
            paid -> textView.resources.getString(R.string.msg_paid)
            seat?.noShow == true -> ""
            displayPaymentTypes -> textView.resources.getString(R.string.msg_due)
            else -> ""
        }
    }

    /**
     * Titles the passenger-actions list: payment type after a yes, no-show reason after a no.
     */
    @JvmStatic
    @BindingAdapter("yesSelected", "noSelected", "mainPassenger", "rider")
    fun setPassengerRecyclerLabel(textView: TextView, yesSelected: Boolean, noSelected: Boolean,
                                  mainPassenger: Boolean, rider: Ride.Rider?) {
        // Yes wins when both are selected, as in addPaymentActions.
        textView.text = when {
            yesSelected -> textView.resources.getString(R.string.title_payment_type)
            noSelected -> textView.resources.getString(R.string.title_no_show_reason)
            else -> ""
        }
    }

    /* Map */

    @JvmStatic
    @BindingAdapter("currentTrip")
    fun setCurrentTrip(bottomBar: RmNavigationBottomBar, rideShareTrip: LiveData<RideShareTrip>?) {
        // A null LiveData and an unset value both reach the bar as null, which hides it.
        bottomBar.setCurrentTrip(rideShareTrip?.value)
    }

    @JvmStatic
    @BindingAdapter("progress")
    fun setProgress(bottomBar: RmNavigationBottomBar, progress: LiveData<RouteProgress>?) {
        // Null returns the bar to its GO state with no distance.
        bottomBar.setProgress(progress?.value)
    }

    /**
     * Same attribute name as above; data binding picks the overload by the view's type.
     */
    @JvmStatic
    @BindingAdapter("progress")
    fun setProgress(primaryInstructionView: PrimaryInstructionView, progress: LiveData<RouteProgress>?) {
        primaryInstructionView.setProgress(progress?.value)
    }

    @JvmStatic
    @BindingAdapter("onArriveButtonClick")
    fun setOnArriveButtonListener(bottomBar: RmNavigationBottomBar,
                                  listener: RmNavigationBottomBar.OnArriveButtonClickListener?) {
        // Null removes the listener, so clicks then do nothing.
        bottomBar.setOnArriveButtonClickListener(listener)
    }

    /**
     * Lists the maneuvers still ahead: the rest of the current leg from the next maneuver on, then
     * every later leg's. No progress empties the list.
     */
    @JvmStatic
    @BindingAdapter("instructionItems")
    fun addInstructionItems(recyclerView: RecyclerView, progress: RouteProgress?) {
        // Created once and kept on the recycler, with a vertical list layout.
        var adapter = recyclerView.adapter as? InstructionListAdapter
        if (adapter == null) {
            adapter = InstructionListAdapter()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
        // No progress, for example before navigation starts, empties the list.
        if (progress == null) {
            adapter.setSteps(ArrayList())
            return
        }
        // For example, legIndex 0 and stepIndex 2, with a 6-step first leg and a 4-step second
        // leg, give steps 3 to 5 of the first leg and then all 4 of the second, 7 items in all.
        val legs: List<RouteLeg> = progress.directionsRoute().legs() ?: emptyList()
        // getOrNull gives an empty current leg instead of throwing if legIndex is past the last
        // leg.
        val currentLegSteps: List<LegStep> = legs.getOrNull(progress.legIndex())?.steps() ?: emptyList()
        // The +1 skips the step being driven; dropping past the end just yields an empty list.
        val upcoming = currentLegSteps.drop(progress.currentLegProgress().stepIndex() + 1) +
                legs.drop(progress.legIndex() + 1).flatMap { leg -> leg.steps() ?: emptyList<LegStep>() }
        adapter.setSteps(upcoming)
    }

    /**
     * Shows the view sliding down from above, or hides it at once.
     */
    @JvmStatic
    @BindingAdapter("slideInOutVisibility")
    fun setSlideInOutVisibility(view: View, visible: Boolean) {
        if (visible) {
            // Only a hidden view slides in, so repeated true bindings don't restart the animation.
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
                // Starts one view-height above; before the first layout the height is 0, so the
                // view appears in place.
                view.translationY = -view.height.toFloat()
                view.animate().translationY(0f).start()
            }
        } else {
            // Stops a slide that is still running and undoes its partial offset before hiding.
            view.animate().cancel()
            view.translationY = 0f
            view.visibility = View.GONE
        }
    }
}
