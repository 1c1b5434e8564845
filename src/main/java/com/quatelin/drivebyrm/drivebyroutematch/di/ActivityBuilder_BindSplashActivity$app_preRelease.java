package com.quatelin.drivebyrm.drivebyroutematch.di;

import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registering the subcomponent here lets the parent graph create it. The map entry below then uses
 * its builder as the injector factory for SplashActivity.
 */
@Module(subcomponents = ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$app_preRelease {
  private ActivityBuilder_BindSplashActivity$app_preRelease() {}

  /**
   * Keyed by SplashActivity.class, so injecting a SplashActivity looks up this builder. A second
   * entry with the same class key is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SplashActivitySubcomponent.Builder builder);

  /**
   * SplashActivity hosts no fragments, so only its own module is listed.
   */
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
