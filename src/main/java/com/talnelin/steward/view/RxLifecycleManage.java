/*
 * Disposes RxJava subscriptions at chosen lifecycle events. add files each live Disposable in a
 * per-event list, under ON_DESTROY by default, and the pause, stop and destroy callbacks dispose
 * and empty their own list. The annotated callbacks run only after this object is added as an
 * observer to a Lifecycle.
 */
package com.talnelin.steward.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RxLifecycleManage implements LifecycleObserver {

    public Map<Lifecycle.Event, List<Disposable>> lifecycleDisposables = new HashMap<>();

    public RxLifecycleManage() {

    }

    /**
     * Skips entries that are null or already disposed. It then clears the list but keeps it in the
     * map, so later adds for the same event reuse it across repeated pauses.
     */
    private void disposeByEvent(Lifecycle.Event event) {
        if (lifecycleDisposables.containsKey(event)) {
            for (Disposable disposable : lifecycleDisposables.get(event)) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            lifecycleDisposables.get(event).clear();
        }
    }

    public void add(Disposable disposable) {
        add(disposable, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Create, start and resume do nothing, so disposables filed under those events are never
     * disposed by this class.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        disposeByEvent(Lifecycle.Event.ON_PAUSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        disposeByEvent(Lifecycle.Event.ON_STOP);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposeByEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void add(Disposable disposable, Lifecycle.Event event) {
        // Null or already disposed items are dropped rather than stored.
        if (disposable != null && !disposable.isDisposed()) {
            if (lifecycleDisposables.containsKey(event)) {
                lifecycleDisposables.get(event).add(disposable);
            } else {
                List<Disposable> disposables = new LinkedList<>();
                disposables.add(disposable);
                lifecycleDisposables.put(event, disposables);
            }
        }
    }
}
