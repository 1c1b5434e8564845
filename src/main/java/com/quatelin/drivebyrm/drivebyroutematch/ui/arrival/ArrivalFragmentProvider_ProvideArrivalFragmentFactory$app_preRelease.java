/*
 * Declares a Dagger module that registers a subcomponent for ArrivalFragment, built with
 * ArrivalFragmentModule. The @Binds @IntoMap @ClassKey method puts the subcomponent's Builder into
 * a map keyed by ArrivalFragment.class, where dagger.android looks up the AndroidInjector.Factory
 * used to inject a fragment of that class.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.class)
public abstract class ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease {
  private ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ArrivalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArrivalFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ArrivalFragmentModule.class)
  public interface ArrivalFragmentSubcomponent extends AndroidInjector<ArrivalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArrivalFragment> {}
  }
}
