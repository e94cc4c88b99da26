/*
 * Ties a Disposable to a lifecycle, disposing it on every ON_STOP; it never removes itself as an
 * observer.
 */
package com.solmeza.transportation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

/**
 * @Description: 在 ON_STOP 时取消订阅
 */
class LifecycleDisposable(private val disposable: Disposable) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }
}
