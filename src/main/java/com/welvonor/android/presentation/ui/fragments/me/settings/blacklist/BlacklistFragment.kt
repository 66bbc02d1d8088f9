/*
 * Screen listing blocked users, built directly on mApiService rather than on a presenter. The list
 * is loaded when the view is created. The private adapter sends an unblock tap back to the
 * fragment, which calls the server and removes the row only on success. Both requests share one
 * progress bar and end by updating the empty-state view. Each callback first checks that the view
 * still exists, because responses arrive asynchronously.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.blacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.vallenix.android.presentation.utils.extension.glideCircle
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.blacklist.BlacklistResponse
import com.welvonor.android.data.model.pojo.error.ErrorResponse
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.domain.middleware.MiddlewareResponse
import com.welvonor.android.domain.middleware.RequestModelListener
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.utils.ui.UiUtils

import okhttp3.ResponseBody

/**
 * The owner's blacklist: every blocked user with an unblock button. Unblocking removes the row
 * once the server has accepted it.
 */
class BlacklistFragment : BaseFragment() {

    companion object {
        /**
         * Passed to getBlacklist along with the request.
         */
        private const val PAGE_VIEW = "pageview_blacklist"

        fun newInstance() = BlacklistFragment()
    }

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    /**
     * Kept so the ButterKnife bindings can be released in onDestroyView.
     */
    private var unbinder: Unbinder? = null

    /**
     * The adapter lives as long as the fragment, not the view. The row's unblock button calls back
     * into unblock here.
     */
    private val adapter = BlacklistAdapter { user -> unblock(user) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_blacklist, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Loads again on each view creation, for example after returning from the back stack.
        load()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the views are unbound, so the RecyclerView drops its
        // reference to it.
        recyclerView.adapter = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    private fun load() {
        progressBar.visibility = View.VISIBLE
        // MiddlewareResponse turns the raw call result into the onSuccess and onFailure calls
        // below.
        mApiService.getBlacklist(PAGE_VIEW).enqueue(MiddlewareResponse.getResponseListener(object : RequestModelListener<BlacklistResponse> {
            override fun onSuccess(data: BlacklistResponse) {
                // The answer can come after the view is gone.
                if (view == null) return
                progressBar.visibility = View.GONE
                // A null users list shows as empty.
                adapter.setItems(data.users.orEmpty())
                toggleEmpty()
            }

            override fun onFailure(errorResponse: ErrorResponse?) {
                if (view == null) return
                progressBar.visibility = View.GONE
                // After a failed load the list may be empty, and the empty-state view then shows
                // under the error toast.
                toggleEmpty()
                UiUtils.showErrorToast(context, errorResponse)
            }
        }))
    }

    private fun unblock(user: User) {
        progressBar.visibility = View.VISIBLE
        mApiService.removeBlackList(user.id).enqueue(MiddlewareResponse.getResponseListener(object : RequestModelListener<ResponseBody> {
            override fun onSuccess(data: ResponseBody) {
                if (view == null) return
                progressBar.visibility = View.GONE
                // The flag is cleared on the same User object the row holds.
                user.isBlacklisted = false
                // Removes the row only after the server accepted the unblock. A failure leaves it
                // in place.
                adapter.remove(user)
                toggleEmpty()
            }

            override fun onFailure(errorResponse: ErrorResponse?) {
                if (view == null) return
                progressBar.visibility = View.GONE
                UiUtils.showErrorToast(context, errorResponse)
            }
        }))
    }

    private fun toggleEmpty() {
        // Looked up on each call, and skipped quietly when the view or the empty view is missing.
        view?.findViewById<View>(R.id.emptyBlacklist)?.visibility =
                if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.ic_menu)
    fun backBtn() {
        activity?.onBackPressed()
    }

    /**
     * One row per blocked user: avatar, name and the unblock button.
     */
    private class BlacklistAdapter(
            private val onUnblock: (User) -> Unit
    ) : RecyclerView.Adapter<BlacklistAdapter.Holder>() {

        private val items = ArrayList<User>()

        fun setItems(users: List<User>) {
            items.clear()
            items.addAll(users)
            notifyDataSetChanged()
        }

        fun remove(user: User) {
            // indexOf matches by equals. A user no longer in the list is ignored.
            val pos = items.indexOf(user)
            if (pos >= 0) {
                items.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }

        override fun getItemCount() = items.size

        /**
         * The adapter has one view type, so viewType is not read.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(R.layout.item_blacklist))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Looked up once per holder and reused across binds.
             */
            private val avatar = view.findViewById<ImageView>(R.id.avatar)
            private val name = view.findViewById<TextView>(R.id.name)

            init {
                // Set once per holder and reads the current adapterPosition at tap time. Taps
                // during removal, when the position is NO_POSITION, are ignored.
                view.findViewById<View>(R.id.unblock).setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) onUnblock(items[adapterPosition])
                }
            }

            fun bind(user: User) {
                // A null name shows as empty.
                name.text = user.name.orEmpty()
                user.avatar?.urlS.glideCircle(avatar)
            }
        }
    }
}
