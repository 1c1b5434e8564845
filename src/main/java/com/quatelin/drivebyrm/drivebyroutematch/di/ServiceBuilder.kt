/*
 * Empty Dagger module listed in AppComponent; it contributes no bindings.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import dagger.Module

@Module
abstract class ServiceBuilder {

}
