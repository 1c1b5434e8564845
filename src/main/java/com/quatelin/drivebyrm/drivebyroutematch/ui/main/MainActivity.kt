/*
 * Hosts the main screen around the NavController in fragment_main_nav_host and wires its drawer,
 * navigation header and up button to it. In onCreate it registers itself as the MainNavigator of
 * the injected MainViewModel, then runs setUp, which builds appBarConfiguration; setToolbar reads
 * that field, so it must only be called after setUp. Logout starts at the drawer's logout item,
 * goes to viewModel.logout, and returns through loggedOut, which opens AuthActivity and finishes
 * this activity. Fragments get their dependencies through the dispatching injector returned by
 * supportFragmentInjector.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivityMainBinding
import com.quatelin.drivebyrm.drivebyroutematch.databinding.NavHeaderBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(),
    MainNavigator, HasSupportFragmentInjector {

    companion object {
        val TAG = MainActivity::class.java.simpleName

        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }

    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The setter is internal so injection can assign the view model while other modules can only
     * read it.
     */
    @Inject
    override lateinit var viewModel: MainViewModel
        internal set

    lateinit var appBarConfiguration: AppBarConfiguration


    /**
     * Nullable copy of the binding that setUp and showSnackbar dereference with !!, so those calls
     * throw if it is still null.
     */
    var mActivityMainBinding: ActivityMainBinding? = null

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUp reads this field, so the assignment has to come before setUp().
        mActivityMainBinding = viewDataBinding
        // The navigator is set before any drawer action can start a logout, so the view model's
        // callbacks reach this activity.
        viewModel.setNavigator(this)
        setUp()
    }

    private fun setUp(){
        // Only the map screen is top level, so its toolbar shows the drawer icon while every other
        // destination shows an up arrow.
        val topLevelDestinations = setOf(R.id.mapFragment)
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
                .setDrawerLayout(mActivityMainBinding?.layoutDrawer)
                .setFallbackOnNavigateUpListener {
                    // If navigateUp cannot handle up, returning false reports the up event as
                    // unhandled.
                    false
                }.build()

        mActivityMainBinding?.viewNav?.setupWithNavController(this.findNavController(R.id.fragment_main_nav_host))
        // The header is inflated with attachToRoot false because addHeaderView attaches it
        // afterwards.
        val binding = DataBindingUtil.inflate<NavHeaderBinding>(
                layoutInflater, R.layout.nav_header, mActivityMainBinding!!.viewNav, false)
        mActivityMainBinding?.viewNav!!.addHeaderView(binding.root)

        // The header binds to the same view model, so it shows the name and agency read in its
        // init block.
        binding.viewModel = viewModel

        // This listener replaces the one installed by setupWithNavController, so every drawer item
        // selection goes through this when block.
        mActivityMainBinding?.viewNav?.setNavigationItemSelectedListener(object: NavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                when(menuItem.itemId){
                    R.id.logout_dest -> viewModel.logout()
                }

                mActivityMainBinding?.layoutDrawer?.closeDrawers()
                // The drawer closes for every item, and returning true marks the item as handled.
                return true
            }
        })

        if("preproduction" == "qa" || "preproduction" == "dev"){
            viewModel.testing.set(true)
        }
    }

    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // This call reuses appBarConfiguration, which is why setUp has to run first.
        NavigationUI.setupActionBarWithNavController(this, this.findNavController(R.id.fragment_main_nav_host), appBarConfiguration)
        supportActionBar?.setTitle(null)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun showSnackbar(text: String, length: Int): Snackbar {
        // The snackbar is anchored to the main root layout and returned so the caller can dismiss
        // it later.
        val snackbar = Snackbar.make(mActivityMainBinding?.layoutMainRoot!!, text, length)
        snackbar.show()
        return snackbar
    }

    override fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String): Snackbar {
        val snackbar = Snackbar.make(mActivityMainBinding?.layoutMainRoot!!, text, length)
        snackbar.setAction(actionText, action)
        snackbar.show()
        return snackbar
    }

    override fun loggedOut() {
        startActivity(AuthActivity.newIntent(this))
        // finish() removes this screen, so pressing back from the auth screen does not return
        // here.
        finish()
    }

    override fun handleError(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_LONG).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragment_main_nav_host)
        // Any other destination pops the back stack through navigateUp.
        return when (navController.currentDestination?.id) {
            //show side nav bar if we are on the main map screen
            R.id.mapFragment -> {
                mActivityMainBinding?.layoutDrawer?.openDrawer(Gravity.START)
                true
            }
            //force back button to behave like native back button if on arrivalFragment
            R.id.arrivalFragment -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> navController.navigateUp()
        }
    }
}
