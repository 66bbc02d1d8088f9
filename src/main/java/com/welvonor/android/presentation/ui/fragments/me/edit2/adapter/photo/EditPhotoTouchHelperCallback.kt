/*
 * Turns on long-press drag for the photo grid and turns off swiping. Each move goes to the
 * adapter's onItemMove, and then every visible holder refreshes its position. When a drag starts,
 * the phone vibrates, the order is saved with takeLast, and a spring grows the dragged view to 1.2
 * scale. When the drag ends, checkAndUpdate decides whether the scale jumps back to 1.0 or
 * animates there. currentView is shared between the spring listener and onSelectedChanged.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.presentation.utils.extension.vibrate
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.photo.delegate.EditPhotoItemDelegateAdapter

class EditPhotoTouchHelperCallback(val adapter: EditPhotoAdapter) : ItemTouchHelper.Callback() {

    private var currentView: View? = null

    /**
     * One spring serves every drag. Each update writes its value to both scale axes of
     * currentView. It starts at rest at 1.0.
     */
    private val spring = SpringSystem.create().createSpring()
            .addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {
                    super.onSpringUpdate(spring)
                    currentView?.scaleY = spring.currentValue.toFloat()
                    currentView?.scaleX = spring.currentValue.toFloat()
                }
            })
            .setCurrentValue(1.0, true)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Empty slots get no drag flags, so they cannot be picked up. Image slots can move in all
        // four directions, as in a grid.
        val dragFlags: Int = if (adapter.canDrag(viewHolder.adapterPosition)) {
            (ItemTouchHelper.UP
                    or ItemTouchHelper.DOWN
                    or ItemTouchHelper.START
                    or ItemTouchHelper.END)
        } else {
            0
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val swap = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        if (swap) {
            // After a swap, every visible holder gets updatePos so its stored position matches the
            // new order. Positions with no visible holder return null and are skipped.
            for (index in 0 until adapter.itemCount) {
                (recyclerView.findViewHolderForAdapterPosition(index) as? EditPhotoItemDelegateAdapter.Holder)?.updatePos()
            }
            return true
        }
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.context?.vibrate(15)
            // The order must be saved before the first onMove so that checkAndUpdate can restore
            // it.
            adapter.takeLast()
            currentView = viewHolder?.itemView
            spring.endValue = 1.2
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // If the order was reverted, the list was rebound, so the scale jumps to 1.0.
            // Otherwise it animates back. currentView still points at the last dragged view.
            if (!adapter.checkAndUpdate()) spring.currentValue = 1.0 else spring.endValue = 1.0
        }
    }
}
