/*
 * Stand-in for RxLife's ObservableLife (com.rxjava.rxlife), which no registry serves: subscribe()
 * observes on AndroidSchedulers.mainThread() and disposes the subscription when the owner's
 * Lifecycle (watched on the main thread) reaches ON_DESTROY.
 */
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new LifeObserver<T>(observer, owner));
    }

    private static final class LifeObserver<T> implements Observer<T>, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;
        private Disposable upstream;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.owner = owner;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            upstream = d;
            downstream.onSubscribe(d);
            onMain(() -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    disposeAll();
                } else if (!d.isDisposed()) {
                    owner.getLifecycle().addObserver(this);
                }
            });
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposeAll();
                source.getLifecycle().removeObserver(this);
            }
        }

        private void disposeAll() {
            upstream.dispose();
            if (downstream instanceof Disposable) {
                ((Disposable) downstream).dispose();
            }
        }

        @Override
        public void onNext(@NonNull T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            onMain(() -> owner.getLifecycle().removeObserver(this));
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            onMain(() -> owner.getLifecycle().removeObserver(this));
            downstream.onComplete();
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(r);
            }
        }
    }
}
