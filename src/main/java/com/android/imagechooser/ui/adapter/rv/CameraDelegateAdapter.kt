/*
 * Delegate for the CameraItem tile: it inflates item_camera and wires a click to the camera
 * function given at construction.
 */
package com.android.imagechooser.ui.adapter.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.imagechooser.R
import com.android.imagechooser.model.CameraItem
import com.android.imagechooser.util.inflate

/**
 * The camera tile at the head of the grid: a tap runs the camera task.
 */
class CameraDelegateAdapter(private val camera: () -> Unit)
    : ViewTypeDelegateAdapter<CameraItem, RecyclerView.ViewHolder> {

    /**
     * The holder is a bare anonymous ViewHolder and keeps no view references, since binding only
     * sets a click listener on itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_camera)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: CameraItem) {
        holder.itemView.setOnClickListener { camera() }
    }

    override fun onRecycled(holder: RecyclerView.ViewHolder) {}
}
