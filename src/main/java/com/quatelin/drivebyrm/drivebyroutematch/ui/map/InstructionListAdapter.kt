/*
 * Shows the route's steps as plain text rows. setSteps replaces the whole list and redraws every
 * row, and each row shows the maneuver's instruction above the step's distance as formatted by
 * formatDistance.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.api.directions.v5.models.LegStep
import com.quatelin.drivebyrm.drivebyroutematch.utils.views.formatDistance

/**
 * The maneuvers still ahead, one row each: the instruction and the step's length.
 */
class InstructionListAdapter : RecyclerView.Adapter<InstructionListAdapter.InstructionViewHolder>() {

    private val steps: MutableList<LegStep> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val textView = TextView(parent.context)
        // This is 16 dp in pixels: at density 2.0 each side gets 32 px.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.textSize = 16f
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return InstructionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        val step = steps[position]
        // A missing instruction leaves the first line empty, so the distance always stays on the
        // second line.
        holder.textView.text = "${step.maneuver().instruction() ?: ""}\n${formatDistance(step.distance())}"
    }

    override fun getItemCount(): Int = steps.size

    /**
     * The given list is copied into the adapter's own list, so later changes to newSteps only show
     * after another setSteps call.
     */
    fun setSteps(newSteps: List<LegStep>) {
        steps.clear()
        steps.addAll(newSteps)
        notifyDataSetChanged()
    }

    class InstructionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
