package com.quatelin.drivebyrm.drivebyroutematch.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds itself to the adapter position it is shown at.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(position: Int)
}
