/*
 * Shows the H funnel paywall. initViews installs a PlanAdapter whose taps start a purchase and
 * wires close to the next kasha. The presenter then calls setPlans with the kasha's plans and,
 * once they load, loadedRandomUsers with people whose photos are prefetched; the first of them is
 * drawn. toggleProgress follows the purchase being sent to the server.
 */
package com.vallenix.android.presentation.subscription.h_funnel_subscription

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.subscription.choose_plan.adapter.PlanAdapter
import com.vallenix.android.presentation.subscription.common.BaseSubscriptionFragment
import com.vallenix.android.presentation.utils.extension.ImagePrefetcher
import com.vallenix.android.presentation.utils.extension.glide
import javax.inject.Inject

/**
 * The paywall at the end of the H funnel: a photo of someone waiting, the plans (a tap buys one)
 * and a close that leaves for the next kasha.
 */
class HFunnelSubscriptionFragment : BaseSubscriptionFragment<HFunnelSubscriptionView, HFunnelSubscriptionPresenter>(),
    HFunnelSubscriptionView {

    @Inject
    lateinit var imagePrefetcher: ImagePrefetcher

    override fun layoutId(): Int = R.layout.fragment_h_funnel_subscription

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rvPlan).run {
            layoutManager = LinearLayoutManager(context)
            // setPlans casts the adapter back to PlanAdapter, so this must run before the
            // presenter calls setPlans.
            adapter = PlanAdapter { presenter.start(it) }
        }
        requireView().findViewById<View>(R.id.close).setOnClickListener { presenter.sendDataOrNextKasha() }
    }

    override fun setPlans(plans: List<Plan>?) {
        // A null list leaves the adapter as it was.
        plans?.let { (requireView().findViewById<RecyclerView>(R.id.rvPlan).adapter as PlanAdapter).setItems(it) }
    }

    override fun loadedRandomUsers(randomUsers: List<RandomUser>) {
        // Users without an avatar URL are dropped; when none has one, firstOrNull hands null to
        // glide.
        val photos = randomUsers.mapNotNull { it.avatar?.url }
        imagePrefetcher.prefetch(photos)
        // view?. skips the drawing when the view is already gone by the time the users arrive.
        view?.findViewById<ImageView>(R.id.photo)?.glide(photos.firstOrNull())
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progressView)?.isVisible = show
    }
}
