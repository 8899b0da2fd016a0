/*
 * Stand-in for RxLife (com.rxjava.rxlife.RxLife), which no registry serves: toMain(owner) turns an
 * Observable into an ObservableLife that delivers on the main thread and is disposed when the
 * owner's lifecycle reaches ON_DESTROY.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
