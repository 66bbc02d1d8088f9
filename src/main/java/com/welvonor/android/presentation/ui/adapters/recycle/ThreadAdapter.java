/*
 * Turns a linked list of chat entries into RecyclerView rows. getItemViewType maps each entry's
 * class, type code and outgoing flag to an integer; onCreateViewHolder inflates the matching
 * layout and holder; onBindViewHolder fills it and wires clicks either to the listener or to
 * events posted on the application bus. Outgoing rows share status-line, retry and long-press
 * delete handling through RightHolder. Entries whose getIp() returns false are shown blurred,
 * dimmed or with a price. Each video-message holder owns an ExoPlayer built from parts made once
 * in the constructor, and every player is tracked so onPause can mute them all and onDestroy can
 * release them.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.rounded_frame_layout.RoundedFrameLayout;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.welvonor.android.R;
import com.welvonor.android.data.events.ThreadEvents;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.thread.BaseThread;
import com.welvonor.android.data.model.pojo.thread.ChatRequestThread;
import com.welvonor.android.data.model.pojo.thread.DateThread;
import com.welvonor.android.data.model.pojo.thread.Gif;
import com.welvonor.android.data.model.pojo.thread.GiftAttach;
import com.welvonor.android.data.model.pojo.thread.IceBreaker;
import com.welvonor.android.data.model.pojo.thread.IceHeaderThread;
import com.welvonor.android.data.model.pojo.thread.Location;
import com.welvonor.android.data.model.pojo.thread.ProgressThread;
import com.welvonor.android.data.model.pojo.thread.Sticker;
import com.welvonor.android.data.model.pojo.thread.UnreadThread;
import com.welvonor.android.data.model.pojo.thread.UploadPhotoThread;
import com.welvonor.android.data.model.pojo.thread.UploadVideoMessageThread;
import com.welvonor.android.data.model.pojo.thread.UploadVideoThread;
import com.welvonor.android.data.model.pojo.thread.VideoMessage;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.thread.view.MMImageView;
import com.welvonor.android.presentation.ui.utils.ui.UIExtensions;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.presentation.ui.views.layouts.CircleFrameLayout;
import com.mad.emojikeyboard.keyboard.EmojiTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	/**
	 * Inserted into the waiting-for-confirmation text of chat request rows when such a holder is
	 * created, so setThreadName must run before those rows are inflated.
	 */
	private String mThreadIdName;
	/**
	 * Entries indexed by adapter position. Because of the wildcard type, every read is cast to
	 * BaseThread or a subclass. addThreads replaces it with the caller's own list object.
	 */
	private LinkedList<? super BaseThread> mThreads = new LinkedList<>();
	/**
	 * A quarter of the screen width in pixels, used as the margin on the side opposite each text
	 * bubble so a bubble never spans the whole row; for example, a 1080 px wide screen gives 270.
	 */
	private int mPaddingBoard;

	private ThreadAdapterEventListener mListener;

	private PreferencesHelper mPreferencesHelper;

	/**
	 * Holder constructors add one VideoObj per inline video player here. onPause and onDestroy
	 * walk this list, so they reach players of holders that are no longer on screen.
	 */
	private ArrayList<VideoObj> videoObjs = new ArrayList<>();

	/**
	 * The track selector and mFactory are built once in initPlayer and shared by every
	 * video-message holder, so all inline players use the same track selection and the same data
	 * source factory.
	 */
	private DefaultTrackSelector mTrackSelector;
	private DefaultRenderersFactory mRenderersFactory;
	private DataSource.Factory mFactory;

	/**
	 * Builds the shared player parts before any holder exists. Holder constructors read
	 * mTrackSelector and mFactory directly, so initPlayer has to stay in the constructor.
	 */
	public ThreadAdapter(Context mContext, PreferencesHelper preferencesHelper) {
		this.mContext = mContext;
		this.mPreferencesHelper = preferencesHelper;
		mPaddingBoard = UiUtils.getWidthPixels(mContext) / 4;
		initPlayer();
	}

	/**
	 * The listener may stay null for most rows, because their callbacks check for null first. The
	 * unlock button of a locked incoming image calls it directly, so set the listener before such
	 * rows can be tapped.
	 */
	public void setListener(ThreadAdapterEventListener listener) {
		mListener = listener;
	}

	public void setThreadName(String name) {
		mThreadIdName = name;
	}

	/**
	 * Stores a reference to the caller's list rather than a copy, and makes no notify call, so the
	 * caller must notify the adapter after this call and after any later change to that list.
	 */
	public void addThreads(LinkedList<? super BaseThread> threads) {
		mThreads = threads;
	}

	/**
	 * One bandwidth meter feeds both the adaptive track selection and the data source.
	 * DefaultDataSourceFactory wraps the HTTP factory, so the same factory can open network urls
	 * as well as local ones.
	 */
	private void initPlayer() {
		// Setup player
		DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
		TrackSelection.Factory videoTrackSelectionFactory =
				new AdaptiveTrackSelection.Factory(bandwidthMeterA);
		mTrackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
		mRenderersFactory = new DefaultRenderersFactory(mContext, null, 0);
		mFactory = new DefaultDataSourceFactory(mContext,
				bandwidthMeterA, buildHttpDataSourceFactory(bandwidthMeterA));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Types come in pairs: the lower number is the incoming side and the number one higher is
		// the outgoing side (1/2, 8/9, 10/11, 12/13, 16/17, 21/22, 23/24, 26/27, 28/29).
		// getItemViewType produces these by adding one for outgoing entries.
		if (viewType == 1) {
			return new TextLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_left, parent, false));
		} else if (viewType == 2) {
			return new TextRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_right, parent, false));
		} else if (viewType == 3) {
			return new UnreadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_unread_messages, parent, false));
		} else if (viewType == 4) {
			return new DateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_centr_date, parent, false));
		} else if (viewType == 7) {
			return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_progress, parent, false));
		} else if (viewType == 8) {
			return new GifLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_gif_left, parent, false));
		} else if (viewType == 9) {
			return new GifRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_gif_right, parent, false));
		} else if (viewType == 10) {
			return new GeoLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_geo_left, parent, false));
		} else if (viewType == 11) {
			return new GeoRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_geo_right, parent, false));
		} else if (viewType == 12) {
			return new ImageLeftHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_image_left, parent, false));
		} else if (viewType == 13) {
			return new ImageRightHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_image_right, parent, false));
		} else if (viewType == 14 || viewType == 25) {
			// Photo uploads (14) and video uploads (25) share one layout and holder; only the bind
			// step differs, by entry class.
			return new MediaUploadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_upload, parent, false));
		} else if (viewType == 15) {
			return new RequestRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_chat_request_right, parent, false));
		} else if (viewType == 16) {
			return new ImageLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sticker_left, parent, false));
		} else if (viewType == 17) {
			return new ImageRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_sticker_right, parent, false));
		} else if (viewType == 18) {
			return new IceHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_ice_header, parent, false));
		} else if (viewType == 19) {
			return new IceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_ice, parent, false));
		} else if (viewType == 20) {
			return new VideoMessageUploadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_upload_video_message, parent, false));
		} else if (viewType == 21) {
			return new VideoMessageLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_video_message_left, parent, false));
		} else if (viewType == 22) {
			return new VideoMessageRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_video_message_right, parent, false));
		} else if (viewType == 23) {
			return new VideoLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_video_left, parent, false));
		} else if (viewType == 24) {
			return new VideoRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_video_right, parent, false));
		} else if (viewType == 26) {
			return new MMTextLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_left_mm, parent, false));
		} else if (viewType == 27) {
			return new MMTextRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bubble_right_mm, parent, false));
		} else if (viewType == 28) {
			return new GiftLeftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_gift_right, parent, false));
		} else if (viewType == 29) {
			return new GiftRightHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_gift_left, parent, false));
		} else {
			// Any type without a branch fails here, including 0, which getItemViewType returns for
			// an entry class it does not recognise.
			throw new RuntimeException("No item " + viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Reads the entry at the holder's current adapter position rather than the position
		// argument, and every later lookup in this method uses the same source.
		final BaseThread baseThread = (BaseThread) mThreads.get(holder.getAdapterPosition());
		// Only the top padding changes, with the entry's padding converted from dp to pixels.
		// Left, right and bottom padding come from the layout, apart from IceBreaker rows, which
		// reset all four further down.
		holder.itemView.setPadding(holder.itemView.getPaddingLeft(),
				UiUtils.pxFromDp(mContext, baseThread.getPadding().getDp()),
				holder.itemView.getPaddingRight(),
				holder.itemView.getPaddingBottom());
		if(baseThread instanceof com.welvonor.android.data.model.pojo.thread.Thread){
			final com.welvonor.android.data.model.pojo.thread.Thread thread = (com.welvonor.android.data.model.pojo.thread.Thread) baseThread;
			// The view type is recomputed here and matches the type that created this holder, so
			// the attachment cast below follows the same type-code mapping as getItemViewType.
			int viewType = getItemViewType(holder.getAdapterPosition());
			if (viewType == 8 || viewType == 9) {

				// Media bubbles are half the screen wide, and their height follows the
				// attachment's aspect ratio. For example, a 1080 px screen gives a width of 540,
				// and an aspect of 1.5 gives a height of (int) (540 / 1.5) = 360.
				final int width = UiUtils.getWidthPixels(mContext) / 2;

				final Gif gif = (Gif) thread.getAttach();
				if(gif != null ) {
					if (holder instanceof GifLeftHolder) {
						final GifLeftHolder viewHolder = (GifLeftHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / gif.getAspect()))));
						Glide
								.with(mContext)
								.load(gif.getGif())
								.into(viewHolder.imageView);
					} else if (holder instanceof GifRightHolder) {
						final GifRightHolder viewHolder = (GifRightHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / gif.getAspect()))));
						Glide
								.with(mContext)
								.load(gif.getGif())
								.into(viewHolder.imageView);
						// An outgoing gif whose getIp() is false is dimmed to 45% opacity; null or
						// true shows it fully opaque. Both branches set alpha, so a reused row
						// never keeps the previous entry's value.
						if (thread.getIp() != null && !thread.getIp()) {
							viewHolder.cardView.setAlpha(0.45f);
						} else {
							viewHolder.cardView.setAlpha(1f);
						}
					}
				}

			} else if (viewType == 12 || viewType == 13) {
				final Image image = (Image) thread.getAttach();
				if(image != null) {
					if (holder instanceof ImageLeftHolder2) {

						// While locked, an incoming photo loads the medium-size url through a
						// BlurTransformation with radius 12; once unlocked, the same url loads
						// plain.
						RequestBuilder<Drawable> loadRequest = null;

						if( thread.getIp() != null && !thread.getIp() ) {
							loadRequest =
									Glide.with(mContext)
											.load(image.getUrlM())
											.apply(RequestOptions.bitmapTransform(new BlurTransformation(12)));
						} else {
							loadRequest =
									Glide.with(mContext)
											.load(image.getUrlM());
						}
						
						final ImageLeftHolder2 viewHolder = (ImageLeftHolder2) holder;

						loadRequest.into(viewHolder.imageView);

						viewHolder.priceTextView.setText(String.valueOf(image.getImagePrice()));
						// The unlock button passes the adapter position as read at click time, so
						// rows inserted above after binding are accounted for, together with the
						// entry's timestamp.
						viewHolder.unlockButton.setOnClickListener(view -> mListener.onSecretMessagePhotoClick(holder.getAdapterPosition(), thread.getTs()));

						// Shows the price-and-unlock overlay only while the entry is locked. The
						// GONE branch clears it when a holder is reused for an unlocked photo.
						if( thread.getIp() != null && !thread.getIp() ) {
							viewHolder.lockedLayout.setVisibility(View.VISIBLE);
						} else {
							viewHolder.lockedLayout.setVisibility(View.GONE);
						}

						// Taps open the photo viewer at index 0 of a one-image list, but only when
						// the entry is unlocked (getIp() null or true). A locked row ignores taps
						// outside the unlock button.
						holder.itemView.setOnClickListener(view -> {
							if (thread.getIp() == null || thread.getIp()) {
								List<Image> images = new ArrayList<>();
								images.add(image);
								FragmentContainerActivity.Companion.newInstancePhotos(mContext, 0, (ArrayList<Image>)images);
							}
						});

					} else if (holder instanceof ImageRightHolder2) {

						// Outgoing photos are never blurred, only dimmed below while getIp() is
						// false; a tap always opens the viewer.
						RequestBuilder<Drawable> loadRequest = Glide.with(mContext)
								.load(image.getUrlM());

						final ImageRightHolder2 viewHolder = (ImageRightHolder2) holder;

						loadRequest.into(viewHolder.imageView);

						if( thread.getIp() != null && !thread.getIp() ) {
							viewHolder.cardView.setAlpha(0.45f);
						} else {
							viewHolder.cardView.setAlpha(1f);
						}

						holder.itemView.setOnClickListener(view -> {
							List<Image> images = new ArrayList<>();
							images.add(image);
							FragmentContainerActivity.Companion.newInstancePhotos(mContext, 0, (ArrayList<Image>) images);
						});

					}
				}
			} else if (viewType == 10 || viewType == 11) {

				final Location location = (Location) thread.getAttach();
				if(location != null) {

					if (holder instanceof GeoLeftHolder) {
						final GeoLeftHolder viewHolder = (GeoLeftHolder) holder;
						viewHolder.textTitle.setText(location.getTitle());
						viewHolder.textDescription.setText(location.getAddress());
					} else if (holder instanceof GeoRightHolder) {
						final GeoRightHolder viewHolder = (GeoRightHolder) holder;
						viewHolder.textTitle.setText(location.getTitle());
						viewHolder.textDescription.setText(location.getAddress());
					}
					// Both geo sides share the same tap handler, which is set after the title and
					// address are filled in.
					holder.itemView.setOnClickListener(view -> {
						// Formats latitude, longitude and title as "lat,lon(title)" with six
						// decimals, then percent-encodes it into the geo query. For example,
						// 50.45, 30.52 and "Cafe" become "50.450000,30.520000(Cafe)" before
						// encoding.
						String uri = "geo:0,0?q=" + Uri.encode(String.format(Locale.getDefault(), "%f,%f(%s)", location.getLat(), location.getLon(), location.getTitle()), "UTF-8");
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
						// Restricts the view intent to one maps application package instead of
						// letting the system choose a handler.
						intent.setPackage("com.google.android.apps.maps");
						mContext.startActivity(intent);
					});
				}
			} else if (viewType == 16 || viewType == 17) {
				// Stickers are always square: half the screen width on both sides, since the
				// aspect ratio is fixed at 1.
				final int width = UiUtils.getWidthPixels(mContext) / 2;
				final Sticker sticker = (Sticker) thread.getAttach();
				if(sticker != null) {
					if (holder instanceof ImageLeftHolder) {
						final ImageLeftHolder viewHolder = (ImageLeftHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / 1f))));
						// Incoming stickers show a plain colour placeholder while loading, and
						// outgoing stickers show a sticker drawable placeholder.
						final RequestOptions options = RequestOptions.placeholderOf(R.color.image_placeholder);
						Glide
								.with(mContext)
								.load(sticker.getUrl())
								.apply(options)
								.into(viewHolder.imageView);
					} else if (holder instanceof ImageRightHolder) {
						final ImageRightHolder viewHolder = (ImageRightHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / 1f))));
						final RequestOptions options = RequestOptions.placeholderOf(R.drawable.img_sticker_placeholder);

						Glide
								.with(mContext)
								.load(sticker.getUrl())
								.apply(options)
								.into(viewHolder.imageView);
					}
				}
			} else if (viewType == 21 || viewType == 22) {
				// Video messages play inline, in the player each holder created for itself in its
				// constructor.
				final VideoMessage videoMessage = (VideoMessage) thread.getAttach();

				if(videoMessage != null ) {
					if (holder instanceof VideoMessageLeftHolder) {

						// Nothing is prepared when the url is null. The player was already stopped
						// when this holder was last recycled, so it shows no earlier clip.
						if (videoMessage.getVideoUrl() != null) {
							((VideoMessageLeftHolder) holder).playInit(videoMessage.getVideoUrl());
						}

						// A locked incoming video shows its price overlay over the looping
						// preview; the GONE branch hides it again on reuse.
						if (thread.getIp() != null && !thread.getIp()) {

							((VideoMessageLeftHolder) holder).priceTextView.setText(String.valueOf(videoMessage.getVideoPrice()));
							((VideoMessageLeftHolder) holder).priceContainer.setVisibility(View.VISIBLE);

						} else {

							((VideoMessageLeftHolder) holder).priceContainer.setVisibility(View.GONE);

						}
					} else if (holder instanceof VideoMessageRightHolder) {
						if (videoMessage.getVideoUrl() != null) {
							((VideoMessageRightHolder) holder).playInit(videoMessage.getVideoUrl());
						}

						if (thread.getIp() != null && !thread.getIp()) {
							((VideoMessageRightHolder) holder).cardView.setAlpha(0.45f);
						} else {
							((VideoMessageRightHolder) holder).cardView.setAlpha(1f);
						}

					}

					// While the entry is locked, a tap reports position and timestamp for
					// unlocking; otherwise it hands the video url to the listener. With no
					// listener set, taps do nothing.
					holder.itemView.setOnClickListener(view -> {
						if (mListener != null) {
							if (thread.getIp() != null && !thread.getIp()) {
								mListener.onSecretMessageVideoClick(holder.getAdapterPosition(), thread.getTs());
							} else mListener.onVideoSelected(videoMessage.getVideoUrl());
						}
					});
				}

			} else if (viewType == 23 || viewType == 24) {
				// Attachments of type code 9 are also read as VideoMessage, but here they show
				// only a thumbnail (getImg()) sized by aspect ratio, and a tap opens the
				// full-screen viewer on the video url.
				final VideoMessage videoMessage = (VideoMessage) thread.getAttach();
				if(videoMessage != null) {
					final int width = UiUtils.getWidthPixels(mContext) / 2;
					if (holder instanceof VideoLeftHolder) {
						final VideoLeftHolder viewHolder = (VideoLeftHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / videoMessage.getAspect()))));
						Glide
								.with(mContext)
								.load(videoMessage.getImg())
								.into(viewHolder.imageView);
					} else if (holder instanceof VideoRightHolder) {
						final VideoRightHolder viewHolder = (VideoRightHolder) holder;
						viewHolder.cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / videoMessage.getAspect()))));
						Glide
								.with(mContext)
								.load(videoMessage.getImg())
								.into(viewHolder.imageView);
					}

					holder.itemView.setOnClickListener(view -> {
						Uri mediaUri = Uri.parse(videoMessage.getVideoUrl());
						FragmentContainerActivity.Companion.newInstanceVideoView(mContext, mediaUri);
					});
				}

			} else if (viewType == 28 || viewType == 29) {
				// Gifts bind through the GiftHolder interface, so both sides share one call;
				// holders of any other type are skipped.
				final GiftAttach giftAttach = (GiftAttach) thread.getAttach();
				if (giftAttach != null && holder instanceof GiftHolder) {
					((GiftHolder) holder).bind(giftAttach);
				}
			}
			// Every outgoing holder, including media, upload and gift rows, gets the same
			// long-press delete and status handling after its attachment is bound.
			if(holder instanceof RightHolder){
				final RightHolder rightHolder = (RightHolder) holder;
				rightHolder.itemView.setOnLongClickListener(v -> {
					// Delete is offered only in the DELIVERY, READ and NOTHING states; sending and
					// failed entries ignore the long press. Returning false leaves the long press
					// unconsumed, so a click listener on the row may also run when the finger
					// lifts.
					if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.DELIVERY || thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.READ || thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.NOTHING) {
						// Posts a request to hide the keyboard on the bus before the confirmation
						// dialog appears.
						AppDelegate.getBus().post(new ThreadEvents.HideKeyboard());
						new MaterialDialog.Builder(mContext)
								.content(R.string.thread_delete_text)
								.positiveText(R.string.delete)
								.negativeColorRes(R.color.emptyText)
								.negativeText(R.string.cancel)
								.onPositive((dialog, which) -> {
									// Posts the deletion by timestamp on the bus. The adapter does
									// not remove the row itself, so the list and the notify call
									// are left to whoever handles the event.
									AppDelegate.getBus().post(new ThreadEvents.DeleteThread(thread.getTs()));
								})
								.show();
					}
					return false;
				});
				if (holder instanceof TextRightHolder) {
					// Non-MM text bubbles get the normal background back on every bind, which
					// undoes the error background the ERROR branch below may have set on a reused
					// holder. MM variants keep their layout's own background.
					if(!(holder instanceof MMTextRightHolder)) {
						((TextRightHolder) holder).emojiTextView.setBackgroundResource(R.drawable.bg_chat_item_right);
					}
					// Type code 4 is rendered as HTML with tappable links; all other texts are set
					// plain, and the row is made non-clickable.
					if (thread.getType() == Integer.valueOf("4")) {
						((TextRightHolder)holder).emojiTextView.setMovementMethod(LinkMovementMethod.getInstance());
						setupHtmlTag(((TextRightHolder)holder).emojiTextView, thread.getMessage());
					} else {
						((TextRightHolder)holder).itemView.setClickable(false);
						((TextRightHolder)holder).emojiTextView.setText(thread.getMessage());
					}
					if (thread.getIp() != null && !thread.getIp()) {
						((TextRightHolder)holder).emojiTextView.setAlpha(0.45f);
					} else {
						((TextRightHolder)holder).emojiTextView.setAlpha(1f);
					}
				}

				// Colour and retry visibility are reset first, because the ERROR branch recolours
				// the status and shows the button, and holders are reused.
				rightHolder.textStatus.setTextColor(Color.parseColor("#888895"));
				if (rightHolder.btnRetry != null) {
					rightHolder.btnRetry.setVisibility(View.GONE);
				}

				// Status by state: SENDING shows text only; DELIVERY and READ show an icon and
				// text unless getIp() is false, in which case they show the error text and retry;
				// ERROR shows red text and retry; any other state hides the status and shows retry
				// only for locked entries.
				if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.SENDING) {
					rightHolder.textStatus.setVisibility(View.VISIBLE);
					// Clears any delivered or read icon left from a previous binding of this
					// holder.
					rightHolder.textStatus.setCompoundDrawables(null, null, null, null);
					rightHolder.textStatus.setText(R.string.thread_status_sending);
				} else if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.DELIVERY) {
					rightHolder.textStatus.setVisibility(View.VISIBLE);

					if (thread.getIp() != null && !thread.getIp()) {
						rightHolder.textStatus.setText(R.string.thread_status_error);
						rightHolder.btnRetry.setVisibility(View.VISIBLE);
					} else {
						UIExtensions.setLeftDrawable(rightHolder.textStatus, R.drawable.ic_delivered, -1);
						rightHolder.textStatus.setText(R.string.thread_status_delivery);
						rightHolder.btnRetry.setVisibility(View.GONE);
					}
				} else if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.READ) {
					rightHolder.textStatus.setVisibility(View.VISIBLE);

					if (thread.getIp() != null && !thread.getIp()) {
						rightHolder.textStatus.setText(R.string.thread_status_error);
						rightHolder.btnRetry.setVisibility(View.VISIBLE);
					} else {
						UIExtensions.setLeftDrawable(rightHolder.textStatus, R.drawable.ic_viewed, -1);
						rightHolder.textStatus.setText(mContext.getString(R.string.thread_status_read));
						rightHolder.btnRetry.setVisibility(View.GONE);
					}
				} else if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.ERROR) {
					rightHolder.textStatus.setCompoundDrawables(null, null, null, null);
					rightHolder.textStatus.setTextColor(Color.parseColor("#F80054"));
					rightHolder.textStatus.setText(R.string.thread_status_error);
					rightHolder.textStatus.setVisibility(View.VISIBLE);
					if (rightHolder.btnRetry != null) {
						rightHolder.btnRetry.setVisibility(View.VISIBLE);
						if (holder instanceof TextRightHolder) {
							if(!(holder instanceof MMTextRightHolder)) {
								((TextRightHolder) holder).emojiTextView.setBackgroundResource(R.drawable.bg_chat_item_right_error);
							}
						}
					}
				} else {
					rightHolder.textStatus.setVisibility(View.GONE);

					if (thread.getIp() != null && !thread.getIp()) {
						rightHolder.btnRetry.setVisibility(View.VISIBLE);
					} else {
						rightHolder.btnRetry.setVisibility(View.GONE);
					}
				}

				if (rightHolder.btnRetry != null) {
					// Retry resends the whole entry over the bus when it failed. Otherwise, when
					// the entry is locked, it reports the click position and timestamp to the
					// listener.
					rightHolder.btnRetry.setOnClickListener(v -> {
						if (thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.ERROR) {
							AppDelegate.getBus().post(new ThreadEvents.ResendThread(baseThread));
						} else if (thread.getIp() != null && !thread.getIp()) {
							if (mListener != null) {
								mListener.onErrorMessageClick(holder.getAdapterPosition(), thread.getTs());
							}
						}
					});
				}
			} else if(holder instanceof TextLeftHolder) {
				// Incoming text follows the same type-4 HTML rule; its link movement method is set
				// once in the holder constructor.
				if (thread.getType() == Integer.valueOf("4")) {
					setupHtmlTag(((TextLeftHolder)holder).emojiTextView, thread.getMessage());
				} else {
					((TextLeftHolder) holder).emojiTextView.setText(thread.getMessage());
				}
				if(holder instanceof MMTextLeftHolder) {
					final MMTextLeftHolder viewHolder = (MMTextLeftHolder)holder;
					// Starts the heart-beat animation while the preferences helper's isMMTooltip()
					// returns false.
					if (!mPreferencesHelper.isMMTooltip()) {
						viewHolder.mmButton.animateHeartBeat();
					}
					// Interests variants get no click handler here.
					if(!(holder instanceof InterestsTextLeftHolder)) {
						viewHolder.mmButton.setOnClickListener(v -> {
							// Cancels the animation before notifying the listener, so it stops
							// even when no listener is set.
							viewHolder.mmButton.cancel();
							if (mListener != null) {
								mListener.onMMClicked();
							}
						});
					}
				}
			}
		} else if(baseThread instanceof DateThread) {
			DateThread dateThread = (DateThread) baseThread;
			// The date string is shown as given, with no formatting here.
			if(holder instanceof DateHolder)
				((DateHolder)holder).dateText.setText(dateThread.getDate());
		} else if( baseThread instanceof UploadPhotoThread ) {
			UploadPhotoThread photoThread = (UploadPhotoThread) baseThread;
			if(holder instanceof MediaUploadHolder) {
				((MediaUploadHolder)holder).circleProgress.setProgress(photoThread.getProgress());
				Glide
						.with(mContext)
						.load(photoThread.getImage().getUrlB())
						.into(((MediaUploadHolder)holder).imageView);
			}
		} else if (baseThread instanceof UploadVideoThread) {
			UploadVideoThread videoThread = (UploadVideoThread) baseThread;
			if(holder instanceof MediaUploadHolder) {
				((MediaUploadHolder)holder).circleProgress.setProgress(videoThread.getProgress());
				((MediaUploadHolder)holder).imageView.setImageDrawable(videoThread.getDrawable());
			}
		} else if(baseThread instanceof UnreadThread) {
			// The unread divider has nothing to bind
		} else if(baseThread instanceof IceBreaker) {
			if(holder instanceof IceHolder) {
				((IceHolder)holder).txtNumber.setText(String.valueOf(((IceBreaker)baseThread).getNumber()));
				((IceHolder)holder).txtQuestion.setText(((IceBreaker)baseThread).getQuestion());
				// IceBreaker rows drop all padding, overriding the top padding set at the start of
				// this method.
				holder.itemView.setPadding(0, 0, 0, 0);
				holder.itemView.setOnClickListener(v -> {
					if(mListener != null) {
						mListener.onIceClicked(((IceBreaker)baseThread));
					}
				});
			}
		} else if(baseThread instanceof UploadVideoMessageThread) {
			UploadVideoMessageThread videoThread = (UploadVideoMessageThread) baseThread;
			if(holder instanceof VideoMessageUploadHolder) {
				((VideoMessageUploadHolder)holder).circleProgress.setProgress(videoThread.getProgress());
				// Pending video messages are drawn square at half the screen width, with their
				// local bitmap and upload progress.
				int width = UiUtils.getWidthPixels(mContext) / 2;
				((VideoMessageUploadHolder)holder).cardView.setLayoutParams(new LinearLayout.LayoutParams(width, ((int) (width / 1f))));
				((VideoMessageUploadHolder)holder).imageView.setImageBitmap(videoThread.getBitmap());
			}
		}
	}

	/**
	 * Util.getUserAgent combines the fixed application name given here with the app's version and
	 * the Android release. The bandwidth meter receives transfer updates from every HTTP read.
	 */
	public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
		return new DefaultHttpDataSourceFactory(
				Util.getUserAgent(mContext, "Hily"), bandwidthMeter);
	}

	private void setupHtmlTag(TextView tv, String html) {
		// The two-argument Html.fromHtml exists from API 24, where flag 0 selects legacy mode;
		// older devices use the one-argument form.
		if (Build.VERSION.SDK_INT >= 24) {
			tv.setText(Html.fromHtml(html, 0));
		} else {
			tv.setText(Html.fromHtml(html));
		}
	}

	@Override
	public int getItemCount() {
		// Follows the shared list directly, so the count changes as soon as the caller changes
		// that list.
		return mThreads.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Checks are made in a fixed order, and the first matching class decides the type.
		if(mThreads.get(position) instanceof UnreadThread) {
			return 3;
		}
		if(mThreads.get(position) instanceof DateThread) {
			return 4;
		}
		if(mThreads.get(position) instanceof com.welvonor.android.data.model.pojo.thread.Thread) {
			com.welvonor.android.data.model.pojo.thread.Thread thread = (com.welvonor.android.data.model.pojo.thread.Thread) mThreads.get(position);
			// A Thread starts from its incoming type, chosen by type code, and adds one when
			// outgoing. For example, code 3 outgoing gives 12 + 1 = 13, the outgoing photo holder.
			// Codes without a branch, such as 4, stay at 1 or 2, the plain text bubbles.
			int type = 1;
			if (thread.getType() == Integer.valueOf("2")) type = 8;
			else if (thread.getType() == Integer.valueOf("3")) type = 12;
			else if (thread.getType() == Integer.valueOf("5")) type = 10;
			else if (thread.getType() == Integer.valueOf("6")) type = 16;
			else if (thread.getType() == Integer.valueOf("8")) type = 21;
			else if (thread.getType() == Integer.valueOf("9")) type = 23;
			else if (thread.getType() == Integer.valueOf("10")) type = 26;
			else if (thread.getType() == Integer.valueOf("11")) type = 28;
			return type + (thread.isOut() ? 1 : 0);
		}
		if(mThreads.get(position) instanceof ProgressThread) {
			return 7;
		}
		if(mThreads.get(position) instanceof UploadPhotoThread) {
			return 14;
		}
		if( mThreads.get(position) instanceof ChatRequestThread) {
			return 15;
		}
		if( mThreads.get(position) instanceof IceHeaderThread) {
			return 18;
		}
		if( mThreads.get(position) instanceof IceBreaker) {
			return 19;
		}
		if( mThreads.get(position) instanceof UploadVideoMessageThread) {
			return 20;
		}
		if( mThreads.get(position) instanceof UploadVideoThread) {
			return 25;
		}
		// An unrecognised entry class gets 0, which onCreateViewHolder rejects with an exception.
		return 0;
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		// Frees per-row resources when a holder leaves the screen: it clears gif and gift image
		// loads, stops the inline player and its rewind loop, and cancels the MM button animation.
		// Players are only stopped here and are released in onDestroy.
		super.onViewRecycled(holder);
		try {
			if (holder instanceof GifLeftHolder) {
				Glide.with(((GifLeftHolder) holder).imageView).clear(((GifLeftHolder) holder).imageView);
			} else if (holder instanceof GifRightHolder) {
				Glide.with(((GifRightHolder) holder).imageView).clear(((GifRightHolder) holder).imageView);
			} else if( holder instanceof VideoMessageRightHolder) {
				((VideoMessageRightHolder) holder).mSimpleExoPlayer.setPlayWhenReady(false);
				((VideoMessageRightHolder) holder).mSimpleExoPlayer.stop();
				((VideoMessageRightHolder) holder).videoObj.stopListening();
			} else if( holder instanceof VideoMessageLeftHolder) {
				((VideoMessageLeftHolder) holder).mSimpleExoPlayer.setPlayWhenReady(false);
				((VideoMessageLeftHolder) holder).mSimpleExoPlayer.stop();
				((VideoMessageLeftHolder) holder).videoObj.stopListening();
			} else if (holder instanceof MMTextLeftHolder) {
				((MMTextLeftHolder)holder).mmButton.cancel();
			} else if(holder instanceof InterestsTextLeftHolder) {
				((InterestsTextLeftHolder)holder).mmButton.cancel();
			} else if(holder instanceof GiftHolder) {
				((GiftHolder)holder).clear();
			}
		} catch (Exception e) {
			// Any exception here is printed and swallowed, so cleanup of one holder never
			// interrupts recycling.
			e.printStackTrace();
		}
	}

	/**
	 * Ends every rewind loop and releases every player this adapter created; video-message holders
	 * cannot play after this.
	 */
	public void onDestroy() {
		for(VideoObj videoObj : videoObjs) {
			videoObj.stopListening();
			videoObj.getSimpleExoPlayer().release();
		}
	}

	/**
	 * Mutes every tracked player. Players are already created at volume 0, and none of the code
	 * here raises it.
	 */
	public void onPause() {
		for(VideoObj videoObj : videoObjs) {
			videoObj.getSimpleExoPlayer().setVolume(0);
		}
	}

	/**
	 * Marks the entry at position as unlocked with setIp(true), then rebinds that row so the blur,
	 * price overlay and dimming disappear. Non-Thread entries are ignored, and a position outside
	 * the list makes LinkedList.get throw.
	 */
	public void unlockMessage(int position) {
		if(mThreads.get(position) instanceof com.welvonor.android.data.model.pojo.thread.Thread) {
			((com.welvonor.android.data.model.pojo.thread.Thread) mThreads.get(position)).setIp(true);
			notifyItemChanged(position);
		}
	}

	/**
	 * Holder for one ice-breaker question, which shows its number and its text.
	 */
	private class IceHolder extends RecyclerView.ViewHolder {

		TextView txtNumber;
		TextView txtQuestion;

		public IceHolder(View view) {
			super(view);
			txtNumber = view.findViewById(R.id.txtNumber);
			txtQuestion = view.findViewById(R.id.txtQuestion);
		}

	}

	/**
	 * Header row for ice breakers; it has nothing to bind.
	 */
	private class IceHeaderHolder extends RecyclerView.ViewHolder {

		public IceHeaderHolder(View view) { super(view); }

	}

	/**
	 * The waiting text and left margin are fixed once at creation using mThreadIdName, and
	 * onBindViewHolder never touches this holder, so a later name change reaches only holders
	 * created afterwards.
	 */
	private class RequestRightHolder extends RecyclerView.ViewHolder {

		public RequestRightHolder(View view) {
			super(view);
			EmojiTextView emojiTextView = itemView.findViewById(R.id.textView);
			LinearLayout container = itemView.findViewById(R.id.container);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
			layoutParams.setMargins(mPaddingBoard, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
			emojiTextView.setText(view.getContext().getString(R.string.waiting_for_confirmation, mThreadIdName));
		}
	}

	/**
	 * Progress starts at 0 on creation; each bind then sets the entry's real progress on the
	 * circular indicator.
	 */
	private class MediaUploadHolder extends RightHolder {

		public RoundedFrameLayout cardView;
		public ImageView imageView;

		public CircleProgress circleProgress;

		public MediaUploadHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
			circleProgress = view.findViewById(R.id.circleProgress);
			circleProgress.setProgress(0);
		}
	}

	/**
	 * Outgoing sticker holder; photo attachments use ImageRightHolder2 instead.
	 */
	private class ImageRightHolder extends RightHolder {

		public FrameLayout cardView;
		public ImageView imageView;

		public ImageRightHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	private class ImageLeftHolder extends LeftHolder {

		public FrameLayout cardView;
		public ImageView imageView;

		public ImageLeftHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	/**
	 * Outgoing photo holder, whose card is dimmed while the entry is locked.
	 */
	private class ImageRightHolder2 extends RightHolder {

		public FrameLayout cardView;
		public ImageView imageView;

		public ImageRightHolder2(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	/**
	 * Incoming photo holder with the lock overlay, the price and the unlock button used by locked
	 * entries.
	 */
	private class ImageLeftHolder2 extends LeftHolder {

		public FrameLayout cardView;
		public ImageView imageView;
		public View lockedLayout;
		public TextView priceTextView;
		public Button unlockButton;

		public ImageLeftHolder2(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
			lockedLayout = view.findViewById(R.id.lockedLayout);
			priceTextView = view.findViewById(R.id.priceTextView);
			unlockButton = view.findViewById(R.id.unlock);
		}
	}

	/**
	 * Outgoing gif holder; its card is resized per gif aspect ratio and dimmed while locked.
	 */
	private class GifRightHolder extends RightHolder {

		public CardView cardView;
		public ImageView imageView;

		public GifRightHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	/**
	 * Incoming gif holder; its card is resized per gif aspect ratio.
	 */
	private class GifLeftHolder extends LeftHolder {

		public CardView cardView;
		public ImageView imageView;

		public GifLeftHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	class UnreadHolder extends RecyclerView.ViewHolder {

		TextView unreadText;

		public UnreadHolder(View view) {
			super(view);
			unreadText = view.findViewById(R.id.text);
		}

	}

	/**
	 * Holder for a date separator row.
	 */
	class DateHolder extends RecyclerView.ViewHolder {

		TextView dateText;

		public DateHolder(View view) {
			super(view);
			dateText = view.findViewById(R.id.dateText);
		}
	}

	/**
	 * Base for outgoing rows: marks the row clickable and looks up the status text and retry
	 * button. findViewById returns null when a layout lacks that id, which is why bind checks
	 * btnRetry for null in some places.
	 */
	class RightHolder extends RecyclerView.ViewHolder {

		public TextView textStatus;
		public ImageView btnRetry;

		public RightHolder(View view){
			super(view);
			view.setClickable(true);
			textStatus = view.findViewById(R.id.textStatus);
			btnRetry = view.findViewById(R.id.btnRetry);
		}
	}

	/**
	 * Base for incoming rows; it has no shared views and is used in type checks only.
	 */
	class LeftHolder extends RecyclerView.ViewHolder {

		public LeftHolder(View view) {
			super(view);
		}
	}

	/**
	 * Pushes the outgoing bubble to the right with a left margin of mPaddingBoard, set once at
	 * creation.
	 */
	class TextRightHolder extends RightHolder {

		public EmojiTextView emojiTextView;
		public LinearLayout container;

		public TextRightHolder(View view) {
			super(view);
			emojiTextView = view.findViewById(R.id.textView);
			container = view.findViewById(R.id.container);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
			layoutParams.setMargins(mPaddingBoard, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
		}
	}

	/**
	 * Same views as TextRightHolder; bind skips the background reset for this type, so its
	 * layout's own background stays.
	 */
	class MMTextRightHolder extends TextRightHolder {
		public MMTextRightHolder(View view) {
			super(view);
		}
	}

	class InterestsTextRightHolder extends MMTextRightHolder {
		public InterestsTextRightHolder(View view) {
			super(view);
		}
	}

	/**
	 * Makes links tappable once at creation. The right margin is applied to the text view only
	 * when its direct parent is a LinearLayout, because only then are its layout params
	 * LinearLayout.LayoutParams.
	 */
	class TextLeftHolder extends LeftHolder {

		public EmojiTextView emojiTextView;
		public LinearLayout container;

		public TextLeftHolder(View view) {
			super(view);
			emojiTextView = view.findViewById(R.id.textView);
			container = view.findViewById(R.id.container);
			emojiTextView.setMovementMethod(LinkMovementMethod.getInstance());
			if(emojiTextView.getParent() instanceof LinearLayout) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emojiTextView.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, mPaddingBoard, layoutParams.bottomMargin);
			}
		}
	}

	/**
	 * When the text view sits inside a FrameLayout, as in MM layouts, the right margin goes on
	 * that container instead, whose own parent supplies LinearLayout params.
	 */
	class MMTextLeftHolder extends TextLeftHolder {
		public MMImageView mmButton;
		public FrameLayout containerTV;

		public MMTextLeftHolder(View view) {
			super(view);
			mmButton = view.findViewById(R.id.mmButton);
			containerTV = view.findViewById(R.id.containerTv);
			if(emojiTextView.getParent() instanceof FrameLayout) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerTV.getLayoutParams();
				layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, mPaddingBoard, layoutParams.bottomMargin);
			}
		}
	}

	/**
	 * Loads and clears the gift image with Glide bound to the adapter's context, so both steps
	 * address the same request manager.
	 */
	class GiftLeftHolder extends LeftHolder implements GiftHolder {

		public ImageView giftImage;

		public GiftLeftHolder(@NonNull View itemView) {
			super(itemView);
			giftImage = itemView.findViewById(R.id.giftImage);
		}

		@Override
		public void bind(GiftAttach giftAttach) {
			Glide.with(mContext).load(giftAttach.getUrl()).into(giftImage);
		}

		@Override
		public void clear() {
			Glide.with(mContext).clear(giftImage);
		}
	}

	class GiftRightHolder extends RightHolder implements GiftHolder {

		public ImageView giftImage;

		public GiftRightHolder(@NonNull View itemView) {
			super(itemView);
			giftImage = itemView.findViewById(R.id.giftImage);
		}

		@Override
		public void bind(GiftAttach giftAttach) {
			Glide.with(mContext).load(giftAttach.getUrl()).into(giftImage);
		}

		@Override
		public void clear() {
			Glide.with(mContext).clear(giftImage);
		}
	}

	/**
	 * Lets bind and recycle treat incoming and outgoing gift holders the same way.
	 */
	interface GiftHolder {
		void bind(GiftAttach giftAttach);
		void clear();
	}

	class InterestsTextLeftHolder extends MMTextLeftHolder {

		public InterestsTextLeftHolder(View view) {
			super(view);
		}
	}

	/**
	 * Outgoing location holder that shows the title and the address.
	 */
	class GeoRightHolder extends RightHolder {

		public TextView textTitle;
		public TextView textDescription;

		public GeoRightHolder(View view) {
			super(view);
			textTitle = view.findViewById(R.id.textTitle);
			textDescription = view.findViewById(R.id.textDescription);
		}
	}

	/**
	 * Incoming location holder that shows the title and the address.
	 */
	class GeoLeftHolder extends LeftHolder {

		public TextView textTitle;
		public TextView textDescription;

		public GeoLeftHolder(View view) {
			super(view);
			textTitle = view.findViewById(R.id.textTitle);
			textDescription = view.findViewById(R.id.textDescription);
		}
	}

	/**
	 * Loading row with nothing to bind.
	 */
	class ProgressHolder extends RecyclerView.ViewHolder {

		public ProgressHolder(View view) {
			super(view);
		}

	}

	/**
	 * Pending video message inside a circular frame, with upload progress starting at 0.
	 */
	private class VideoMessageUploadHolder extends RightHolder {

		public CircleFrameLayout cardView;
		public ImageView imageView;

		public CircleProgress circleProgress;

		public VideoMessageUploadHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
			circleProgress = view.findViewById(R.id.circleProgress);
			circleProgress.setProgress(0);
		}
	}

	/**
	 * Each holder creates its own player at construction. The player loops, starts muted, is
	 * attached to the PlayerView and is registered in videoObjs, so it lives as long as the holder
	 * and is released only by onDestroy.
	 */
	private class VideoMessageLeftHolder extends LeftHolder {

		public RoundedFrameLayout cardView;
		public ImageView imageView;

		public PlayerView playerView;
		private SimpleExoPlayer mSimpleExoPlayer;
		private VideoObj videoObj;

		private View priceContainer;
		private TextView priceTextView;

		public VideoMessageLeftHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
			playerView = view.findViewById(R.id.player);
			priceContainer = view.findViewById(R.id.priceContainer);
			priceTextView = view.findViewById(R.id.priceVideo);
			if (mSimpleExoPlayer == null) {
				mSimpleExoPlayer =
						ExoPlayerFactory.newSimpleInstance(mContext, mTrackSelector);
				mSimpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
				mSimpleExoPlayer.setVolume(0f);
				playerView.setPlayer(mSimpleExoPlayer);
				videoObj = new VideoObj(mSimpleExoPlayer);
				videoObjs.add(videoObj);
			}
		}

		/**
		 * Builds a progressive source for the url through the shared data source factory, plays it
		 * as soon as it is ready and restarts the 100 ms rewind loop. Because prepare resets the
		 * position, every bind starts the clip from the beginning.
		 */
		public void playInit(String url) {
			Uri videoUri = Uri.parse(url);
			MediaSource videoSource =
					new ProgressiveMediaSource.Factory(mFactory)
							.createMediaSource(videoUri);

			mSimpleExoPlayer.prepare(videoSource);
			mSimpleExoPlayer.setPlayWhenReady(true);
			videoObj.starListening();
		}

	}

	/**
	 * Outgoing version of the inline video holder; it has no price overlay and is dimmed while
	 * locked instead.
	 */
	private class VideoMessageRightHolder extends RightHolder {

		public RoundedFrameLayout cardView;
		public ImageView imageView;

		public PlayerView playerView;
		private SimpleExoPlayer mSimpleExoPlayer;
		private VideoObj videoObj;

		public VideoMessageRightHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
			playerView = view.findViewById(R.id.player);
			if (mSimpleExoPlayer == null) {
				mSimpleExoPlayer =
						ExoPlayerFactory.newSimpleInstance(mContext, mTrackSelector);
				mSimpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
				mSimpleExoPlayer.setVolume(0);
				playerView.setPlayer(mSimpleExoPlayer);
				videoObj = new VideoObj(mSimpleExoPlayer);
				videoObjs.add(videoObj);
			}
		}

		public void playInit(String url) {
			Uri videoUri = Uri.parse(url);
			MediaSource videoSource =
					new ProgressiveMediaSource.Factory(mFactory)
							.createMediaSource(videoUri);

			mSimpleExoPlayer.prepare(videoSource);
			mSimpleExoPlayer.setPlayWhenReady(true);
			videoObj.starListening();
		}

	}

	/**
	 * Incoming video shown as a thumbnail only; a tap opens the full-screen viewer.
	 */
	private class VideoLeftHolder extends LeftHolder {

		public FrameLayout cardView;
		public ImageView imageView;

		public VideoLeftHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	/**
	 * Outgoing video shown as a thumbnail only; it also gets the shared status handling.
	 */
	private class VideoRightHolder extends RightHolder {

		public FrameLayout cardView;
		public ImageView imageView;

		public VideoRightHolder(View view) {
			super(view);
			cardView = view.findViewById(R.id.cardView);
			imageView = view.findViewById(R.id.imageView);
		}
	}

	/**
	 * Keeps an inline preview to its first second. The Handler is created on the thread that
	 * builds the holder, so checks run there every 100 ms; once the position reaches 1000 ms, the
	 * player seeks to 1 ms. For example, a check at 1040 ms jumps back, while a 600 ms clip never
	 * reaches 1000 and loops through REPEAT_MODE_ALL.
	 */
	class VideoObj {
		private Handler handler = new Handler();
		private SimpleExoPlayer simpleExoPlayer;

		private Runnable runnableCheck = () -> {
			if (simpleExoPlayer.getCurrentPosition() >= 1000) {
				simpleExoPlayer.seekTo(1);
			}
			// Each run schedules the next one, so the loop continues until stopListening removes
			// the pending run.
			starListening();
		};

		public VideoObj(SimpleExoPlayer simpleExoPlayer) {
			this.simpleExoPlayer = simpleExoPlayer;
		}

		public SimpleExoPlayer getSimpleExoPlayer() {
			return simpleExoPlayer;
		}

		public void starListening() {
			// Removes any pending check first, so calling this on every bind never leaves two
			// loops running on one player.
			handler.removeCallbacks(runnableCheck);
			handler.postDelayed(runnableCheck, 100);
		}

		public void stopListening() {
			// Stops the loop only; the player keeps its state until it is stopped or released
			// elsewhere.
			handler.removeCallbacks(runnableCheck);
		}
	}

	/**
	 * Callbacks for taps the adapter does not handle itself. Position arguments are adapter
	 * positions read at click time, and ts is the tapped entry's timestamp.
	 */
	public interface ThreadAdapterEventListener {
		void onIceClicked(IceBreaker iceBreaker);

		void onMMClicked();

		void onVideoSelected(String url);

		void onErrorMessageClick(int position, long ts);

		void onSecretMessagePhotoClick(int position, long ts);

		void onSecretMessageVideoClick(int position, long ts);

	}

}
