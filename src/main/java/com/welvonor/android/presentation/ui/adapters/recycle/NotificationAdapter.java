/*
 * Renders a notification feed in a RecyclerView, choosing a row layout and binding logic from each
 * NotificationCenter's numeric type. onCreateViewHolder maps the type returned by getItemViewType
 * to a layout and holder class, and onBindViewHolder repeats the same type switch to cast the
 * holder and fill text, date and avatar. Message text goes through decodeMsg, which fills %s
 * placeholders with tokens and bolds each one. Taps go either to a MainRouter, supplied through
 * setMainRouter after construction, or to the OnSelectListener passed to the constructor;
 * analytics is used only by the sprint result button.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.analytics.android.analytic.Analytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenter;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Passed unchanged to openThread whenever a notification opens a chat thread.
	 */
	private String mPageView;
	private Analytics mAnalytics;
	/**
	 * Null until setMainRouter is called; row taps on the mutual and default layouts check for
	 * null and do nothing before then.
	 */
	private MainRouter mMainRouter;
	private OnSelectListener onSelectListener;

	/**
	 * Held by reference; its order defines adapter positions, and each entry's type picks the row
	 * layout.
	 */
	private List<NotificationCenter> mNotificationCenters;

	public NotificationAdapter(List<NotificationCenter> notificationCenters, String pageView, OnSelectListener onSelectListener, Analytics analytics) {
		mNotificationCenters = notificationCenters;
		mPageView = pageView;
		mAnalytics = analytics;
		this.onSelectListener = onSelectListener;
	}

	/**
	 * Types 2, 4 and 1005 share MutualViewHolder, with 4 and 1005 inflating the same liked layout;
	 * type 6 and every type not listed here, including 1001, get the plain ViewHolder. The bind
	 * switch below must cast to the same holder class for each type.
	 */
	@Override
	public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			return new NotificationAdapter.WelcomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_welcome, parent, false));
		} else if (viewType == 2) {
			return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_mutual, parent, false));
		} else if (viewType == 3) {
			return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_photo, parent, false));
		} else if (viewType == 4) {
			return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_liked, parent, false));
		} else if (viewType == 6) {
			return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_cr_success, parent, false));
		} else if (viewType == 8) {
			return new SprintResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_sprint_result, parent, false));
		} else if (viewType == 1005) {
			return new MutualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_liked, parent, false));
		} else {
			return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_default, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Reads by the holder's current adapter position instead of the position argument, and
		// every branch below keys on that same index.
		NotificationCenter notication = mNotificationCenters.get(holder.getAdapterPosition());

		// Rows of type 1001 keep their existing content description. All others get the user id as
		// text, or null, so a recycled row does not keep a previous user's id.
		if (getItemViewType(holder.getAdapterPosition()) != 1001) {
			if (notication.getUser() != null && notication.getUser().getId() > 0) {
				holder.itemView.setContentDescription(String.valueOf(notication.getUser().getId()));
			} else {
				holder.itemView.setContentDescription(null);
			}
		}

		// Welcome rows show only the decoded message and date, with no avatar and no click
		// handling.
		if (getItemViewType(holder.getAdapterPosition()) == 1) {
			WelcomeViewHolder holderIml = (WelcomeViewHolder) holder;
			holderIml.text.setText(decodeMsg(notication.getMsg(), notication.getTokens()));
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(notication.getTs(), holderIml.textDate.getContext()));

		} else if (getItemViewType(holder.getAdapterPosition()) == 2) {
			MutualViewHolder holderIml = (MutualViewHolder) holder;
			holderIml.text.setText(decodeMsg(notication.getMsg(), notication.getTokens()));
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(notication.getTs(), holderIml.textDate.getContext()));

			// Loads the avatar's small URL when present; a null model makes Glide show the error
			// color, so a row without an avatar gets the placeholder color.
			Glide.with(holderIml.imageView.getContext())
					.load(notication.getUser().getAvatar() != null
							? notication.getUser().getAvatar().getUrlS()
							: null)
					.apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
					.into(holderIml.imageView);

			// A row tap opens the chat thread when the deeplink is exactly "chat", and otherwise
			// stacks the user's profile by id.
			holderIml.itemView.setOnClickListener(v -> {
				if (mMainRouter != null) {
					if ("chat".equals(notication.getDeeplink())) {
						mMainRouter.openThread(notication.getUser(), mPageView);
					} else {
						mMainRouter.stackProfile(notication.getUser().getId());
					}
				}
			});
			// The action button always opens the chat thread, whatever the deeplink.
			holderIml.action.setOnClickListener(v -> {
				mMainRouter.openThread(notication.getUser(), mPageView);
			});
		} else if (getItemViewType(holder.getAdapterPosition()) == 1005) {
			MutualViewHolder holderIml = (MutualViewHolder) holder;
			holderIml.text.setText(decodeMsg(notication.getMsg(), notication.getTokens()));
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(notication.getTs(), holderIml.textDate.getContext()));

			Glide.with(holderIml.imageView.getContext())
					.load(notication.getUser().getAvatar() != null
							? notication.getUser().getAvatar().getUrlS()
							: null)
					.apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
					.apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
					.into(holderIml.imageView);

			// The row and the action button both report to the listener; the flag is false for the
			// row and true for the action button.
			holderIml.itemView.setOnClickListener(v -> {
				onSelectListener.onLikedItemClicked(notication, false);
			});
			holderIml.action.setOnClickListener(v -> {
				onSelectListener.onLikedItemClicked(notication, true);
			});
		} else if (getItemViewType(holder.getAdapterPosition()) == 4) {
			MutualViewHolder holderIml = (MutualViewHolder) holder;
			holderIml.text.setText(decodeMsg(notication.getMsg(), notication.getTokens()));
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(notication.getTs(), holderIml.textDate.getContext()));

			Glide.with(holderIml.imageView.getContext())
					.load(notication.getUser().getAvatar() != null
							? notication.getUser().getAvatar().getUrlS()
							: null)
					.apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder))
					.into(holderIml.imageView);

			holderIml.itemView.setOnClickListener(v -> {
				onSelectListener.onLikedItemClicked(notication, false);
			});
			holderIml.action.setOnClickListener(v -> {
				onSelectListener.onLikedItemClicked(notication, true);
			});
		} else if (getItemViewType(holder.getAdapterPosition()) == 3) {
			PhotoViewHolder holderIml = (PhotoViewHolder) holder;

			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(
					notication.getTs(),
					holderIml.textDate.getContext()));
		} else if (getItemViewType(holder.getAdapterPosition()) == 8) {
			SprintResultViewHolder holderIml = (SprintResultViewHolder) holder;
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(
					notication.getTs(),
					holderIml.textDate.getContext()));
			// Records the press with its source before asking the router to open the sprint screen
			// in result mode.
			holderIml.button.setOnClickListener(view -> {
				mAnalytics.sendEvent("sprint_show_results_pressed", Collections.singletonMap("source", "activity_screen"));
				mMainRouter.showSprintActivity(SprintActivity.TYPE_RESULT);
			});
		} else {
			// Default layout, also used for type 6 and any unrecognised type: message, date,
			// avatar and deeplink routing.
			ViewHolder holderIml = (ViewHolder) holder;
			holderIml.textText.setText(decodeMsg(notication.getMsg(), notication.getTokens()));
			holderIml.textDate.setText(UiUtils.getDateNotificationFormat(
					notication.getTs(), holderIml.textDate.getContext()));

			// Loads only when both user and avatar exist; otherwise it shows the fixed empty-photo
			// drawable without starting a load.
			if (notication.getUser() != null && notication.getUser().getAvatar() != null) {
				Glide.with(holderIml.imageView.getContext())
						.load(notication.getUser().getAvatar() != null
								? notication.getUser().getAvatar().getUrlS()
								: null)
						.apply(RequestOptions.placeholderOf(R.color.event_holder).error(R.color.event_holder))
						.into(holderIml.imageView);
			} else {
				holderIml.imageView.setImageResource(R.drawable.ic_empty_photo);
			}

			// Known deeplinks are chat, profile, settings and edit_me; any other value, including
			// null, makes the tap do nothing.
			holderIml.itemView.setOnClickListener(v -> {
				if (mMainRouter != null) {
					if ("chat".equals(notication.getDeeplink())) {
						mMainRouter.openThread(notication.getUser(), mPageView);
					} else if ("profile".equals(notication.getDeeplink())) {
						mMainRouter.stackProfile(notication.getUser().getId());
					} else if ("settings".equals(notication.getDeeplink())) {
						mMainRouter.stackFragment(SettingsFragment.newInstance(false));
					} else if ("edit_me".equals(notication.getDeeplink())) {
						mMainRouter.stackFragment(EditProfileFragment2.Companion.newInstance());
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return mNotificationCenters.size();
	}

	/**
	 * Returns the notification's own type code, which RecyclerView passes as viewType to
	 * onCreateViewHolder.
	 */
	@Override
	public int getItemViewType(int position) {
		return mNotificationCenters.get(position).getType();
	}

	/**
	 * Exposes the notification id; RecyclerView uses it only when stable ids are enabled.
	 */
	@Override
	public long getItemId(int position) {
		return mNotificationCenters.get(position).getId();
	}

	public void setMainRouter(MainRouter mainRouter) {
		mMainRouter = mainRouter;
	}

	/**
	 * Turns a %s template plus tokens into text with every token in bold.
	 */
	private SpannableStringBuilder decodeMsg(String msg, List<String> tokens) {
		int count = tokens.size();
		if (count > 0) {
			// Formats the whole string once, then walks the template again to find where each
			// token landed.
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.format(msg, tokens.toArray()));
			for (int i = 0; i < count; i++) {
				// Each pass finds the first remaining %s in the partly filled template, and
				// because earlier tokens were already substituted, that index equals the token's
				// start in the formatted text. For "%s liked %s" with Ann and Bob, the spans cover
				// 0..3 and then 10..13 of "Ann liked Bob".
				stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), msg.indexOf("%s"), msg.indexOf("%s") + tokens.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Quoting keeps a $ or backslash in a token from being read as a regex group
				// reference by replaceFirst.
				msg = msg.replaceFirst("%s", Matcher.quoteReplacement(tokens.get(i)));
			}
			return stringBuilder;
		}

		// With no tokens the message is used as is, and a null message becomes an empty string.
		return new SpannableStringBuilder(msg == null ? "" : msg);
	}

	public interface OnSelectListener {
		void onWowSelected(NotificationCenter notification, boolean isSelected, long userId);

		/**
		 * isMiniPaywallAction is true when the action button was tapped and false when the row
		 * itself was tapped.
		 */
		void onLikedItemClicked(NotificationCenter notification, boolean isMiniPaywallAction);
		void onProfileClicked(long userId);
	}

	private class BlurMutualHolder extends RecyclerView.ViewHolder {
		public CircleImageView imageView;
		public Button action;
		public TextView textName;
		public TextView textText;
		public TextView textDate;

		BlurMutualHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.imageView);
			this.action = itemView.findViewById(R.id.action);
			this.textName = itemView.findViewById(R.id.textName);
			this.textText = itemView.findViewById(R.id.textText);
			this.textDate = itemView.findViewById(R.id.textDate);
		}
	}

	/**
	 * Holder for the default layout and type 6: avatar, message text and date.
	 */
	private class ViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView imageView;
		public TextView textText;
		public TextView textDate;

		ViewHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.imageView);
			this.textText = itemView.findViewById(R.id.textText);
			this.textDate = itemView.findViewById(R.id.textDate);
		}
	}
	/**
	 * Shared by types 2, 4 and 1005; action is the image button that triggers the thread or
	 * listener call.
	 */
	private class MutualViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView imageView;
		public ImageButton action;
		public TextView text;
		public TextView textDate;

		MutualViewHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.imageView);
			this.textDate = itemView.findViewById(R.id.textDate);
			this.text = itemView.findViewById(R.id.textText);
			this.action = itemView.findViewById(R.id.action);
		}
	}

	/**
	 * Holder for type 1, which has only message and date views.
	 */
	private class WelcomeViewHolder extends RecyclerView.ViewHolder {
		public TextView text;
		public TextView textDate;

		WelcomeViewHolder(View itemView) {
			super(itemView);
			this.text = itemView.findViewById(R.id.textText);
			this.textDate = itemView.findViewById(R.id.textDate);
		}
	}

	private class CharReqViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView imageView;
		public TextView textText;
		public TextView textDate;
		public ImageButton action;

		CharReqViewHolder(View itemView) {
			super(itemView);
			this.imageView = itemView.findViewById(R.id.imageView);
			this.textText = itemView.findViewById(R.id.textText);
			this.textDate = itemView.findViewById(R.id.textDate);
			this.action = itemView.findViewById(R.id.action);
		}
	}

	private class PhotoViewHolder extends RecyclerView.ViewHolder {
		public TextView textName;
		public TextView textDate;
		public Button button;

		PhotoViewHolder(View itemView) {
			super(itemView);
			this.textName = itemView.findViewById(R.id.textName);
			this.textDate = itemView.findViewById(R.id.textDate);
			this.button = itemView.findViewById(R.id.button);
		}
	}

	private class HeadViewHolder extends RecyclerView.ViewHolder {
		public TextView textDate;

		HeadViewHolder(View itemView) {
			super(itemView);
			this.textDate = itemView.findViewById(R.id.textDate);
		}
	}

	/**
	 * The tap target is looked up under the action id but stored as button.
	 */
	private class SprintResultViewHolder extends RecyclerView.ViewHolder {
		public TextView textName;
		public TextView textDate;
		public ImageButton button;

		SprintResultViewHolder(View itemView) {
			super(itemView);
			this.textName = itemView.findViewById(R.id.textName);
			this.textDate = itemView.findViewById(R.id.textDate);
			this.button = itemView.findViewById(R.id.action);
		}
	}
}
