/*
 * Shows a basic alert dialog with a name as its title and comments as its message. newInstance
 * puts both strings in the arguments bundle under the NAME and COMMENTS keys, and onCreateDialog
 * reads them back from there. Because the values live in the arguments rather than in fields, the
 * dialog can be rebuilt after the fragment is recreated.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatelin.drivebyrm.drivebyroutematch.R

/**
 * Shows a ride's comments under the main passenger's name.
 */
class CommentsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the bundle or a key is missing, the result is null and that null goes to the builder,
        // so the title or message is simply left blank.
        val name = arguments?.getString(NAME)
        val comments = arguments?.getString(COMMENTS)
        return AlertDialog.Builder(requireActivity())
            .setTitle(name)
            .setMessage(comments)
            .setPositiveButton(R.string.action_close) { dialog, _ -> dialog?.dismiss() }
            .create()
    }

    companion object {
        const val NAME = "NAME"
        const val COMMENTS = "COMMENTS"

        fun newInstance(name: String?, comments: String): CommentsDialogFragment {
            val fragment = CommentsDialogFragment()
            val args = Bundle()
            args.putString(NAME, name)
            args.putString(COMMENTS, comments)
            fragment.arguments = args
            return fragment
        }
    }
}
