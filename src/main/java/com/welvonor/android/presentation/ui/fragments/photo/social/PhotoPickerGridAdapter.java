/*
 * Adds a checked set, kept in check order, to PhotoPickerAdapter. Each bound cell loads its item
 * through Glide, shows whether the item is in the set and sends check changes to onChecked.
 * onChecked updates the set, notifies the listener and turns on setBlockCheck once the set reaches
 * maxCount.
 */
package com.welvonor.android.presentation.ui.fragments.photo.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.imagechooser.model.MediaItem;
import com.bumptech.glide.Glide;
import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.adapters.recycle.PhotoPickerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The square cells of a photo picker, from the gallery (files) or a social network (urls). Up to
 * maxCount photos can be checked; when that many are, the others can't be until one is unchecked.
 */
public class PhotoPickerGridAdapter extends PhotoPickerAdapter<MediaItem<?>> {

    /**
     * LinkedHashSet keeps check order for getChecked and ignores a second add of the same item.
     */
    private final Set<MediaItem<?>> checked = new LinkedHashSet<>();
    private final int maxCount;

    public PhotoPickerGridAdapter(int cellSize, int maxCount) {
        super(cellSize);
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public PhotoPickerAdapter.PhotoPickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_picker, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Each cell is forced to cellSize on both sides, overriding the size given in the inflated
        // layout.
        params.width = getCellSize();
        params.height = getCellSize();
        view.setLayoutParams(params);
        return new PhotoPickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoPickerAdapter.PhotoPickerViewHolder holder, int position) {
        MediaItem<?> item = getItem(position);
        Glide.with(holder.getImageView()).load(item.getI()).centerCrop().into(holder.getImageView());
        // Set on every bind, since a recycled holder would otherwise keep the state of its
        // previous item.
        holder.getCheckBox().setChecked(checked.contains(item));
        // isChecked is read when the listener fires, not at bind time.
        holder.setOnCheckedListener(v -> onChecked(item, holder.getCheckBox().isChecked()));
    }

    /** The checked photos in the order they were checked. */
    public List<MediaItem<?>> getChecked() {
        // Returns a copy, so changing the list leaves the selection untouched.
        return new ArrayList<>(checked);
    }

    private void onChecked(MediaItem<?> item, boolean isChecked) {
        if (isChecked) {
            checked.add(item);
            if (getOnCheckedItemListener() != null) getOnCheckedItemListener().onItemChecked(item);
        } else {
            checked.remove(item);
            if (getOnCheckedItemListener() != null) getOnCheckedItemListener().onItemUnchecked(item);
        }
        // Recomputed on every change, e.g. with maxCount 3 the third check blocks further checks
        // and unchecking one lifts the block.
        setBlockCheck(checked.size() >= maxCount);
    }
}
