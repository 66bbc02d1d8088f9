/*
 * Stand-in for kotlinx.coroutines.experimental.android (see ../Builders.kt): the main-thread
 * dispatcher, handed on to kotlinx-coroutines-android.
 */
package kotlinx.coroutines.experimental.android

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val UI: CoroutineDispatcher get() = Dispatchers.Main
