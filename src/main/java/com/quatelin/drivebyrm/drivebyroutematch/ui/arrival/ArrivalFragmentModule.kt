/*
 * Empty Dagger module installed into the arrival fragment's injector subcomponent.
 */
package com.quatelin.drivebyrm.drivebyroutematch.ui.arrival

import dagger.Module

@Module
class ArrivalFragmentModule
