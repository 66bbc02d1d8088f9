package com.welvonor.android.presentation.ui.adapters.recycle

/**
 * An adapter whose items can be reordered by dragging with an ItemTouchHelper.
 */
interface ItemTouchHelperAdapter {

    /**
     * Moves the item at fromPosition to toPosition. Returns true if the move was made.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
