package com.quatelin.drivebyrm.drivebyroutematch.ui.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs. Each dialog injects itself and inflates its own layout.
 */
abstract class BaseDialog : DialogFragment()
