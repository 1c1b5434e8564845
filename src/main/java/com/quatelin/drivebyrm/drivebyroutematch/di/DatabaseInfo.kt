/*
 * Qualifier that marks the String binding used as the Room database name.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DatabaseInfo
