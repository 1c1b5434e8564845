/*
 * Builds the bar's views in code: a vertical stack of three texts, weighted to fill the width,
 * beside one button. Two setters drive it independently. setCurrentTrip fills the address and
 * details and shows or hides the whole bar, while setProgress shows or hides the distance and sets
 * the button label. The init block calls both with null, so the bar starts hidden in the GO state,
 * and clicks go to whichever listener was set last.
 */
package com.quatelin.drivebyrm.drivebyroutematch.utils.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.data.models.RideShareTrip
import com.quatelin.drivebyrm.drivebyroutematch.utils.RideUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The bar under the map: the current trip (address, scheduled time, passengers), the distance
 * left while navigating, and the button that starts navigating (GO) or arrives (ARRIVE). Hidden
 * while there is no trip.
 */
class RmNavigationBottomBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One callback for the button whether it reads GO or ARRIVE; the bar does not say which.
     */
    interface OnArriveButtonClickListener {
        fun onClick()
    }

    private val textAddress = TextView(context)
    private val textDetails = TextView(context)
    private val textDistance = TextView(context)
    private val buttonArrive = Button(context)
    /**
     * Null until a listener is set, and a click then does nothing.
     */
    private var onArriveButtonClickListener: OnArriveButtonClickListener? = null

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts 16 dp to pixels, e.g. 32 px at density 2.0, used on all four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))

        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        // Keeps the view's current typeface and only adds bold.
        textAddress.setTypeface(textAddress.typeface, Typeface.BOLD)
        textAddress.textSize = 18f
        textAddress.setTextColor(ContextCompat.getColor(context, R.color.colorLightBlack))
        textDetails.setTextColor(ContextCompat.getColor(context, R.color.colorLightBlack))
        textDistance.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        texts.addView(textAddress)
        texts.addView(textDetails)
        texts.addView(textDistance)
        // Zero width with weight 1 lets the texts take whatever width the button leaves.
        addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

        buttonArrive.setText(R.string.action_go)
        // The listener is read at click time, so one set later still takes effect.
        buttonArrive.setOnClickListener { onArriveButtonClickListener?.onClick() }
        addView(buttonArrive, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        // Runs after the views are added, putting the bar into its hidden, GO, no-distance
        // starting state.
        setCurrentTrip(null)
        setProgress(null)
    }

    fun setOnArriveButtonClickListener(listener: OnArriveButtonClickListener?) {
        onArriveButtonClickListener = listener
    }

    /**
     * e.g. "12 Main St" over "09:30 · 3 passengers".
     */
    fun setCurrentTrip(rideShareTrip: RideShareTrip?) {
        // No trip clears both texts and hides the whole bar, button included.
        if (rideShareTrip == null) {
            textAddress.text = null
            textDetails.text = null
            visibility = View.GONE
            return
        }
        textAddress.text = rideShareTrip.address
        // Counts seats across all rides; a ride without seats adds 0.
        val seats = RideUtils.getTotalSeatCount(rideShareTrip.rides)
        // With no scheduled time the prefix is dropped, so 1 seat reads "1 passenger".
        val time = rideShareTrip.firstScheduledTime?.let {
            SimpleDateFormat("HH:mm", Locale.US).format(it) + " · "
        } ?: ""
        textDetails.text = "$time$seats ${if (seats == 1) "passenger" else "passengers"}"
        visibility = View.VISIBLE
    }

    /**
     * Without progress (not navigating) the button starts navigating; with it, the button
     * arrives and the distance left is shown, e.g. "1.2 km" or "350 m".
     */
    fun setProgress(routeProgress: RouteProgress?) {
        // Without progress the distance line is removed from the layout and the button goes back
        // to GO.
        if (routeProgress == null) {
            textDistance.text = null
            textDistance.visibility = View.GONE
            buttonArrive.setText(R.string.action_go)
        } else {
            // For example, 1234 m remaining shows "1.2 km".
            textDistance.text = formatDistance(routeProgress.distanceRemaining())
            textDistance.visibility = View.VISIBLE
            buttonArrive.setText(R.string.action_arrive)
        }
    }
}
