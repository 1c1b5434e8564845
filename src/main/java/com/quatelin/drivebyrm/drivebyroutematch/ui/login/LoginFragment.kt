/*
 * Runs the sign-in screen inside AuthActivity, binding a LoginViewModel to the fragment_login
 * layout. In onCreate the fragment registers itself as the view model's navigator, so sign-in
 * results come back as calls to loginSuccess, handleError or showClosestAgencyFragment. On success
 * it starts MainActivity and finishes the host; an error is shown in a Snackbar on the auth root
 * layout and logged to Crashlytics. Keyboard visibility reported by BaseFragment is copied into
 * the view model's keyboardOpen flag.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.FragmentLoginBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseFragment
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import javax.inject.Inject

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(), LoginNavigator, BaseFragment.OnKeyboardVisibilityListener {

    var mFragmentLoginBinding: FragmentLoginBinding? = null

    /**
     * Filled by the injector that LoginFragmentProvider sets up with LoginFragmentModule; because
     * it is lateinit, reading it before injection throws.
     */
    @Inject
    internal lateinit var viewModel: LoginViewModel

    override fun getViewModel(): LoginViewModel = viewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the view exists, so the view model has a navigator by the time the form
        // can be submitted; the view model calls it through navigator?., so its calls are dropped
        // while none is set.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentLoginBinding = viewDataBinding
        // Without a lifecycle owner the binding does not observe LiveData, so userId and password
        // would not reach the layout.
        mFragmentLoginBinding?.setLifecycleOwner(this)
        setUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId){
			android.R.id.home -> {
				activity?.onBackPressed()
			}
		}
		// Home still falls through to the default handling, and that result is returned.
		return super.onOptionsItemSelected(item)
    }

    fun setUp() {
        activity?.startPostponedEnterTransition()
        (activity as AuthActivity).supportActionBar?.title = "SIGN IN"
		(activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
		(activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        keyboardListener = this
    }

    override fun loginSuccess() {
        startActivity(MainActivity.newIntent(activity!!))
        // Finishing the host keeps Back from returning to the sign-in screen.
        activity?.finish()
    }

    override fun showClosestAgencyFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_loginFragment_to_closestAgencyFragment)
    }

    override fun handleError(throwable: Throwable) {
        val layout = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)
        Snackbar.make(layout, throwable.localizedMessage, Snackbar.LENGTH_LONG).show()
        Crashlytics.logException(throwable)
    }

    companion object {

        val TAG: String = LoginFragment::class.java.simpleName

        fun newInstance(): LoginFragment {
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        if (visible) {
            viewModel.keyboardOpen.set(true)
        } else {
            viewModel.keyboardOpen.set(false)
        }
    }

}
