/*
 * Stand-in for the pre-1.0 kotlinx.coroutines.experimental API (0.2x/0.30), which Kotlin 1.7 can
 * no longer compile against: the builders and types the app calls, handed on to kotlinx.coroutines
 * 1.6.
 */
package kotlinx.coroutines.experimental

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async as scopeAsync
import kotlinx.coroutines.launch as scopeLaunch
import kotlin.coroutines.CoroutineContext

typealias Job = kotlinx.coroutines.Job

typealias Deferred<T> = kotlinx.coroutines.Deferred<T>

/**
 * Starts a coroutine that belongs to no scope, as the old top-level builder did.
 */
fun launch(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.scopeLaunch(context, block = block)

fun <T> async(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalScope.scopeAsync(context, block = block)

suspend fun delay(time: Long) = kotlinx.coroutines.delay(time)
