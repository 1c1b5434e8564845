package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.nearby_agencies

import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter
import dagger.Module
import dagger.Provides

/**
 * The adapter is created with an empty list; the nearby agencies are supplied after injection.
 */
@Module
class NearbyAgenciesListFragmentModule {

    @Provides
    internal fun provideAgencyListAdapter(): AgencyListAdapter = AgencyListAdapter(ArrayList())
}
