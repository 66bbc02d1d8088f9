/*
 * Abstract base for a photo grid with a checkbox in each cell; it keeps the item list and the
 * check-blocking rule and leaves holder creation and binding to subclasses. Subclasses wire each
 * holder through setOnCheckedListener, which applies blockCheck to both checkbox and image taps
 * before forwarding to their listener. cellSize is only stored and returned through getCellSize,
 * and the OnCheckedItemListener is likewise held for subclasses to call.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoPickerAdapter<E> extends RecyclerView.Adapter<PhotoPickerAdapter.PhotoPickerViewHolder> {
    private int cellSize;

    @NonNull
    private List<E> items = new ArrayList<>();
    @Nullable
    private OnCheckedItemListener<E> onCheckedItemListener;
    /**
     * When true, no unchecked cell can become checked, although checked cells can still be
     * unchecked.
     */
    protected boolean blockCheck = false;

    protected PhotoPickerAdapter(int cellSize) {
        this.cellSize = cellSize;
    }

    public class PhotoPickerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CheckBox checkBox;

        public PhotoPickerViewHolder(View itemView) {
            super(itemView);
            // The image id comes from the imported library R class, while the checkbox id comes
            // from the app's own R.
            this.imageView = itemView.findViewById(R.id.image);
            this.checkBox = itemView.findViewById(com.welvonor.android.R.id.checkBox);
        }

        public void setOnCheckedListener(View.OnClickListener listener) {
            // CheckBox flips its state before this listener runs, so isChecked() already shows the
            // new value. A tap that would check a cell while blocked is undone and not forwarded.
            checkBox.setOnClickListener((view) -> {
                if (!blockCheck || !checkBox.isChecked()) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                } else {
                    checkBox.setChecked(false);
                }
            });

            // Image taps toggle the checkbox by hand, and while blocked only an uncheck goes
            // through; the view forwarded is the image, not the checkbox.
            imageView.setOnClickListener((view) -> {
                if (!blockCheck || checkBox.isChecked()) {
                    checkBox.setChecked(!checkBox.isChecked());
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
        }

        public ImageView getImageView() {
            return imageView;
        }

        public CheckBox getCheckBox() {
            return checkBox;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the current items instead of replacing them, then redraws the whole list.
     */
    public void setItems(@NonNull List<E> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setBlockCheck(boolean blockCheck) {
        this.blockCheck = blockCheck;
    }

    public void insertItems(@NonNull List<E> items) {
        this.items.addAll(items);
        // The inserted range starts at the old size: 10 items plus 5 new gives start 10 and count
        // 5.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public E getItem(int position) {
        return items.get(position);
    }

    @Nullable
    public OnCheckedItemListener<E> getOnCheckedItemListener() {
        return onCheckedItemListener;
    }

    public void setOnCheckedItemListener(@Nullable OnCheckedItemListener<E> onCheckedItemListener) {
        this.onCheckedItemListener = onCheckedItemListener;
    }

    public interface OnCheckedItemListener<T> {
        void onItemChecked(T item);

        void onItemUnchecked(T item);
    }

    public int getCellSize() {
        return cellSize;
    }
}
