/*
 * Declares the callbacks subscription screens make on their host: closing or going back, showing
 * the subscription or congratulation screen, consuming a purchase, and reading host flags such as
 * transparency. No implementation appears here.
 */
package com.vallenix.android.presentation.subscription

import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.manager.billing.BillingInfo
import com.android.billingclient.api.Purchase

interface SubscriptionRouter {
    fun close(resultOk: Boolean)
    fun back()
    fun pauseCoinsTimer()
    fun isVoronka(): Boolean
    fun sendData(auth: Auth)
    fun showSubScreen(kasha: Kasha?)
    fun setCanClose(canClose: Boolean)
    fun startConsume(purchase: Purchase, billingInfo: BillingInfo)
    fun showCongratScreen(plan: Plan?, kasha: Kasha?, url: String)
    fun setCustomBack(custom: Boolean)
    fun isTransparent(): Boolean
    /**
     * Callers through this interface get false when omitted; Kotlin forbids overrides from
     * declaring a different default.
     */
    fun closeCustom(processNext: Boolean = false)
}
