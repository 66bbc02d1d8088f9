package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WeakHandler (com.badoo.mobile:android-weak-handler), which no registry serves here:
 * a Handler wrapper whose message queue holds posted runnables only weakly. This object keeps them
 * until they run or are removed, so a posted lambda lives as long as its WeakHandler (and its
 * owner) and no longer.
 */
public class WeakHandler {

    private final Handler handler;
    private final Map<Runnable, WeakRunnable> pending = new HashMap<>();

    public WeakHandler() {
        handler = new Handler();
    }

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    private WeakRunnable wrap(Runnable runnable) {
        WeakRunnable weak = new WeakRunnable(this, runnable);
        synchronized (pending) {
            pending.put(runnable, weak);
        }
        return weak;
    }

    public final boolean post(Runnable runnable) {
        return handler.post(wrap(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrap(runnable), delayMillis);
    }

    public final void removeCallbacks(Runnable runnable) {
        WeakRunnable weak;
        synchronized (pending) {
            weak = pending.remove(runnable);
        }
        if (weak != null) handler.removeCallbacks(weak);
    }

    private void done(Runnable runnable) {
        synchronized (pending) {
            pending.remove(runnable);
        }
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> delegate;

        WeakRunnable(WeakHandler owner, Runnable delegate) {
            this.owner = new WeakReference<>(owner);
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            Runnable runnable = delegate.get();
            WeakHandler handler = owner.get();
            if (runnable == null || handler == null) return;
            handler.done(runnable);
            runnable.run();
        }
    }
}
