/*
 * Dagger map key that keys each multibinding entry on a ListenableWorker subclass; it can annotate
 * only functions.
 */
package com.quatelin.drivebyrm.drivebyroutematch.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
