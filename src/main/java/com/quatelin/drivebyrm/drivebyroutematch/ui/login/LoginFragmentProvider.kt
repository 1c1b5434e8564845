/*
 * Has Dagger generate an injector for LoginFragment whose subcomponent includes
 * LoginFragmentModule.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginFragmentProvider {

    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    internal abstract fun provideLoginFragmentFactory(): LoginFragment

}
