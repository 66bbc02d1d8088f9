/*
 * Fills a horizontal MutualDialogAdapter strip from two separate ApiService calls that start when
 * the view is created. loadMutuals sets either the returned mutuals or empty placeholders as the
 * items, and loadLikesCount adds or removes the count tile, so either result may arrive first. The
 * fragment is the adapter's listener from onViewCreated until onDestroyView, where any pending
 * calls are also dropped. A tap on a mutual also reports it as read to the server.
 */
package com.welvonor.android.presentation.ui.dialogs.mutuals

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.activity.Activity
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.EmptyMutualDialog
import com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.MutualDialogAdapter
import com.welvonor.android.presentation.ui.dialogs.BaseDialogFragment
import com.welvonor.android.presentation.ui.routing.MainCommonRouter
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.Interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Popup with the strip of the user's mutual likes, led by the count of people who liked the user.
 * A mutual opens its chat, the count opens the activity screen; both close the popup.
 */
class MutualsLikesDialogFragment : BaseDialogFragment(), MutualDialogAdapter.MutualDialogAdapterListener {

    /**
     * Holds both loads. It is cleared in onDestroyView so that late results do not touch a
     * destroyed view. Because it is cleared rather than disposed, it can take new loads if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created with the fragment, so it outlives a recreated view; its listener is set again for
     * each view.
     */
    private val adapter = MutualDialogAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            // Window features must be requested before the dialog content is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mutuals_likes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.mutualDialogAdapterListener = this
        view.findViewById<RecyclerView>(R.id.mutualsList).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@MutualsLikesDialogFragment.adapter
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }
        loadMutuals()
        loadLikesCount()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, once the dialog window is showing, so that the popup spans the full
        // screen width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        disposables.clear()
        // Unset together with the view, so the adapter keeps no listener for a view that is gone.
        adapter.mutualDialogAdapterListener = null
        super.onDestroyView()
    }

    /**
     * No mutuals, or a failed load, show placeholders in the strip.
     */
    private fun loadMutuals() {
        toggleProgress(true)
        disposables.add(mApiService.getMutuals(null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                toggleProgress(false)
                // A null list counts as empty.
                val mutuals = response.activity.orEmpty()
                // An empty result and a failed load look the same: PLACEHOLDERS empty tiles.
                adapter.setItems(if (mutuals.isEmpty()) emptyPlaceholders() else mutuals)
            }, {
                toggleProgress(false)
                adapter.setItems(emptyPlaceholders())
            }))
    }

    /**
     * The count tile is shown only when someone liked the user.
     */
    private fun loadLikesCount() {
        // Runs alongside loadMutuals with no progress of its own. A count above 0 with no error
        // adds the tile, for example a count of 3.
        disposables.add(mApiService.likesCount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ likesCount ->
                if (likesCount.error == null && likesCount.count > 0) {
                    adapter.addItemLikesCount(likesCount)
                } else {
                    // A count of 0, or a response that carries an error, removes any tile shown
                    // before.
                    adapter.removeLikesCount()
                }
            }, {
                adapter.removeLikesCount()
            }))
    }

    /**
     * Builds new placeholder objects on every call, PLACEHOLDERS of them.
     */
    private fun emptyPlaceholders() = List(PLACEHOLDERS) { EmptyMutualDialog() }

    private fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progressView)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onMutualClick(mutualDialog: Activity) {
        // The read call runs with the shared default callback, and the chat opens without waiting
        // for it.
        mApiService.readMutual(mutualDialog.id).enqueue(Interactor.mDefaultCallback)
        // No chat opens for a mutual without a user or when the host is not a MainCommonRouter,
        // but the popup still closes.
        mutualDialog.user?.let { user ->
            (activity as? MainCommonRouter)?.openThread(user, PAGE_VIEW_CONTEXT)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Opens the activity screen only when the host is a MainRouter, and closes the popup either
     * way.
     */
    override fun onLikesClick() {
        (activity as? MainRouter)?.openActivity()
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Number of empty tiles shown when there are no mutuals or the load failed.
         */
        private const val PLACEHOLDERS = 4
        /**
         * Page-view context handed to openThread.
         */
        private const val PAGE_VIEW_CONTEXT = "mutuals_popup"

        fun newInstance(): MutualsLikesDialogFragment = MutualsLikesDialogFragment()
    }
}
