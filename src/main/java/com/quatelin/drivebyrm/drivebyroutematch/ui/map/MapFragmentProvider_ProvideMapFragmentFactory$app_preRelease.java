/*
 * Registers MapFragment for Android injection. The Builder of MapFragmentSubcomponent is bound
 * into a map under the MapFragment class key, and a dispatching injector uses it to build a
 * subcomponent that installs MapFragmentModule.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.class
)
public abstract class MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease {
  /**
   * Private, so this abstract module is never instantiated.
   */
  private MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease() {}

  /**
   * The class key ties MapFragment to this builder when the injector looks up a factory for a
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MapFragmentModule.class)
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
