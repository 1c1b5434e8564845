package com.quatelin.drivebyrm.drivebyroutematch.ui.map

import dagger.Module

/**
 * Bindings for the map fragment's injector subcomponent; it declares none.
 */
@Module
class MapFragmentModule
