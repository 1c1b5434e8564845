/*
 * Registers how AuthActivity gets its dependencies injected. The module declares a subcomponent
 * built from AuthActivityModule and four fragment providers, and puts that subcomponent's builder
 * into a map keyed by AuthActivity.class. dagger-android looks up an activity's class in that map,
 * builds the subcomponent and injects the activity, so the fragment bindings live only inside that
 * per-activity graph.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivityModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthActivity$app_preRelease {
  /**
   * The constructor is private because Dagger only reads this class's annotations and abstract
   * bindings.
   */
  private ActivityBuilder_BindAuthActivity$app_preRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AuthActivitySubcomponent.Builder builder);

  @Subcomponent(
          modules = {
                  AuthActivityModule.class,
                  LoginFragmentProvider.class,
                  AllAgenciesListFragmentProvider.class,
                  ClosestAgencyFragmentProvider.class,
                  NearbyAgenciesListFragmentProvider.class
          })
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {

    // Dagger implements this builder, and each injection of an AuthActivity creates a new
    // subcomponent for that instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
  }
}
