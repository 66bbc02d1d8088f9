/*
 * Forwards each analytics call to every injected engine that implements the matching interface,
 * picking them from the map's values with filterIsInstance. Apart from init, each public call
 * wraps its loop in a task submitted to Worker.executor, so it returns before any engine runs.
 * setUserProperties first calls setUserId, which queues its own task, and then queues a second
 * task that fills in attribution fields from the stored partner before passing the object on. The
 * map keys are never read.
 */
package com.vallenix.analytics.android.analytic

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.vallenix.analytics.android.analytic.absraction.AnalyticEngine
import com.vallenix.analytics.android.analytic.absraction.Optionable
import com.vallenix.analytics.android.analytic.absraction.Revenueable
import com.vallenix.analytics.android.analytic.absraction.Trialable
import com.vallenix.analytics.android.analytic.absraction.Userable
import com.vallenix.analytics.android.analytic.worker.Worker
import com.vallenix.analytics.android.data.PartnerPrefs
import com.vallenix.analytics.android.domain.AnalRevenue
import com.vallenix.analytics.android.domain.UserProperties
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected, and an engine takes part in a call only if its class implements
 * that call's interface.
 */
@Singleton
class Analytics @Inject constructor(
    val context: Context,
    val map: Map<@JvmSuppressWildcards Class<*>, AnalyticEngine>,
    private val partnerPrefs: PartnerPrefs
) : Userable, Revenueable, Trialable {

    /**
     * Runs on the caller's thread, unlike the other calls, so every engine's init has finished
     * when this returns.
     */
    fun init() = map.values.filterIsInstance<AnalyticEngine>().forEach { it.init() }

    override fun setUserProperties(userProperties: UserProperties) {
        // The partner is read on the calling thread, before the task is queued.
        val partner = partnerPrefs.getPartner()
        setUserId(userProperties.id_user)
        Worker.executor.submit {
            map.values.filterIsInstance<Userable>().forEach {
                with(userProperties) {
                    // The same UserProperties object gets the same values again on each pass, so
                    // every engine receives one shared instance, and the caller's object is
                    // changed too.
                    creativeName = partner.creativeName
                    mediaSource = partner.getMediaSource()
                    campaign = partner.campaignName
                    adSet = partner.adSetName
                    adId = partner.adId
                    // Evaluated on the worker when the task runs, and passed on as the string
                    // "true" or "false".
                    notificationsEnabled = NotificationManagerCompat.from(context)
                        .areNotificationsEnabled().toString()
                }
                it.setUserProperties(userProperties)
            }
        }
    }


    // Runs the task on every engine of type I, on the worker executor or in place
    private inline fun <reified I> taskTo(async: Boolean = true, crossinline task: I.() -> Unit) {
        // With async set to false, the loop runs on the caller's thread and finishes before taskTo
        // returns.
        if (async)
            Worker.executor.submit {
                map.values.filterIsInstance<I>().forEach {
                    task(it)
                }
            }
        else
            map.values.filterIsInstance<I>().forEach {
                task(it)
            }
    }

    fun sendEvent(key: String, e: Any = emptyMap<String, Any>()) {
        Worker.executor.submit {
            map.values.filterIsInstance<AnalyticEngine>().forEach {
                // return@forEach skips only this engine. If engine A excludes "purchase" and
                // engine B does not, B still receives the event.
                if (it is Optionable && it.excludedEvents.contains(key)) return@forEach
                it.sendEvent(key, e)
            }
        }
    }

    /**
     * A call with only a key resolves to this overload, because Kotlin prefers a candidate that
     * needs no default arguments. Optionable exclusions are therefore checked on this path as well.
     */
    fun sendEvent(key: String) {
        Worker.executor.submit {
            map.values.filterIsInstance<AnalyticEngine>().forEach {
                if (it is Optionable && it.excludedEvents.contains(key)) return@forEach
                it.sendEvent(key, emptyMap<String, Any>())
            }
        }
    }

    override fun setUserId(userId: String) {
        Worker.executor.submit {
            map.values.filterIsInstance<Userable>().forEach {
                it.setUserId(userId)
            }
        }
    }


    override fun clearUserProperties() {
        Worker.executor.submit {
            map.values.filterIsInstance<Userable>().forEach {
                it.clearUserProperties()
            }
        }
    }

    override fun sendRevenue(analRevenue: AnalRevenue) {
        Worker.executor.submit {
            map.values.filterIsInstance<Revenueable>().forEach {
                it.sendRevenue(analRevenue)
            }
        }
    }

    override fun sendPurhaseSku(sku: String, params: Any) {
        Worker.executor.submit {
            // Only Trialable engines receive the sku; all other engines are passed over.
            map.values.filterIsInstance<Trialable>().forEach {
                it.sendPurhaseSku(sku, params)
            }
        }
    }
}
