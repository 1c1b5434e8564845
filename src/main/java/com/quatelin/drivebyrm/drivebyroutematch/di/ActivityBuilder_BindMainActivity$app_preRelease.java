/*
 * Registers how MainActivity gets its dependencies injected. A subcomponent built from
 * MainActivityModule and six fragment providers (map, arrival, drop-off and pickup passengers, and
 * two pickup-details screens) is declared here, and its builder is bound into the injector-factory
 * map under MainActivity.class. When MainActivity is injected, dagger-android finds this builder
 * by the activity's class and creates the subcomponent for that instance. The fragment providers'
 * bindings can be reached only through that subcomponent.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivityModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity$app_preRelease {
  private ActivityBuilder_BindMainActivity$app_preRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MainActivitySubcomponent.Builder builder);

  @Subcomponent(
          modules = {
                  MainActivityModule.class,
                  MapFragmentProvider.class,
                  ArrivalFragmentProvider.class,
                  DropoffPassengersFragmentProvider.class,
                  PickupPassengersFragmentProvider.class,
                  PickupDetailsDialogFragmentProvider.class,
                  PickupDetailsFragmentProvider.class
          })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
