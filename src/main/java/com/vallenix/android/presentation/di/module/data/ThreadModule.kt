/*
 * Supplies two RxJava schedulers under @Named qualifiers: JOB resolves to the io pool for
 * background work and UI to the Android main thread, so injection sites choose one by name.
 */
package com.vallenix.android.presentation.di.module.data

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

@Module
class ThreadModule {
    companion object {
        const val JOB = "JOB"
        const val UI = "UI"
    }

    @Provides
    @Named(JOB)
    @Singleton
    fun provideJobScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    @Named(UI)
    @Singleton
    fun provideUIScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
