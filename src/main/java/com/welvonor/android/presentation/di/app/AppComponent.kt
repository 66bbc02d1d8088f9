/*
 * Dagger singleton component that assembles the app's object graph from the app, network and data
 * modules plus the Android injection modules. The builder must receive the AppDelegate before
 * build() creates the component. After that, the inject methods fill the @Inject members of
 * objects that Dagger does not construct itself.
 */
package com.welvonor.android.presentation.di.app

import com.welvonor.android.data.fcm.RegistrartionTask
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotification
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper
import com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper
import com.welvonor.android.task.UpdateMeTask

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    NetModule::class,
    DataModule::class,
    AndroidInjectionModule::class,
    AndroidSupportInjectionModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given AppDelegate into the graph so modules can take it as a parameter; build()
         * fails if it was never set.
         */
        @BindsInstance
        fun application(application: AppDelegate): Builder

        fun build(): AppComponent
    }

    fun inject(app: AppDelegate)

    fun inject(registrartionTask: RegistrartionTask)

    fun inject(updateMeTask: UpdateMeTask)

    fun inject(uploadPhotoHelper: UploadPhotoHelper)

    fun inject(uploadVideoHelper: UploadVideoHelper)

    fun inject(notification: InAppNotification)

}
