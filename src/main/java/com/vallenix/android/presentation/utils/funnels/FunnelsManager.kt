/*
 * Holds one mutable funnel type, shared through its injection scope, starting at ORIGINAL.
 */
package com.vallenix.android.presentation.utils.funnels

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FunnelsManager @Inject constructor() {
    var currentFunnel: FunnelType = FunnelType.ORIGINAL
}
