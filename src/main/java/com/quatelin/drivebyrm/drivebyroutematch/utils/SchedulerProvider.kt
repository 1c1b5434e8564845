/*
 * Supplies the RxJava schedulers the view models use for I/O and UI work.
 */
package com.quatelin.drivebyrm.drivebyroutematch.utils

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler
}
