/*
 * Supplies the String returned by ThreadModule.bindContextProfileTag to Dagger. The get method
 * passes the stored module to provideInstance, which calls the module method through the static
 * proxy, so each get calls the module again and the value may be null.
 */
package com.welvonor.android.presentation.di.thread;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ThreadModule_BindContextProfileTagFactory implements Factory<String> {
    private final ThreadModule module;

    public ThreadModule_BindContextProfileTagFactory(ThreadModule module) {
        this.module = module;
    }

    @Nullable
    public String get() {
        return provideInstance(this.module);
    }

    @Nullable
    public static String provideInstance(ThreadModule module) {
        return proxyBindContextProfileTag(module);
    }

    public static ThreadModule_BindContextProfileTagFactory create(ThreadModule module) {
        return new ThreadModule_BindContextProfileTagFactory(module);
    }

    @Nullable
    public static String proxyBindContextProfileTag(ThreadModule instance) {
        return instance.bindContextProfileTag();
    }
}
