/*
 * Builds and holds the app's dependency graph with the Dagger library. The Builder takes the
 * Application and adds default AppModule and ApiModule instances. The constructor then wires one
 * Provider field per binding, in dependency order. Most shared services (Gson, preferences,
 * location, the HTTP stack, the database, the data manager) are wrapped in DoubleCheck, so each is
 * created once and reused. Nested subcomponents for the main, auth and splash activities and their
 * fragments read those outer fields directly, so every screen shares one set of services. The
 * application object and two workers are injected by direct methods.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import com.quatelin.drivebyrm.drivebyroutematch.DriveByRoutematchApplication;
import com.quatelin.drivebyrm.drivebyroutematch.DriveByRoutematchApplication_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager;
import com.quatelin.drivebyrm.drivebyroutematch.data.AppDataManager_Factory;
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.AppPreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.AppPreferencesHelper_Factory;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.prefs.PreferencesHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDatabase;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.AppDbHelper_Factory;
import com.quatelin.drivebyrm.drivebyroutematch.data.local.room.DbHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.location.AppLocationHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.location.AppLocationHelper_Factory;
import com.quatelin.drivebyrm.drivebyroutematch.data.location.LocationHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelper;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.ApiHelperHolder;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.HeaderInterceptor;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.TokenAuthenticator;
import com.quatelin.drivebyrm.drivebyroutematch.data.remote.TokenAuthenticator_Factory;
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker;
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UpdateTripStatusWorker_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UploadLocationWorker;
import com.quatelin.drivebyrm.drivebyroutematch.data.workers.UploadLocationWorker_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.di.ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.di.ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.di.ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.ArrivalFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.dropoff.DropoffPassengersFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersAdapter;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.PickupPassengersFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivityModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthActivity_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.auth.AuthViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.login.LoginViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivityModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivityModule_ProvideMainViewModel$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainActivity_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.main.MainViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.map.MapFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies.AllAgenciesListFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency.ClosestAgencyFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragment;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent;
import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies.NearbyAgenciesListFragment_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivityModule;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashActivity_MembersInjector;
import com.quatelin.drivebyrm.drivebyroutematch.ui.splash.SplashViewModel;
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory_Factory;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component implementation. Every field is filled once by initialize() during construction
 * and is never reassigned, so a subcomponent created later sees the finished graph. The raw
 * (Provider) casts in the injector maps are why unchecked and rawtypes warnings are suppressed for
 * the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction, unlike the other module parameter, because the three activity
  // view-model getters and the login view-model getter call the scheduler module method directly
  // with this instance instead of going through the scheduler provider field.
  private final AppModule appModule;

  // Yields a new MainActivity subcomponent builder on every get(). A builder stores one seed
  // activity, so sharing a builder between two activities would mix their state.
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  // Wraps the Application passed to Builder.application(). InstanceFactory hands back that same
  // object on every get(), and the builder has already refused null.
  private Provider<Application> applicationProvider;

  // Cached through DoubleCheck. The first get() asks AppModule for a Context built from the
  // Application, and every consumer below then receives that single object.
  private Provider<Context> provideContext$app_preReleaseProvider;

  // Not wrapped in DoubleCheck. Each get() goes back to AppModule, so caching depends on what that
  // module method does, not on this component.
  private Provider<SchedulerProvider> provideSchedulerProvider$app_preReleaseProvider;

  private Provider<Gson> provideGson$app_preReleaseProvider;

  private Provider<String> providePreferenceName$app_preReleaseProvider;

  // Has no cache of its own, but its only consumer here is the cached PreferencesHelper provider.
  // So through this component get() runs at most once, on the first preferences request.
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelper$app_preReleaseProvider;

  private Provider<RxLocation> provideRxLocation$app_preReleaseProvider;

  private Provider<AppLocationHelper> appLocationHelperProvider;

  private Provider<LocationHelper> provideLocationHelper$app_preReleaseProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<AgencyInfoUrlInterceptor> provideAgencyUrlInterceptorProvider;

  // Cached, so the token authenticator and the API service binding below receive the very same
  // holder object.
  private Provider<ApiHelperHolder> provideApiHelperHolderProvider;

  // Unscoped. A new authenticator is made each time the provider is asked, but the OkHttpClient
  // that uses it is cached, so in practice one is built per client.
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiHelper> provideApiServiceProvider;

  // Unscoped name binding. It is read when the cached database provider builds the database for
  // the first time.
  private Provider<String> provideDatabaseName$app_preReleaseProvider;

  private Provider<AppDatabase> provideAppDatabase$app_preReleaseProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelper$app_preReleaseProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManager$app_preReleaseProvider;

  // Cached factory handed to most fragments. It is built from the shared DataManager and the
  // scheduler binding.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // Only reachable through Builder.build(), which has already checked that the Application is
  // present and supplied both modules. The ApiModule is used only inside initialize() and is not
  // stored.
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, apiModuleParam, applicationParam);
  }

  // Entry point for callers. They must call application(...) on the returned builder before
  // build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the provider of its subcomponent builder, with an expected size of
  // 3. A new map is built on every call, so each dispatching injector gets its own copy.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> 
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  // Wraps the activity map for the application object. When asked to inject an activity,
  // DispatchingAndroidInjector looks up that activity's exact class in the map, gets a fresh
  // builder from the provider, seeds it with the activity and runs the resulting subcomponent. A
  // class that is not a key gets no factory. The empty second map means no injector factories are
  // registered by class name.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built from the same class-keyed map as the activity injector, together with an empty
  // name-keyed map. Its lookups therefore see only the three activity classes as keys.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field in dependency order. Each factory's create() receives the
  // provider objects as they stand at that moment. Moving a line above the line that assigns one
  // of its inputs would pass a null provider, and the failure would only show later, at the first
  // get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final Application applicationParam) {
    // Each get() returns a new builder, so concurrent or repeated activity injections never share
    // seed state. The builder reaches the outer graph through the enclosing instance.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.authActivitySubcomponentBuilderProvider = new Provider<AuthActivitySubcomponent.Builder>() {
      @Override
      public AuthActivitySubcomponent.Builder get() {
        return new AuthActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // Must come first: the context binding on the next line is built from this provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context depends only on the Application. Nearly every later binding (preferences, location,
    // interceptors, database, data manager) takes this provider, so it must be assigned before
    // them.
    this.provideContext$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_preReleaseFactory.create(appModuleParam, applicationProvider));
    // Left unwrapped, so DataManager, ViewModelProviderFactory and the view-model getters each
    // trigger their own call to the module method.
    this.provideSchedulerProvider$app_preReleaseProvider = AppModule_ProvideSchedulerProvider$app_preReleaseFactory.create(appModuleParam);
    this.provideGson$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideGson$app_preReleaseFactory.create(appModuleParam));
    this.providePreferenceName$app_preReleaseProvider = AppModule_ProvidePreferenceName$app_preReleaseFactory.create(appModuleParam);
    // Combines context, Gson and the preference name. All three are assigned above, which keeps
    // them non-null when passed here.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContext$app_preReleaseProvider, provideGson$app_preReleaseProvider, providePreferenceName$app_preReleaseProvider);
    // Exposes the concrete helper under the PreferencesHelper type and caches the result. The
    // location helper, the header interceptor, the token authenticator and the data manager all
    // receive this one cached provider.
    this.providePreferencesHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelper$app_preReleaseFactory.create(appModuleParam, appPreferencesHelperProvider));
    // RxLocation is built once from the context and then shared by the location helper and by the
    // map, closest-agency and nearby-agencies fragments.
    this.provideRxLocation$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideRxLocation$app_preReleaseFactory.create(appModuleParam, provideContext$app_preReleaseProvider));
    // Unlike the preferences helper, the concrete location helper is cached itself, and the
    // LocationHelper binding on the next line caches the module's result again.
    this.appLocationHelperProvider = DoubleCheck.provider(AppLocationHelper_Factory.create(provideContext$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider, provideRxLocation$app_preReleaseProvider));
    this.provideLocationHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideLocationHelper$app_preReleaseFactory.create(appModuleParam, appLocationHelperProvider));
    // The header interceptor reads from context and preferences, so both of those lines must stay
    // above this one.
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideHeaderInterceptorFactory.create(apiModuleParam, provideContext$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider));
    this.provideAgencyUrlInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAgencyUrlInterceptorFactory.create(apiModuleParam, provideContext$app_preReleaseProvider));
    this.provideApiHelperHolderProvider = DoubleCheck.provider(ApiModule_ProvideApiHelperHolderFactory.create(apiModuleParam));
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(providePreferencesHelper$app_preReleaseProvider, provideApiHelperHolderProvider);
    // Assembles the HTTP client from the two interceptors and the token authenticator. Because
    // this provider is cached, the unscoped authenticator factory runs only when the client is
    // first built.
    this.providesOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesOkHttpClientFactory.create(apiModuleParam, provideHeaderInterceptorProvider, provideAgencyUrlInterceptorProvider, tokenAuthenticatorProvider));
    // Retrofit is built once on top of the single cached OkHttpClient, so every API call shares
    // one client and its interceptor chain.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, providesOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider, provideApiHelperHolderProvider));
    this.provideDatabaseName$app_preReleaseProvider = AppModule_ProvideDatabaseName$app_preReleaseFactory.create(appModuleParam);
    // Built once from the database name and the context. Any later change to what the name method
    // returns does not affect a database that already exists.
    this.provideAppDatabase$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabase$app_preReleaseFactory.create(appModuleParam, provideDatabaseName$app_preReleaseProvider, provideContext$app_preReleaseProvider));
    // Database access chain: AppDatabase, then AppDbHelper, then DbHelper. Every step is cached,
    // so one database instance backs the whole app.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabase$app_preReleaseProvider));
    this.provideDbHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideDbHelper$app_preReleaseFactory.create(appModuleParam, appDbHelperProvider));
    // The central data facade. It takes seven providers (context, scheduler, Gson, preferences,
    // location, API service and database helper), so it must be wired after all of them. Being
    // cached, every activity, worker and view model shares one instance.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContext$app_preReleaseProvider, provideSchedulerProvider$app_preReleaseProvider, provideGson$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider, provideLocationHelper$app_preReleaseProvider, provideApiServiceProvider, provideDbHelper$app_preReleaseProvider));
    this.provideDataManager$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideDataManager$app_preReleaseFactory.create(appModuleParam, appDataManagerProvider));
    // Last binding, because it needs the DataManager provider from the line above. Fragments
    // receive this one cached factory, rather than the per-screen view models the activities get.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(provideDataManager$app_preReleaseProvider, provideSchedulerProvider$app_preReleaseProvider));
  }

  // Called on the application object. It delegates to the private member-injection method below.
  @Override
  public void inject(DriveByRoutematchApplication app) {
    injectDriveByRoutematchApplication(app);
  }

  // Fills the worker's fields right away, using the same cached DataManager and Gson that the
  // activities use.
  @Override
  public void inject(UploadLocationWorker worker) {
    injectUploadLocationWorker(worker);
  }

  @Override
  public void inject(UpdateTripStatusWorker worker) {
    injectUpdateTripStatusWorker(worker);
  }

  // Gives the application object two dispatching injectors and the shared context. The activity
  // and service injectors are built fresh here, so they exist only once this inject method has run
  // on the application object.
  private DriveByRoutematchApplication injectDriveByRoutematchApplication(DriveByRoutematchApplication instance) {
    DriveByRoutematchApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DriveByRoutematchApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    // Calling get() here creates the cached context if nothing has asked for it yet. Later
    // consumers receive this same object.
    DriveByRoutematchApplication_MembersInjector.injectContext(instance, provideContext$app_preReleaseProvider.get());
    return instance;
  }

  // Calling get() on the DataManager provider may build the whole data graph (preferences, HTTP
  // stack, database) the first time, if no activity has done so yet.
  private UploadLocationWorker injectUploadLocationWorker(UploadLocationWorker instance) {
    UploadLocationWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UploadLocationWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  private UpdateTripStatusWorker injectUpdateTripStatusWorker(UpdateTripStatusWorker instance) {
    UpdateTripStatusWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UpdateTripStatusWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  // Collects the activity to inject and then builds its subcomponent. The dagger-android library's
  // builder create() passes the instance to seedInstance and then calls build(), in that order.
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Rejects a null activity immediately, with a NullPointerException from
      // Preconditions.checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivitySubcomponent build() {
      // No setter exists for the module here, so every build() creates a new MainActivityModule
      // with its no-argument constructor.
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      // Throws IllegalStateException if seedInstance() was never called. This is the required call
      // order for manual users of the builder.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(mainActivityModule, seedInstance);
    }
  }

  // Same pattern as the main builder: a fresh AuthActivityModule is created unless one is set, and
  // a seed activity is required before build().
  private final class AuthActivitySubcomponentBuilder extends AuthActivitySubcomponent.Builder {
    private AuthActivityModule authActivityModule;

    private AuthActivity seedInstance;

    @Override
    public void seedInstance(AuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthActivitySubcomponent build() {
      if (authActivityModule == null) {
        this.authActivityModule = new AuthActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthActivity.class);
      return new AuthActivitySubcomponentImpl(authActivityModule, seedInstance);
    }
  }

  // Same seed-then-build contract for the splash screen. A default SplashActivityModule is
  // supplied when none is set.
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(splashActivityModule, seedInstance);
    }
  }

  // Per-activity graph for MainActivity. It adds builders for six fragment types, and its view
  // models and fragment injectors read the outer component's cached services. Each MainActivity
  // injection gets its own instance of this class.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final MainActivityModule mainActivityModule;

    private Provider<MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder> arrivalFragmentSubcomponentBuilderProvider;

    private Provider<DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder> dropoffPassengersFragmentSubcomponentBuilderProvider;

    private Provider<PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder> pickupPassengersFragmentSubcomponentBuilderProvider;

    private Provider<PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder> pickupDetailsDialogFragmentSubcomponentBuilderProvider;

    private Provider<PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder> pickupDetailsFragmentSubcomponentBuilderProvider;

    /**
     * The activity argument is passed to initialize(), where the fragment builder providers are
     * set up before any injection uses them.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity instance) {
      this.mainActivityModule = mainActivityModuleParam;
      initialize(mainActivityModuleParam, instance);
    }

    /**
     * Fragment lookup table with an expected size of 9. The three activity entries are copied from
     * the outer component alongside the six fragment builders, so the resulting map holds both
     * kinds of keys.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> 
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(ArrivalFragment.class, (Provider) arrivalFragmentSubcomponentBuilderProvider)
          .put(DropoffPassengersFragment.class, (Provider) dropoffPassengersFragmentSubcomponentBuilderProvider)
          .put(PickupPassengersFragment.class, (Provider) pickupPassengersFragmentSubcomponentBuilderProvider)
          .put(PickupDetailsDialogFragment.class, (Provider) pickupDetailsDialogFragmentSubcomponentBuilderProvider)
          .put(PickupDetailsFragment.class, (Provider) pickupDetailsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injector handed to MainActivity for its fragments. A fragment whose exact class is not one
     * of the keys above gets no factory from this injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Calls the module's view-model method directly on each injection, with no caching in this
     * component. It passes the shared DataManager and a scheduler obtained straight from
     * AppModule.
     */
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModel$app_preReleaseFactory.proxyProvideMainViewModel$app_preRelease(mainActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
    }

    /**
     * Creates the six fragment builder providers. They must exist before
     * getMapOfClassOfAndProviderOfFactoryOf() runs during injection, which the constructor ensures
     * by calling this first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivity instance) {
      this.mapFragmentSubcomponentBuilderProvider = new Provider<MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder>() {
        @Override
        public MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      this.arrivalFragmentSubcomponentBuilderProvider = new Provider<ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder>() {
        @Override
        public ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder get() {
          return new ArrivalFragmentSubcomponentBuilder();
        }
      };
      this.dropoffPassengersFragmentSubcomponentBuilderProvider = new Provider<DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder>() {
        @Override
        public DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder get() {
          return new DropoffPassengersFragmentSubcomponentBuilder();
        }
      };
      this.pickupPassengersFragmentSubcomponentBuilderProvider = new Provider<PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder>() {
        @Override
        public PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder get() {
          return new PickupPassengersFragmentSubcomponentBuilder();
        }
      };
      this.pickupDetailsDialogFragmentSubcomponentBuilderProvider = new Provider<PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder>() {
        @Override
        public PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder get() {
          return new PickupDetailsDialogFragmentSubcomponentBuilder();
        }
      };
      this.pickupDetailsFragmentSubcomponentBuilderProvider = new Provider<PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder>() {
        @Override
        public PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder get() {
          return new PickupDetailsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Sets the fragment injector first and the view model second. Both are built anew for this
     * activity instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
      return instance;
    }

    /**
     * MapFragment has no module of its own. The builder only requires a non-null seed fragment,
     * and its subcomponent draws everything from the outer component.
     */
    private final class MapFragmentSubcomponentBuilder extends MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MapFragment.class);
        return new MapFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class ArrivalFragmentSubcomponentBuilder extends ArrivalFragmentSubcomponent.Builder {
      private ArrivalFragment seedInstance;

      @Override
      public void seedInstance(ArrivalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ArrivalFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ArrivalFragment.class);
        return new ArrivalFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Supplies a default DropoffPassengersFragmentModule, which the subcomponent later uses to
     * create the drop-off adapter.
     */
    private final class DropoffPassengersFragmentSubcomponentBuilder extends DropoffPassengersFragmentSubcomponent.Builder {
      private DropoffPassengersFragmentModule dropoffPassengersFragmentModule;

      private DropoffPassengersFragment seedInstance;

      @Override
      public void seedInstance(DropoffPassengersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DropoffPassengersFragmentSubcomponent build() {
        if (dropoffPassengersFragmentModule == null) {
          this.dropoffPassengersFragmentModule = new DropoffPassengersFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, DropoffPassengersFragment.class);
        return new DropoffPassengersFragmentSubcomponentImpl(dropoffPassengersFragmentModule, seedInstance);
      }
    }

    /**
     * Same module-then-seed pattern. The module later provides the pickup passengers adapter
     * together with the shared context.
     */
    private final class PickupPassengersFragmentSubcomponentBuilder extends PickupPassengersFragmentSubcomponent.Builder {
      private PickupPassengersFragmentModule pickupPassengersFragmentModule;

      private PickupPassengersFragment seedInstance;

      @Override
      public void seedInstance(PickupPassengersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PickupPassengersFragmentSubcomponent build() {
        if (pickupPassengersFragmentModule == null) {
          this.pickupPassengersFragmentModule = new PickupPassengersFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PickupPassengersFragment.class);
        return new PickupPassengersFragmentSubcomponentImpl(pickupPassengersFragmentModule, seedInstance);
      }
    }

    /**
     * No module here either. The dialog only receives the shared view-model factory.
     */
    private final class PickupDetailsDialogFragmentSubcomponentBuilder extends PickupDetailsDialogFragmentSubcomponent.Builder {
      private PickupDetailsDialogFragment seedInstance;

      @Override
      public void seedInstance(PickupDetailsDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PickupDetailsDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PickupDetailsDialogFragment.class);
        return new PickupDetailsDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * One default PickupDetailsFragmentModule backs both adapters that this fragment receives.
     */
    private final class PickupDetailsFragmentSubcomponentBuilder extends PickupDetailsFragmentSubcomponent.Builder {
      private PickupDetailsFragmentModule pickupDetailsFragmentModule;

      private PickupDetailsFragment seedInstance;

      @Override
      public void seedInstance(PickupDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PickupDetailsFragmentSubcomponent build() {
        if (pickupDetailsFragmentModule == null) {
          this.pickupDetailsFragmentModule = new PickupDetailsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PickupDetailsFragment.class);
        return new PickupDetailsFragmentSubcomponentImpl(pickupDetailsFragmentModule, seedInstance);
      }
    }

    /**
     * Holds no state. Each injection reads the outer component's cached providers, so every
     * MapFragment receives the same view-model factory, context, Gson and RxLocation objects.
     */
    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment instance) {
      }

      @Override
      public void inject(MapFragment instance) {
        injectMapFragment(instance);
      }

      /**
       * Four fields come from the root graph. Only the map fragment also receives the application
       * context.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        MapFragment_MembersInjector.injectMApplicationContext(instance, DaggerAppComponent.this.provideContext$app_preReleaseProvider.get());
        MapFragment_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGson$app_preReleaseProvider.get());
        MapFragment_MembersInjector.injectRxLocation(instance, DaggerAppComponent.this.provideRxLocation$app_preReleaseProvider.get());
        return instance;
      }
    }

    private final class ArrivalFragmentSubcomponentImpl implements ArrivalFragmentSubcomponent {
      private ArrivalFragmentSubcomponentImpl(ArrivalFragment instance) {
      }

      @Override
      public void inject(ArrivalFragment instance) {
        injectArrivalFragment(instance);
      }

      /**
       * Receives the shared view-model factory and Gson, and nothing specific to this screen.
       */
      private ArrivalFragment injectArrivalFragment(ArrivalFragment instance) {
        ArrivalFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        ArrivalFragment_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGson$app_preReleaseProvider.get());
        return instance;
      }
    }

    private final class DropoffPassengersFragmentSubcomponentImpl implements DropoffPassengersFragmentSubcomponent {
      private final DropoffPassengersFragmentModule dropoffPassengersFragmentModule;

      private DropoffPassengersFragmentSubcomponentImpl(
          DropoffPassengersFragmentModule dropoffPassengersFragmentModuleParam,
          DropoffPassengersFragment instance) {
        this.dropoffPassengersFragmentModule = dropoffPassengersFragmentModuleParam;
      }

      @Override
      public void inject(DropoffPassengersFragment instance) {
        injectDropoffPassengersFragment(instance);
      }

      /**
       * The adapter comes from this subcomponent's own module instance on each injection, while
       * the view-model factory is the cached app-wide one.
       */
      private DropoffPassengersFragment injectDropoffPassengersFragment(
          DropoffPassengersFragment instance) {
        DropoffPassengersFragment_MembersInjector.injectMDropoffPassengersAdapter(instance, DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory.proxyProvideDropOffPassengersAdapter$app_preRelease(dropoffPassengersFragmentModule));
        DropoffPassengersFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    private final class PickupPassengersFragmentSubcomponentImpl implements PickupPassengersFragmentSubcomponent {
      private final PickupPassengersFragmentModule pickupPassengersFragmentModule;

      private PickupPassengersFragmentSubcomponentImpl(
          PickupPassengersFragmentModule pickupPassengersFragmentModuleParam,
          PickupPassengersFragment instance) {
        this.pickupPassengersFragmentModule = pickupPassengersFragmentModuleParam;
      }

      /**
       * Builds the adapter on each call from the per-fragment module and the cached context.
       * Nothing here holds the result between injections.
       */
      private PickupPassengersAdapter getPickupPassengersAdapter() {
        return PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory.proxyProvidePickupPassengersAdapter$app_preRelease(pickupPassengersFragmentModule, DaggerAppComponent.this.provideContext$app_preReleaseProvider.get());
      }

      @Override
      public void inject(PickupPassengersFragment instance) {
        injectPickupPassengersFragment(instance);
      }

      /**
       * Injects the adapter before the view-model factory. The adapter is created by the helper
       * above with no caching.
       */
      private PickupPassengersFragment injectPickupPassengersFragment(
          PickupPassengersFragment instance) {
        PickupPassengersFragment_MembersInjector.injectMPickupPassengersAdapter(instance, getPickupPassengersAdapter());
        PickupPassengersFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    private final class PickupDetailsDialogFragmentSubcomponentImpl implements PickupDetailsDialogFragmentSubcomponent {
      private PickupDetailsDialogFragmentSubcomponentImpl(PickupDetailsDialogFragment instance) {
      }

      @Override
      public void inject(PickupDetailsDialogFragment instance) {
        injectPickupDetailsDialogFragment(instance);
      }

      /**
       * Only the shared view-model factory is set on the dialog.
       */
      private PickupDetailsDialogFragment injectPickupDetailsDialogFragment(
          PickupDetailsDialogFragment instance) {
        PickupDetailsDialogFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    private final class PickupDetailsFragmentSubcomponentImpl implements PickupDetailsFragmentSubcomponent {
      private final PickupDetailsFragmentModule pickupDetailsFragmentModule;

      private PickupDetailsFragmentSubcomponentImpl(
          PickupDetailsFragmentModule pickupDetailsFragmentModuleParam,
          PickupDetailsFragment instance) {
        this.pickupDetailsFragmentModule = pickupDetailsFragmentModuleParam;
      }

      @Override
      public void inject(PickupDetailsFragment instance) {
        injectPickupDetailsFragment(instance);
      }

      /**
       * Two adapters come from the same per-fragment module, both created at injection time, while
       * the view-model factory is the app-wide cached one.
       */
      private PickupDetailsFragment injectPickupDetailsFragment(PickupDetailsFragment instance) {
        PickupDetailsFragment_MembersInjector.injectMMobilityAidsAdapter(instance, PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory.proxyProvideMobilityAidsAdapter$app_preRelease(pickupDetailsFragmentModule));
        PickupDetailsFragment_MembersInjector.injectMPassengerActionsAdapter(instance, PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory.proxyProvidePaymentActionsAdapter$app_preRelease(pickupDetailsFragmentModule));
        PickupDetailsFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  // Per-activity graph for AuthActivity. It holds builders for four fragment types and follows the
  // same layout as the MainActivity subcomponent.
  private final class AuthActivitySubcomponentImpl implements AuthActivitySubcomponent {
    private final AuthActivityModule authActivityModule;

    private Provider<LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder> allAgenciesListFragmentSubcomponentBuilderProvider;

    private Provider<ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder> closestAgencyFragmentSubcomponentBuilderProvider;

    private Provider<NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder> nearbyAgenciesListFragmentSubcomponentBuilderProvider;

    private AuthActivitySubcomponentImpl(AuthActivityModule authActivityModuleParam,
        AuthActivity instance) {
      this.authActivityModule = authActivityModuleParam;
      initialize(authActivityModuleParam, instance);
    }

    /**
     * Expected size 7: the three outer activity builders plus the login fragment and the three
     * agency fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> 
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(AllAgenciesListFragment.class, (Provider) allAgenciesListFragmentSubcomponentBuilderProvider)
          .put(ClosestAgencyFragment.class, (Provider) closestAgencyFragmentSubcomponentBuilderProvider)
          .put(NearbyAgenciesListFragment.class, (Provider) nearbyAgenciesListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Built anew on each injection through the module method, with the shared DataManager and a
     * scheduler taken straight from AppModule.
     */
    private AuthViewModel getAuthViewModel() {
      return AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory.proxyProvideAuthViewModel$app_preRelease(authActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivityModule authActivityModuleParam,
        final AuthActivity instance) {
      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.allAgenciesListFragmentSubcomponentBuilderProvider = new Provider<AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder>() {
        @Override
        public AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder get() {
          return new AllAgenciesListFragmentSubcomponentBuilder();
        }
      };
      this.closestAgencyFragmentSubcomponentBuilderProvider = new Provider<ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder>() {
        @Override
        public ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder get() {
          return new ClosestAgencyFragmentSubcomponentBuilder();
        }
      };
      this.nearbyAgenciesListFragmentSubcomponentBuilderProvider = new Provider<NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder>() {
        @Override
        public NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder get() {
          return new NearbyAgenciesListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AuthActivity instance) {
      injectAuthActivity(instance);
    }

    /**
     * Sets the fragment injector before the view model. A fresh map and injector are built for
     * each AuthActivity instance.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AuthActivity_MembersInjector.injectViewModel(instance, getAuthViewModel());
      return instance;
    }

    /**
     * Creates a default LoginFragmentModule, which the login subcomponent uses for its view model.
     */
    private final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
      private LoginFragmentModule loginFragmentModule;

      private LoginFragment seedInstance;

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginFragmentSubcomponent build() {
        if (loginFragmentModule == null) {
          this.loginFragmentModule = new LoginFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
        return new LoginFragmentSubcomponentImpl(loginFragmentModule, seedInstance);
      }
    }

    private final class AllAgenciesListFragmentSubcomponentBuilder extends AllAgenciesListFragmentSubcomponent.Builder {
      private AllAgenciesListFragmentModule allAgenciesListFragmentModule;

      private AllAgenciesListFragment seedInstance;

      @Override
      public void seedInstance(AllAgenciesListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AllAgenciesListFragmentSubcomponent build() {
        if (allAgenciesListFragmentModule == null) {
          this.allAgenciesListFragmentModule = new AllAgenciesListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AllAgenciesListFragment.class);
        return new AllAgenciesListFragmentSubcomponentImpl(allAgenciesListFragmentModule, seedInstance);
      }
    }

    /**
     * No module. The closest-agency subcomponent uses only outer bindings.
     */
    private final class ClosestAgencyFragmentSubcomponentBuilder extends ClosestAgencyFragmentSubcomponent.Builder {
      private ClosestAgencyFragment seedInstance;

      @Override
      public void seedInstance(ClosestAgencyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ClosestAgencyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ClosestAgencyFragment.class);
        return new ClosestAgencyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Creates a default module, from which the nearby-agencies subcomponent takes its list
     * adapter.
     */
    private final class NearbyAgenciesListFragmentSubcomponentBuilder extends NearbyAgenciesListFragmentSubcomponent.Builder {
      private NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModule;

      private NearbyAgenciesListFragment seedInstance;

      @Override
      public void seedInstance(NearbyAgenciesListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public NearbyAgenciesListFragmentSubcomponent build() {
        if (nearbyAgenciesListFragmentModule == null) {
          this.nearbyAgenciesListFragmentModule = new NearbyAgenciesListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NearbyAgenciesListFragment.class);
        return new NearbyAgenciesListFragmentSubcomponentImpl(nearbyAgenciesListFragmentModule, seedInstance);
      }
    }

    /**
     * Unlike the other fragments, the login fragment receives its own view model instead of the
     * shared view-model factory.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private final LoginFragmentModule loginFragmentModule;

      private LoginFragmentSubcomponentImpl(LoginFragmentModule loginFragmentModuleParam,
          LoginFragment instance) {
        this.loginFragmentModule = loginFragmentModuleParam;
      }

      /**
       * Reaches the outermost component for both the DataManager provider and the AppModule
       * instance, then calls the login module's method directly each time.
       */
      private LoginViewModel getLoginViewModel() {
        return LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory.proxyProvideLoginViewModel$app_preRelease(loginFragmentModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
      }

      @Override
      public void inject(LoginFragment instance) {
        injectLoginFragment(instance);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
        return instance;
      }
    }

    private final class AllAgenciesListFragmentSubcomponentImpl implements AllAgenciesListFragmentSubcomponent {
      private final AllAgenciesListFragmentModule allAgenciesListFragmentModule;

      private AllAgenciesListFragmentSubcomponentImpl(
          AllAgenciesListFragmentModule allAgenciesListFragmentModuleParam,
          AllAgenciesListFragment instance) {
        this.allAgenciesListFragmentModule = allAgenciesListFragmentModuleParam;
      }

      @Override
      public void inject(AllAgenciesListFragment instance) {
        injectAllAgenciesListFragment(instance);
      }

      /**
       * The adapter comes from the module method on each injection. The view-model factory is the
       * single cached one.
       */
      private AllAgenciesListFragment injectAllAgenciesListFragment(AllAgenciesListFragment instance) {
        AllAgenciesListFragment_MembersInjector.injectMAgencyListAdapter(instance, AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory.proxyProvideAgencyListAdapter$app_preRelease(allAgenciesListFragmentModule));
        AllAgenciesListFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    private final class ClosestAgencyFragmentSubcomponentImpl implements ClosestAgencyFragmentSubcomponent {
      private ClosestAgencyFragmentSubcomponentImpl(ClosestAgencyFragment instance) {
      }

      @Override
      public void inject(ClosestAgencyFragment instance) {
        injectClosestAgencyFragment(instance);
      }

      /**
       * RxLocation is the single cached instance also held by the location helper and the map and
       * nearby fragments.
       */
      private ClosestAgencyFragment injectClosestAgencyFragment(ClosestAgencyFragment instance) {
        ClosestAgencyFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        ClosestAgencyFragment_MembersInjector.injectRxLocation(instance, DaggerAppComponent.this.provideRxLocation$app_preReleaseProvider.get());
        return instance;
      }
    }

    private final class NearbyAgenciesListFragmentSubcomponentImpl implements NearbyAgenciesListFragmentSubcomponent {
      private final NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModule;

      private NearbyAgenciesListFragmentSubcomponentImpl(
          NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModuleParam,
          NearbyAgenciesListFragment instance) {
        this.nearbyAgenciesListFragmentModule = nearbyAgenciesListFragmentModuleParam;
      }

      @Override
      public void inject(NearbyAgenciesListFragment instance) {
        injectNearbyAgenciesListFragment(instance);
      }

      /**
       * Injection order here: adapter, then RxLocation, then the view-model factory. All except
       * the adapter come from the root graph.
       */
      private NearbyAgenciesListFragment injectNearbyAgenciesListFragment(
          NearbyAgenciesListFragment instance) {
        NearbyAgenciesListFragment_MembersInjector.injectMAgencyListAdapter(instance, NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory.proxyProvideAgencyListAdapter$app_preRelease(nearbyAgenciesListFragmentModule));
        NearbyAgenciesListFragment_MembersInjector.injectRxLocation(instance, DaggerAppComponent.this.provideRxLocation$app_preReleaseProvider.get());
        NearbyAgenciesListFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  // Splash subcomponent. It holds no fragment builders and hands out no fragment injector, so the
  // only thing it injects is the view model.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModuleParam,
        SplashActivity instance) {
      this.splashActivityModule = splashActivityModuleParam;
    }

    /**
     * Uses the shared DataManager and a scheduler from AppModule, and calls the splash module
     * method again on every injection.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory.proxyProvideSplashViewModel$app_preRelease(splashActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Sets only the view model, the one field this subcomponent fills.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  // Collects the inputs for the root component. Only the Application is required, and the two
  // modules fall back to their no-argument constructors.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Application application;

    /**
     * Rejects null with a NullPointerException at this call, before build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills in default modules and then checks that an Application was given.
     */
    @Override
    public AppComponent build() {
      // No setter for either module is exposed, so these branches always run and each build() gets
      // new module instances.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException when application(...) was never called, so a component is
      // never constructed without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, apiModule, application);
    }
  }
}
