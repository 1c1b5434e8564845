// Stand-in for RxCountDownTimer (com.wardellbagby.rxcountdowntimer): the library is not served.
// A working replacement on RxJava 2.
package com.wardellbagby.rxcountdowntimer

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

object RxCountDownTimer {

    /**
     * Counts from [start] down to 0, one value each [interval]: [start] at once, 0 after [start]
     * ticks, then completes. A start below 0 is already over and gives 0 alone.
     */
    @JvmStatic
    fun create(start: Long, interval: Long, unit: TimeUnit): Flowable<Long> {
        val from = Math.max(start, 0L)
        return Flowable.intervalRange(0L, from + 1, 0L, interval, unit)
            .map { tick -> from - tick }
    }
}
