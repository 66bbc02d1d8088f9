/*
 * Builds the thread screen's graph from fragment, photo and dialog modules, aliases ThreadActivity
 * as ThreadRouter and supplies three named strings.
 */
package com.welvonor.android.presentation.di.thread

import com.welvonor.android.presentation.di.main.module.fragment.dialogs.mm.MMDialogModule
import com.welvonor.android.presentation.di.photo.PhotoMainModule
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.routing.ThreadRouter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(includes = [(ThreadFragmentModule::class), (PhotoMainModule::class), (MMDialogModule::class)])
class ThreadModule {


    /**
     * An unscoped Provides cast; each request returns the ThreadActivity binding viewed as
     * ThreadRouter.
     */
    @Provides
    fun bindRouter(activity: ThreadActivity) = activity as ThreadRouter

    /**
     * Both profile tags resolve to null in this graph, so injection sites for these names must
     * accept a nullable String.
     */
    @Provides
    @Named("ProfileInteractor_CTX")
    fun bindCtxProfileTag(): String? {
        return null
    }

    @Provides
    @Named("ProfileInteractor_PAGE_VIEW")
    fun bindContextProfileTag(): String? {
        return null
    }


    @Provides
    @Named("pageview_thread")
    fun bindContextTag(): String = "pageview_thread"


}
