/*
 * Hosts the login flow inside a navigation host fragment. onCreate keeps the binding, registers
 * the activity as the view model's navigator, and then calls setUp. setUp picks the graph's start
 * screen from the view model's showSelectAgency flag and points both the toolbar's up button and
 * the back button at the same NavController. Errors reported through the navigator are shown as a
 * snackbar and logged to Crashlytics.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivityAuthBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthViewModel>(), AuthNavigator,
    HasSupportFragmentInjector {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }

        val TAG = AuthActivity::class.java.simpleName
    }


    /**
     * Supplies the injector that Dagger-injected fragments of this activity receive through
     * supportFragmentInjector.
     */
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    override lateinit var viewModel: AuthViewModel
        internal set

    private var mActivityAuthBinding: ActivityAuthBinding? = null
    var navController: NavController? = null
    var mToolbar: Toolbar? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? = fragmentDispatchingAndroidInjector

    override fun getLayoutId(): Int = R.layout.activity_auth

    override fun getBindingVariable(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before setUp, which reads this binding with !!.
        mActivityAuthBinding = viewDataBinding
        viewModel.setNavigator(this)
        setUp()
    }

    override fun handleError(throwable: Throwable) {
        Snackbar.make(mActivityAuthBinding!!.layoutAuthRoot, throwable.localizedMessage, Snackbar.LENGTH_LONG).show()

        // Update crashlytics
        Crashlytics.logException(throwable)
    }

    override fun onBackPressed() {
        // Back goes up the login graph instead of using the default back handling, and does
        // nothing while navController is still null.
        navController?.navigateUp()
    }
    /**
     * Initialize Screen
     */
    private fun setUp() {
        mToolbar = mActivityAuthBinding!!.toolbar
        setSupportActionBar(mToolbar)
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_auth_nav_host) as NavHostFragment
        navController = fragment.navController
        val inflater = navController!!.navInflater
        val graph = inflater.inflate(R.navigation.auth_navigation)

        // With no stored agency or no on-board device ID, the flow opens on agency selection;
        // otherwise it opens on login.
        if (viewModel.showSelectAgency) {
            // Postpone the enter transition
            postponeEnterTransition()
            graph.setStartDestination(R.id.closestAgencyFragment)
        } else {
            graph.setStartDestination(R.id.loginFragment)
        }
        // The start screen is set on the graph before the graph is assigned, because assigning it
        // navigates to that start.
        navController?.graph = graph

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        mToolbar?.setNavigationOnClickListener { navController?.navigateUp() }
    }

}
