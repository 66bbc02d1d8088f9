/*
 * Exposes ThreadModule.bindCtxProfileTag as a nullable String binding. The get method delegates to
 * provideInstance and then to the static proxy, which invokes the method on the module held since
 * construction.
 */
package com.welvonor.android.presentation.di.thread;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ThreadModule_BindCtxProfileTagFactory implements Factory<String> {
    private final ThreadModule module;

    public ThreadModule_BindCtxProfileTagFactory(ThreadModule module) {
        this.module = module;
    }

    @Nullable
    public String get() {
        return provideInstance(this.module);
    }

    @Nullable
    public static String provideInstance(ThreadModule module) {
        return proxyBindCtxProfileTag(module);
    }

    /**
     * Wraps the given module; nothing is computed until get is called.
     */
    public static ThreadModule_BindCtxProfileTagFactory create(ThreadModule module) {
        return new ThreadModule_BindCtxProfileTagFactory(module);
    }

    @Nullable
    public static String proxyBindCtxProfileTag(ThreadModule instance) {
        return instance.bindCtxProfileTag();
    }
}
