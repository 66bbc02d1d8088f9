/*
 * Shows a list of Activity entries as a grid of square cells, with a progress cell for any entry
 * whose id is the loader id. getItemViewType picks the cell type from each entry's id,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only item cells with
 * avatar, name with age and the new dot. The adapter stores the passed list itself rather than a
 * copy, so whoever changes that list must also notify the adapter. Taps go through onItemClicked,
 * which needs the router from setRouter and, on the mutual screen, uses the interactor from
 * setActivityInteractor if one was set.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.activity.Activity;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import java.util.List;

/**
 * Grid of one activity list (0 mutual, 1 like me, 3 I like). The list is the presenter's own
 * instance; the item with id -10 is the paging loader and takes a whole row (view type 0).
 */
public class ItemActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder treats every view type other than VIEW_TYPE_LOADER as an item cell.
     */
    public static final int VIEW_TYPE_LOADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    /**
     * Id of the placeholder the presenter appends while a next page loads.
     */
    private static final long LOADER_ID = -10;

    /**
     * This is the only screen value the adapter checks: any other value works as a likes list,
     * with no dot, and a tap opens the profile.
     */
    private static final int SCREEN_MUTUAL = 0;

    /**
     * Page-view name handed to openThread when a mutual opens its chat.
     */
    private static final String PAGE_VIEW = "pageview_myLikes";

    private final Context mContext;
    private final List<Activity> mActivities;
    private final int mScreen;
    /**
     * Computed once in the constructor with integer division, so leftover pixels are dropped: a
     * width of 1080 over 7 columns gives 154 px cells, leaving 2 px unused.
     */
    private final int mCellSize;

    /**
     * Null until setRouter is called, and onItemClicked ignores every tap while it is null.
     */
    private MainRouter mRouter;
    /**
     * Optional: if it is null, a tapped new mutual is still marked seen in the list, but
     * readActivityMutual is not called.
     */
    private ActivityInteractor mActivityInteractor;

    public ItemActivityAdapter(Context context, List<Activity> activities, int screen) {
        mContext = context;
        mActivities = activities;
        mScreen = screen;
        // Square cells, as many per row as the grid has columns.
        mCellSize = UiUtils.getWidthPixels(context) / UiUtils.getCellCount(context);
    }

    public void setRouter(MainRouter router) {
        mRouter = router;
    }

    public void setActivityInteractor(ActivityInteractor activityInteractor) {
        mActivityInteractor = activityInteractor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADER) {
            return new LoaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_progress, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader cells have nothing to bind.
        if (!(holder instanceof ItemHolder)) return;

        ItemHolder itemHolder = (ItemHolder) holder;
        Activity activity = mActivities.get(position);
        User user = activity.getUser();

        // A null URL still goes through Glide, so a recycled cell shows the placeholder colour
        // instead of keeping the avatar of an earlier user.
        Glide.with(mContext)
                .load(user != null && user.getAvatar() != null ? user.getAvatar().getUrlM() : null)
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
                .into(itemHolder.imageView);

        if (user != null) {
            // An age of 0 or below is treated as unknown and shows the name alone; age 25 shows as
            // "Name, 25".
            itemHolder.textName.setText(user.getAge() > 0 ? user.getName() + ", " + user.getAge() : user.getName());
        } else {
            // Cleared so that a recycled cell does not keep an earlier user's name.
            itemHolder.textName.setText("");
        }
        // Only new mutuals carry the dot; the likes lists show none.
        itemHolder.badge.setVisibility(mScreen == SCREEN_MUTUAL && activity.isNew() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mActivities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The loader is recognised by its id alone, so a real entry with id -10 would also be
        // drawn as a spinner.
        return mActivities.get(position).getId() == LOADER_ID ? VIEW_TYPE_LOADER : VIEW_TYPE_ITEM;
    }

    private void onItemClicked(int position) {
        // NO_POSITION comes from a holder whose item is being removed; such a tap is dropped.
        if (position == RecyclerView.NO_POSITION || mRouter == null) return;

        Activity activity = mActivities.get(position);
        User user = activity.getUser();
        if (user == null) return;

        if (mScreen == SCREEN_MUTUAL) {
            // A mutual opens the chat and counts as seen from then on.
            if (activity.isNew()) {
                // The flag is cleared on the list's own Activity before the redraw, so the rebind
                // hides the dot and a second tap does not report the mutual again.
                activity.setNew(false);
                if (mActivityInteractor != null) mActivityInteractor.readActivityMutual(user.getId());
                notifyItemChanged(position);
            }
            mRouter.openThread(user, PAGE_VIEW);
        } else {
            // On the likes lists a tap opens the user's profile instead of a chat.
            mRouter.stackProfile(user.getId());
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textName;
        View badge;

        ItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textName = itemView.findViewById(R.id.textName);
            badge = itemView.findViewById(R.id.badge);
            // Each cell gets the same fixed square size, in pixels, when its holder is created.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(mCellSize, mCellSize));
            // The position is read when the tap happens, not at bind time, so an item that has
            // moved since binding still maps to the right entry.
            itemView.setOnClickListener(v -> onItemClicked(getAdapterPosition()));
        }
    }

    private class LoaderHolder extends RecyclerView.ViewHolder {
        LoaderHolder(View itemView) {
            super(itemView);
        }
    }
}
