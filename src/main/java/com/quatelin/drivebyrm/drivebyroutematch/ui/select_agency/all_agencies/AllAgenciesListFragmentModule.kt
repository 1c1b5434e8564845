package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.all_agencies

import com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.agency_list_adapter.AgencyListAdapter
import dagger.Module
import dagger.Provides

/**
 * The adapter is created with an empty list; the agencies are supplied after injection.
 */
@Module
class AllAgenciesListFragmentModule {

    @Provides
    internal fun provideAgencyListAdapter(): AgencyListAdapter = AgencyListAdapter(ArrayList())
}
