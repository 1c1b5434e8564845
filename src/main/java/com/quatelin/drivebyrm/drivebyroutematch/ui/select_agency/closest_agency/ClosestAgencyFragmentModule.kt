/*
 * Empty Dagger module that adds no bindings to the fragment's injector.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.select_agency.closest_agency

import dagger.Module

@Module
class ClosestAgencyFragmentModule

{


}
