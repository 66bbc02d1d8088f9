/*
 * Binds the roulette's three gender filter items from the items' prices and binds them again
 * whenever the items or the coin balance change. A tap either reports the filter to the parent at
 * once or stores it in pending and asks the parent to open the coins screen. onActivityResult then
 * settles that pending filter against the new balance. The marked item comes only from setFilter,
 * so a tap alone does not move the highlight until the parent calls setFilter back.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.items.VideoChatFilter
import com.welvonor.android.R
import com.welvonor.android.data.local.DatabaseHelper

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The roulette's gender filter bar: everyone, men or women, each with the coins the items give for
 * it. A filter the balance can't pay for asks the parent to open the coins screen for this
 * fragment and is chosen once the coins are there.
 */
class GenderFilterFragment : Fragment(R.layout.fragment_gender_filter) {

    /**
     * The three injected managers are filled in onAttach, before any view work uses them.
     */
    @Inject
    lateinit var coinsDataManager: CoinsDataManager

    @Inject
    lateinit var itemsDataManager: ItemsDataManager

    @Inject
    lateinit var databaseHelper: DatabaseHelper

    /**
     * Holds only the subscriptions made for the current view; clear() in onDestroyView leaves it
     * usable when the next view is created.
     */
    private val disposables = CompositeDisposable()
    /**
     * Rebuilt on every bind: index 0 is everyone, 1 is men and 2 is women, matching the three item
     * views.
     */
    private var filters: List<GenderFilter> = emptyList()
    private var selected: GenderFilter? = null
    /**
     * Survives only until the next REQ_BUY_COINS result, which always clears it.
     */
    private var pending: GenderFilter? = null

    /**
     * Read on each use; when the parent does not implement GenderFilterListener, taps do nothing
     * except set pending.
     */
    private val listener: GenderFilterListener?
        get() = parentFragment as? GenderFilterListener

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current items are shown at once, and the two streams rebind later changes. The empty
        // error handlers keep a stream error from crashing, though RxJava ends that stream after
        // it.
        bindFilters(itemsDataManager.getItems().filters)
        disposables.add(itemsDataManager.getItemsObservable().subscribe({ bindFilters(it.filters) }, {}))
        // A balance change leaves prices alone but can change which prices canPay enables.
        disposables.add(coinsDataManager.getBalanceObservable().subscribe({ bindFilters(itemsDataManager.getItems().filters) }, {}))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Marks the filter in use.
     */
    fun setFilter(filter: GenderFilter) {
        selected = filter
        // Without a view, only the field changes, and the next bind shows the mark.
        if (view != null) bindFilters(itemsDataManager.getItems().filters)
    }

    /**
     * Back from the coins screen: the filter waiting for coins is chosen when they are there now.
     */
    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQ_BUY_COINS) return
        val filter = pending ?: return
        // Cleared before the check, so a repeated or cancelled result cannot select it later.
        pending = null
        // For example, a price of 50 with a balance of 60 after buying selects the filter; with a
        // balance of 40, or a result other than RESULT_OK, nothing happens.
        if (resultCode == Activity.RESULT_OK && canPay(filter)) listener?.filterSelected(filter)
    }

    private fun bindFilters(prices: VideoChatFilter) {
        // Streams or setFilter may call this without a view; then nothing is bound and filters
        // keeps its old list.
        val root = view ?: return
        filters = createFilters(requireContext(), prices)
        bindItem(root.findViewById(R.id.filterAll), filters[0])
        bindItem(root.findViewById(R.id.filterMale), filters[1])
        bindItem(root.findViewById(R.id.filterFemale), filters[2])
    }

    private fun bindItem(item: View, filter: GenderFilter) {
        item.findViewById<ImageView>(R.id.image).setImageResource(filter.image)
        item.findViewById<TextView>(R.id.title).text = filter.title
        item.findViewById<TextView>(R.id.price).apply {
            // A price of 0 or below shows the free text instead of a number.
            text = if (filter.price > 0) filter.price.toString() else getString(R.string.video_chat_filter_free)
            // Only the price text is disabled; the item stays clickable so an unaffordable filter
            // can lead to the coins screen.
            isEnabled = canPay(filter)
        }
        // The list is rebuilt on every bind, so this match rests on GenderFilter's equals rather
        // than on identity.
        item.isActivated = filter == selected
        item.setOnClickListener { choose(filter) }
    }

    private fun choose(filter: GenderFilter) {
        // Tapping the filter already in use neither reports it nor asks for coins.
        if (filter == selected) return
        if (canPay(filter)) {
            listener?.filterSelected(filter)
        } else {
            pending = filter
            // Passing this fragment lets the coins screen's result come back to onActivityResult
            // here, under REQ_BUY_COINS.
            listener?.buyCoins(REQ_BUY_COINS, this)
        }
    }

    /**
     * True for a free filter, for a host owner, or when price ≤ balance: a price of 30 passes with
     * a balance of 30 and fails with 29. A null owner counts as not a host.
     */
    private fun canPay(filter: GenderFilter): Boolean =
        filter.price <= 0 || (databaseHelper.ownerUser?.isHost() ?: false) || filter.price <= coinsDataManager.getBalance().balance

    companion object {
        const val REQ_BUY_COINS = 7101

        fun newInstance(): GenderFilterFragment = GenderFilterFragment()

        /**
         * Everyone, men, women: the ids a search goes with (1 a man, 2 a woman), priced from the
         * items' video chat filters.
         */
        fun createFilters(context: Context, prices: VideoChatFilter): List<GenderFilter> = listOf(
            GenderFilter(intArrayOf(1, 2), context.getString(R.string.video_chat_filter_all), R.drawable.ic_filter_all).apply { price = prices.all },
            GenderFilter(intArrayOf(1), context.getString(R.string.video_chat_filter_men), R.drawable.ic_filter_male).apply { price = prices.male },
            GenderFilter(intArrayOf(2), context.getString(R.string.video_chat_filter_women), R.drawable.ic_filter_female).apply { price = prices.female }
        )
    }
}
