/*
 * Shows the splash layout and hands start-up work to the view model, acting as its navigator.
 * onCreate keeps the data binding, registers this activity as navigator, then starts database
 * seeding. When seeding ends, the view model calls back into openMainActivity, openAuthActivity or
 * handleError. The main path finishes the splash screen. The auth path plays a shared-element
 * transition from the bus image and leaves the splash screen on the back stack.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.splash

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.drivebyrm.drivebyroutematch.BR
import com.quatelin.drivebyrm.drivebyroutematch.R
import com.quatelin.drivebyrm.drivebyroutematch.databinding.ActivitySplashBinding
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.base.BaseActivity
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity
import javax.inject.Inject

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(),
    SplashNavigator {

    companion object {
        val TAG: String = SplashActivity::class.java.simpleName
    }

    @Inject
    override lateinit var viewModel: SplashViewModel

    private var mActivitySplashBinding: ActivitySplashBinding? = null

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is cached here because handleError dereferences it with !!. That call would
        // throw if it ran before onCreate.
        mActivitySplashBinding = viewDataBinding
        // Must come before seedDatabase. The view model reaches the navigator only through safe
        // calls, so without it the seeding callbacks would navigate nowhere.
        viewModel.setNavigator(this)

        viewModel.seedDatabase(this)

    }

    override fun openMainActivity() {

        startActivity(MainActivity.newIntent(this))
        // Finishing removes the splash screen, so Back from the main screen does not return to it.
        finish()

    }

    override fun openAuthActivity() {
        val intent = AuthActivity.newIntent(this)
        // The transition name "bus" pairs imgBus with the matching element in the auth screen.
        // Unlike openMainActivity, this activity is not finished.
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mActivitySplashBinding?.imgBus as View, "bus")
        startActivity(intent, activityOptionsCompat.toBundle())
    }

    override fun handleError(throwable: Throwable) {
        // The error is shown to the user and also logged to Crashlytics. Navigation still follows
        // from the view model's delayed callback.
        Snackbar.make(mActivitySplashBinding!!.layoutSplashRoot, throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
        Crashlytics.logException(throwable)

    }

}
