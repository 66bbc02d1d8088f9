package com.vallenix.android.presentation

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.internal.FacebookInitProvider
import com.vallenix.android.VallenixWiring
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.common.fragment.BaseFragment
import com.vallenix.android.presentation.di.module.data.DataModule
import com.vallenix.android.presentation.login.LoginActivity
import com.vallenix.android.presentation.login.LoginGraph
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.onboarding.OnboardingGraph
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.subscription.SubscriptionGraph
import com.vallenix.android.presentation.utils.communication.CommunicationKeys
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import javax.inject.Provider
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Stands for the application's injector (the main app's, not in the build yet): injects the
 * vallenix activities as ActivityModule's subcomponents do, over the data layer of [wiring], and
 * keeps each activity's graph for the test.
 */
class VallenixTestApp : Application(), HasActivityInjector {
    val wiring by lazy { VallenixWiring() }
    // the app-wide singletons
    val funnelsManager = FunnelsManager()
    val communicationListener = CommunicationListener()
    val graphs = mutableListOf<Any>()
    /** The users handed on to the app, as its receiver of ACTION_USER_LOGIN hears them. */
    val handedOn = mutableListOf<Auth>()

    override fun onCreate() {
        super.onCreate()
        // as the app's start does, with the manifest's providers (the Facebook SDK's)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        wiring.remoteConfigManager.init()
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handedOn += intent.getParcelableExtra<Auth>(CommunicationKeys.AUTH)!!
            }
        }, IntentFilter(CommunicationKeys.ACTION_USER_LOGIN))
    }

    override fun activityInjector() = AndroidInjector<Activity> { activity ->
        graphs += when (activity) {
            is OnboardingActivity -> OnboardingGraph(this, activity)
            is LoginActivity -> LoginGraph(this, activity)
            is SubscriptionActivity -> SubscriptionGraph(this, activity)
            else -> throw IllegalArgumentException("no injector for $activity")
        }
    }
}

/**
 * A test that starts the vallenix activities in the test Application, over its wiring.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VallenixTestApp::class, shadows = [OfflineRemoteConfig::class], instrumentedPackages = [OfflineRemoteConfig.PACKAGE])
abstract class VallenixAppTest {
    protected val app = RuntimeEnvironment.getApplication() as VallenixTestApp
    protected val wiring = app.wiring

    @After
    fun tearDown() = wiring.stop()
}

/**
 * An activity's DispatchingAndroidInjector for its screens, as the map of its module's
 * @ContributesAndroidInjector subcomponents makes it: each screen class with its own injection.
 */
class ScreenInjectors {
    val factories = mutableMapOf<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>()

    inline fun <reified F : Fragment> screen(crossinline inject: (F) -> Unit) {
        factories[F::class.java] = Provider { AndroidInjector.Factory<F> { AndroidInjector { inject(it) } } }
    }

    fun dispatching(): DispatchingAndroidInjector<Fragment> =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(factories)
}

/**
 * What each activity's graph takes from the app's: the data layer of its wiring, as DataModule
 * provides it, and for each screen what BaseFragment's injection sets.
 */
abstract class ActivityGraph(val app: VallenixTestApp) {
    val wiring = app.wiring
    protected val data = DataModule()
    protected val job = wiring.jobScheduler
    protected val ui = wiring.uiScheduler
    protected val api = wiring.apiService
    val progressPrefs = ProgressPrefs(wiring.context, wiring.gson)

    @Suppress("UNCHECKED_CAST")
    protected fun base(screen: BaseFragment<*>, presenter: BasePresenter<*, *>) {
        (screen as BaseFragment<BasePresenter<*, *>>).presenter = presenter
        screen.analytics = wiring.analytics
        screen.progressPrefs = progressPrefs
    }
}
