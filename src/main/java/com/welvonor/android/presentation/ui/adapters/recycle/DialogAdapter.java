/*
 * Renders a chat-dialog list in a RecyclerView, where each BaseDialog's getType value picks both
 * the layout and the binding path. The rows are a top-profile banner, a progress row, wow rows
 * with accept and dismiss, and regular or mutual dialog rows. Regular rows show an avatar, an
 * online badge, read status checked against ownerId, an unread count and an HTML-rendered last
 * message. Taps, long-press deletions and wow choices go to OnDialogAdapterListener. When a dialog
 * with unread messages is opened or deleted, its negated count is posted as CountersEvents.Message
 * on the app bus.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.events.CountersEvents;
import com.welvonor.android.data.model.pojo.dialog.BaseDialog;
import com.welvonor.android.data.model.pojo.dialog.DialogResponse;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.mad.emojikeyboard.keyboard.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so getDialogs and the caller share this list; the long-press delete
     * removes entries from it directly.
     */
    private List<BaseDialog> mDialogs;
    private OnDialogAdapterListener mDialogAdapterListener;
    /**
     * Compared with each dialog's getLastUserId. It stays 0 until setOwnerId runs, so before then
     * a message counts as outgoing only if its sender id is 0.
     */
    private long ownerId;


    public DialogAdapter(List<BaseDialog> dialogs, OnDialogAdapterListener dialogAdapterListener) {
        mDialogs = dialogs;
        mDialogAdapterListener = dialogAdapterListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 is handled first. Types 1001, 105, 107, 108, 109 and 110 pick their layouts
        // below, and every other type, including 111, falls through to item_dialog with a plain
        // ViewHolder.
        if (viewType == 1002) {
            return new TopUserViewHolder(
                LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_dialog_top, parent, false));
        }

        if (viewType == 1001) {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_progress, parent, false));
        } else if (viewType == 105) {
            // MutualViewHolder extends ViewHolder, so types 105, 108 and 110 bind through the same
            // regular branch as the default rows.
            return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_mutual, parent, false));
        } else if (viewType == 107) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_support, parent, false));
        } else if (viewType == 108) {
            return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_video_mutual, parent, false));
        } else if (viewType == 109) {
            return new WowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_wow, parent, false));
        } else if (viewType == 110) {
            return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_wow_mutual, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog, parent, false));
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and later, where the single-argument fromHtml is
     * deprecated; link clicking on the TextView is then turned off.
     */
    private void setupHtmlTag(TextView textView, String message) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(message));
        }
        textView.setLinksClickable(false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The type is read from the holder's adapter position, and the same position indexes
        // mDialogs below. Rows of types 1001 and 1002 need no data binding.
        int type = getItemViewType(holder1.getAdapterPosition());

        if (type == 1001 || type == 1002) {
            return;
        } else if (type == 109) {
            // Type 109 entries must be DialogResponse.Dialog instances; any other BaseDialog
            // subtype here throws ClassCastException.
            DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(holder1.getAdapterPosition());
            WowViewHolder holder       = (WowViewHolder) holder1;
            holder.text.setText(dialog.getUser().getName());
            holder.textDescription.setText(dialog.getLastMessage());

            // A missing avatar loads null, and the row then shows the placeholder color.
            Glide.with(holder.avatar.getContext())
                .load((dialog.getUser().getAvatar() != null) ? dialog.getUser().getAvatar().getUrlS() : null)
                .apply(RequestOptions
                    .placeholderOf(R.color.image_placeholder)
                    .error(R.color.image_placeholder))
                .into(holder.avatar);


        } else {
            ViewHolder holder = (ViewHolder) holder1;
            DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(holder1.getAdapterPosition());

            // Both branches set the badge, because a recycled view would otherwise keep the
            // previous row's badge; resource 0 clears the image.
            if (dialog.getUser().isOnline()) {
                holder.onlineBadge.setImageResource(R.drawable.bg_dialog_online);
            } else {
                holder.onlineBadge.setImageResource(0);
            }

            String message = dialog.getLastMessage();

            // For an outgoing last message, the text is wrapped in the dialog_out_patter format.
            // The tick shows viewed when the other user's read time is at or after the message
            // time, e.g. read 1500 and sent 1400 gives ic_viewed, while read 1300 gives
            // ic_delivered.
            if (dialog.getLastUserId() == ownerId) {
                message = holder.itemView
                    .getContext()
                    .getString(R.string.dialog_out_patter, message);

                if (dialog.getUserReadTime() >= dialog.getTs()) {
                    holder.statusView.setImageResource(R.drawable.ic_viewed);
                } else {
                    holder.statusView.setImageResource(R.drawable.ic_delivered);
                }
            } else {
                // Incoming messages clear any status icon left by a recycled row.
                holder.statusView.setImageResource(0);
            }

            if (dialog.getCounts() > 0) {
                holder.textBadge.setVisibility(View.VISIBLE);
                holder.textBadge.setText(String.valueOf(dialog.getCounts()));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the row layout.
                holder.textBadge.setVisibility(View.INVISIBLE);
            }

            holder.textName.setText(dialog.getUser().getName());

            // Type 111 replaces the last message with a red send_your_message prompt. Every other
            // type resets the subtitle color, which a recycled 111 row would otherwise keep.
            if (type == 111) {
                holder.textMessage.setText(
                    holder
                        .itemView
                        .getContext()
                        .getString(R.string.send_your_message)
                );
                holder.textMessage.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorRed));
            } else {
                holder.textMessage.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorSubTitle));
                setupHtmlTag(holder.textMessage, message);
            }


            holder.textDate.setText(UiUtils.getDateDialogFormat(dialog.getTs(), holder.textDate.getContext()));

            Glide.with(holder.imageView.getContext())
                .load((dialog.getUser().getAvatar() != null) ? dialog.getUser().getAvatar().getUrlS() : null)
                .apply(RequestOptions
                    .placeholderOf(R.color.image_placeholder)
                    .error(R.color.image_placeholder))
                .into(holder.imageView);

            // Listeners are reattached on each bind and capture this bind's dialog. Opening a
            // dialog with unread messages first posts the negated count, e.g. 3 unread posts
            // Message(-3), and then calls onItemCLicked.
            holder.itemView.setOnClickListener((View) -> {

                if (dialog.getCounts() > 0) {
                    AppDelegate.getBus().post(new CountersEvents.Message(-dialog.getCounts()));
                }
                mDialogAdapterListener.onItemCLicked(dialog.getUser(), dialog.getThreadType());
            });

            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            holder.itemView.setOnLongClickListener((View) -> {
                new MaterialDialog.Builder(holder.itemView.getContext())
                    .title((dialog.getUser() != null) ? dialog.getUser().getName() : "")
                    .content(R.string.dialog_delete_text)
                    .positiveText(R.string.yes)
                    .negativeColorRes(R.color.emptyText)
                    .negativeText(R.string.no)
                    .onPositive((materialDialog, dialogAction) -> {

                        // The position is read when the user confirms, not at bind time, because
                        // rows may have moved since. NO_POSITION means the row is already gone,
                        // and then nothing happens.
                        int position1 = holder.getAdapterPosition();
                        if (position1 != RecyclerView.NO_POSITION) {
                            if (dialog.getCounts() > 0) {
                                AppDelegate.getBus().post(new CountersEvents.Message(-dialog.getCounts()));
                            }
                            notifyItemRemoved(position1);
                            mDialogs.remove(position1);
                            // The listener gets the dialog captured at bind time, which is no
                            // longer in mDialogs by this point.
                            mDialogAdapterListener.onItemDelete(dialog);
                        }
                    }).show();
                // consume the long press so the item click does not also open the chat
                return true;
            });
        }
    }

    public List<BaseDialog> getDialogs() {
        return mDialogs;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the dialog's hashCode, so they stay stable only as long as BaseDialog's
        // hashCode does.
        return mDialogs.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mDialogs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The dialog's own type value doubles as the view type that onCreateViewHolder and
        // onBindViewHolder switch on.
        return mDialogs.get(position).getType();
    }


    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class TopUserViewHolder extends RecyclerView.ViewHolder {

        public TopUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both the go button and the whole row call onTopProfileClicked, and both skip the
            // call when no listener is set.
            itemView.findViewById(R.id.go)
                .setOnClickListener(v -> {
                    if (mDialogAdapterListener != null)
                        mDialogAdapterListener.onTopProfileClicked();
                });

            itemView.setOnClickListener(v -> {
                if (mDialogAdapterListener != null)
                    mDialogAdapterListener.onTopProfileClicked();
            });
        }
    }

    private class WowViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView textDescription;
        View accept;
        View dismiss;
        ImageView avatar;

        WowViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.textName);
            textDescription = itemView.findViewById(R.id.textMessage);
            avatar = itemView.findViewById(R.id.imageView);
            accept = itemView.findViewById(R.id.accept);
            dismiss = itemView.findViewById(R.id.dismiss);
            // Each handler reads the adapter position at click time and ignores rows that have
            // left the adapter. It checks the entry's class and user before casting, then passes
            // the dialog, a true or false flag and the user's id to onWowSelected.
            accept.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (mDialogs.get(getAdapterPosition()) instanceof DialogResponse.Dialog) {
                    if (((DialogResponse.Dialog) mDialogs.get(getAdapterPosition())).getUser() != null) {

                        DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(getAdapterPosition());
                        mDialogAdapterListener.onWowSelected(dialog, true, dialog.getUser().getId());
                    }
                }
            });
            dismiss.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (mDialogs.get(getAdapterPosition()) instanceof DialogResponse.Dialog) {
                    if (((DialogResponse.Dialog) mDialogs.get(getAdapterPosition())).getUser() != null) {
                        DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(getAdapterPosition());
                        mDialogAdapterListener.onWowSelected(dialog, false, dialog.getUser().getId());
                    }
                }
            });

            // Tapping elsewhere on a wow row sends that user's id to onProfileClicked.
            itemView.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (mDialogs.get(getAdapterPosition()) instanceof DialogResponse.Dialog) {
                    if (((DialogResponse.Dialog) mDialogs.get(getAdapterPosition())).getUser() != null) {
                            DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(getAdapterPosition());
                            mDialogAdapterListener.onProfileClicked(dialog.getUser().getId());
                    }
                }
            });
        }
    }

    /**
     * Adds nothing to ViewHolder, so mutual layouts must carry the same view ids as item_dialog.
     */
    private class MutualViewHolder extends ViewHolder {
        public MutualViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Call this before rows are bound; rows already on screen keep their outgoing and read-status
     * display until they are rebound.
     */
    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Every layout inflated into this holder needs these ids. A missing id leaves its field null,
     * and binding that field throws.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imageView;
        public ImageView onlineBadge;
        public ImageView statusView;
        public TextView textBadge;
        public TextView textName;
        public EmojiTextView textMessage;
        public TextView textDate;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            onlineBadge = itemView.findViewById(R.id.imageOnline);
            statusView = itemView.findViewById(R.id.statusView);
            textBadge = itemView.findViewById(R.id.textBadge);
            textName  = itemView.findViewById(R.id.textName);
            textMessage   = itemView.findViewById(R.id.textMessage);
            textDate      = itemView.findViewById(R.id.textDate);
        }
    }

    /**
     * Receives the row actions. onItemCLicked gets the dialog's getThreadType as chatType, and
     * onItemDelete runs after the row has been taken out of the list.
     */
    public interface OnDialogAdapterListener {
        void onItemCLicked(User user, int chatType);

        void onItemDelete(DialogResponse.Dialog dialog);

        void onWowSelected(DialogResponse.Dialog dialog, boolean accepted, long userId);

        void onProfileClicked(long userId);

        void onTopProfileClicked();

    }
}
