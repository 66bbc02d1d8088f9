/*
 * Builds a list adapter with a single row type, so every TopUserModel row goes to one delegate,
 * which receives both the call and select callbacks.
 */
package com.welvonor.android.presentation.ui.fragments.top_users.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.top_users.adapter.delegate.TopUserDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel
import com.welvonor.android.presentation.ui.fragments.top_users.model.TopUserModel.Companion.ADAPTER_TYPE

class TopUsersAdapter(call: (TopUserModel) -> Unit, select: (TopUserModel) -> Unit) : BaseAdapter() {

    init {
        delegateAdapters.put(ADAPTER_TYPE, TopUserDelegateAdapter(call, select))
    }

    /**
     * The item's hash is used as the stable row id. TopUserModel hashes only its id, so a user
     * with id 42 gets row id 42 whatever its status or image.
     */
    override fun getItemId(position: Int) = this.items[position].hashCode().toLong()

}
