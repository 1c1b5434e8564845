/*
 * Fills a PickupDetailsFragment's three injected fields: the mobility-aids adapter, the
 * passenger-actions adapter and the view model factory. The constructor or create() stores one
 * provider per field, in that order. Each injectMembers call asks each provider once and passes
 * the value to its static setter, which assigns the fragment's field directly. The setters also
 * work on their own to set a single field.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details;

import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.MobilityAidsAdapter;
import com.quatelin.drivebyrm.drivebyroutematch.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter;
import com.quatelin.drivebyrm.drivebyroutematch.utils.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both adapters and the view model factory. The fields must stay non-private for these
 * direct assignments to compile.
 */
public final class PickupDetailsFragment_MembersInjector implements MembersInjector<PickupDetailsFragment> {
  private final Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider;

  private final Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider;

  private final Provider<ViewModelProviderFactory> mViewModelFactoryProvider;

  public PickupDetailsFragment_MembersInjector(
      Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider,
      Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    this.mMobilityAidsAdapterProvider = mMobilityAidsAdapterProvider;
    this.mPassengerActionsAdapterProvider = mPassengerActionsAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The three arguments are positional, but each has a different provider type. Swapping two of
   * them is a compile error, not a silent mix-up.
   */
  public static MembersInjector<PickupDetailsFragment> create(
      Provider<MobilityAidsAdapter> mMobilityAidsAdapterProvider,
      Provider<PassengerActionsAdapter> mPassengerActionsAdapterProvider,
      Provider<ViewModelProviderFactory> mViewModelFactoryProvider) {
    return new PickupDetailsFragment_MembersInjector(mMobilityAidsAdapterProvider, mPassengerActionsAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupDetailsFragment instance) {
    // Fields are set in a fixed order. If one provider throws, the fields after it keep their
    // previous values.
    injectMMobilityAidsAdapter(instance, mMobilityAidsAdapterProvider.get());
    injectMPassengerActionsAdapter(instance, mPassengerActionsAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMMobilityAidsAdapter(PickupDetailsFragment instance, MobilityAidsAdapter mMobilityAidsAdapter) {
    // The value is stored exactly as given, with no check for null.
    instance.mMobilityAidsAdapter = mMobilityAidsAdapter;
  }

  public static void injectMPassengerActionsAdapter(PickupDetailsFragment instance, PassengerActionsAdapter mPassengerActionsAdapter) {
    instance.mPassengerActionsAdapter = mPassengerActionsAdapter;
  }

  public static void injectMViewModelFactory(PickupDetailsFragment instance, ViewModelProviderFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
