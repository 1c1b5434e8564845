/*
 * Adds LoginFragment to the Android injection map. The Builder of LoginFragmentSubcomponent is
 * bound under the LoginFragment class key, so a dispatching injector can find that builder and
 * create a subcomponent that installs LoginFragmentModule for the fragment.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.login;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease {
  /**
   * The private constructor stops this abstract module from being instantiated.
   */
  private LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease() {}

  /**
   * Binding the builder under this class key makes it the factory used whenever a LoginFragment is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = LoginFragmentModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
