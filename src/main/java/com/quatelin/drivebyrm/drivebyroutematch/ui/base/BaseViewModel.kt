package com.quatelin.drivebyrm.drivebyroutematch.ui.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.quatelin.drivebyrm.drivebyroutematch.data.DataManager
import com.quatelin.drivebyrm.drivebyroutematch.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * Common state of every screen's view model: the data layer, the schedulers, the subscriptions
 * disposed with the model, the loading flag and the screen's navigator.
 */
abstract class BaseViewModel<N>(val dataManager: DataManager,
                                val schedulerProvider: SchedulerProvider) : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    private val mIsLoading = ObservableBoolean()

    /**
     * The screen that receives this model's callbacks; null until one is set.
     * Kotlin code assigns it (navigator = this) or calls setNavigator(this).
     */
    var navigator: N? = null
        @JvmName("assignNavigator") set

    /**
     * Kotlin code writes and reads the loading flag as a Boolean (isLoading = true).
     */
    var isLoading: Boolean
        @JvmName("getIsLoading") get() = mIsLoading.get()
        set(value) = mIsLoading.set(value)

    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    fun setIsLoading(isLoading: Boolean) {
        mIsLoading.set(isLoading)
    }

    /**
     * The loading flag as the layouts observe it: bindings read viewModel.isLoading() from Java.
     */
    @JvmName("isLoading")
    fun isLoadingObservable(): ObservableBoolean = mIsLoading

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
