/*
 * Runs one conversation screen as the view and router of ThreadPresenter. onCreate reads the
 * partner from the intent, builds the list, the input and the GIF picker, gives the presenter the
 * user id and page context, then attaches it and asks it to load the profile. From then on the
 * presenter drives the screen through the view methods, reporting list changes by position. Those
 * changes go to the adapter and, until createList hands over the presenter's own list, to the
 * local mThreads copy. The toolbar's second line is shared between typing, updating and the
 * partner's status, and a main-thread Handler times typing and send blocking.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mad.emojikeyboard.keyboard.EmojiEditText;
import com.mad.emojikeyboard.keyboard.RecentEmojiManager;
import com.mad.giphy.Giphy;
import com.mad.giphy.interfaces.Callback;
import com.mad.giphy.model.Gif;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.items.Gift;
import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestStatus;
import com.welvonor.android.data.model.pojo.thread.BaseThread;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.presentation.ui.activities.BaseActivity;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType;
import com.welvonor.android.presentation.ui.activities.thread.dialog.AddVideoCallback;
import com.welvonor.android.presentation.ui.activities.thread.dialog.DialogAddVideo;
import com.welvonor.android.presentation.ui.activities.thread.view.MMHintHelper;
import com.welvonor.android.presentation.ui.adapters.recycle.ThreadAdapter;
import com.welvonor.android.presentation.ui.dialogs.ChatSubscriptionDialog;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.MultiMessagesDialog;
import com.welvonor.android.presentation.ui.dialogs.multi_messages.explain.MultiMessageExplain;
import com.welvonor.android.presentation.ui.fragments.EmojiFragment;
import com.welvonor.android.presentation.ui.fragments.gift.GiftScreenListener;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;
import com.welvonor.android.presentation.ui.routing.ThreadRouter;
import com.welvonor.android.presentation.ui.utils.media.video.VideoPicker;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.presentation.ui.views.widgets.CircleCameraView;

import java.util.Collection;
import java.util.LinkedList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The screen of one conversation. It shows the messages the presenter lays out, sends text, GIFs,
 * photos, videos and gifts, shows typing and the partner's status, and covers the paid states: a
 * locked chat to unlock, the message price, too few coins, and an incoming chat request to accept.
 * It is also the router the presenter opens gifts, mass messages, subscriptions and stacked
 * screens through.
 */
public class ThreadActivity extends BaseActivity implements ThreadView, ThreadRouter, GiftScreenListener,
        AddVideoCallback, ChatSubscriptionDialog.OnSelectChatListener,
        MultiMessageExplain.OnMultiMessageExplainListener {

    /**
     * Intent extra keys shared by createIntent, the newInstance methods and onCreate.
     */
    private static final String EXTRA_USER = "user";
    private static final String EXTRA_PAGE_VIEW_CONTEXT = "ctx";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_CHAT_REQUEST = "chat_request";
    /**
     * The thread type of a chat request, as the server names it in ThreadResponse.
     */
    private static final int THREAD_TYPE_CHAT_REQUEST = 103;
    private static final String GIFTS_ENTRY = "dialog";
    /**
     * A typing event goes out at most this often while the user types.
     */
    private static final long TYPING_SEND_INTERVAL = 3000;
    /**
     * How long "typing" stays in the toolbar after the partner's last typing event.
     */
    private static final long TYPING_SHOW_TIME = 3000;
    /**
     * Sending is blocked this long after a message, so one message is not sent twice.
     */
    private static final long SEND_BLOCK_TIME = 500;
    /**
     * The next page is asked for once the list is scrolled up to this many items from the top.
     */
    private static final int LOAD_MORE_THRESHOLD = 3;

    /**
     * Item ids of the attach menu; each is both the id given to the menu and the case in its click
     * switch, so they must stay distinct.
     */
    private static final int ATTACH_CAMERA = 1;
    private static final int ATTACH_GALLERY = 2;
    private static final int ATTACH_GIF = 3;
    private static final int ATTACH_EMOJI = 4;

    @Inject
    TrackService mTrackService;
    @Inject
    ApiService mApiService;
    @Inject
    ThreadPresenter mThreadPresenter;
    @Inject
    Analytics mAnalytics;

    @BindView(R.id.input)
    EmojiEditText mInput;
    @BindView(R.id.send)
    ImageButton mSend;
    @BindView(R.id.attach)
    ImageButton mAttach;
    @BindView(R.id.video)
    ImageButton mVideo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.progressViewLayout)
    View mProgressLayout;
    @BindView(R.id.emptyContainer)
    FrameLayout mEmptyState;
    @BindView(R.id.noConnection)
    LinearLayout mNoConnection;
    @BindView(R.id.toolbarAvatar)
    CircleImageView mAvatar;
    @BindView(R.id.toolbarTitle)
    TextView mName;
    @BindView(R.id.toolbarSubtitle)
    TextView mStatus;
    @BindView(R.id.start_record)
    View mStartRecord;
    @BindView(R.id.cameraHolder)
    View mCameraHolder;
    @BindView(R.id.camera)
    CircleCameraView mCamera;
    @BindView(R.id.cameraTime)
    TextView mCameraTime;
    @BindView(R.id.cameraPin)
    View mCameraPin;
    @BindView(R.id.cameraCurtain)
    View mCameraCurtain;
    @BindView(R.id.wowMatchAvatar)
    ImageView mWowMatchAvatar;
    @BindView(R.id.wowMatchSubtitle)
    TextView mWowMatchSubtitle;
    @BindView(R.id.wowLikeMatch)
    View mWowLikeMatch;
    @BindView(R.id.unlockThreadLayout)
    View mUnlockThreadView;
    @BindView(R.id.bottomText2)
    TextView mTvLockedChatCoins;
    @BindView(R.id.coinsMessagesPrice)
    View mCoinsMessagePrice;
    @BindView(R.id.tvPriceMessage)
    TextView mTvCoinsMessagePrice;
    @BindView(R.id.getCoinsMessagesLayout)
    View mGetCoinsForMessage;
    @BindView(R.id.gifts)
    View mGiftsView;
    @BindView(R.id.lockedChatMessage)
    View mLockedChatMessage;

    /**
     * Released in onDestroy.
     */
    private Unbinder mUnbinder;
    private View mNavigationPanel;
    private View mEmojiContainer;
    private ThreadAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ThreadEmptyCreator mEmptyCreator;
    private Giphy mGiphy;
    private MMHintHelper mMMHintHelper;
    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread; all its posts
     * are dropped in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The list the adapter shows. Until the presenter hands over its own list with createList, the
     * screen keeps this copy in step with the positions the presenter reports.
     */
    private LinkedList<? super BaseThread> mThreads = new LinkedList<>();
    /**
     * True until createList; afterwards position reports only notify the adapter and leave the
     * list unchanged here.
     */
    private boolean mOwnsThreads = true;

    private User mThreadUser;
    /**
     * Stays false when onCreate finishes early for a missing user, so onResume, onPause, onDestroy
     * and onBackPressed then leave the presenter alone.
     */
    private boolean mPresenterAttached;
    /**
     * The partner's online or last-seen line, shown again once typing or updating ends.
     */
    private String mStatusText = "";
    private boolean mTypingShown;
    private boolean mUpdatingShown;
    /**
     * Time in ms of the last typing event sent. It starts at 0, so the first non-empty edit sends
     * one.
     */
    private long mLastTypingSent;
    /**
     * While an incoming chat request waits for an answer its view stays in the empty container.
     */
    private boolean mChatRequestShown;

    /**
     * Runs TYPING_SHOW_TIME after the partner's last typing event. It then shows the updating text
     * or the status line again.
     */
    private final Runnable mHideTyping = () -> {
        mTypingShown = false;
        showStatusLine();
    };

    /**
     * Opens a plain thread: no position and no chat request extra.
     */
    public static void newInstance(Context context, User user, String pageViewContext) {
        context.startActivity(createIntent(context, user, pageViewContext));
    }

    /**
     * position is the place of the conversation in the list it was opened from.
     */
    public static void newInstance(Context context, User user, int position, String pageViewContext) {
        Intent intent = createIntent(context, user, pageViewContext);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Opens the thread as a chat request: until the partner accepts, only text can be sent.
     */
    public static void newInstanceWithPurchase(Context context, User user, String pageViewContext) {
        Intent intent = createIntent(context, user, pageViewContext);
        intent.putExtra(EXTRA_CHAT_REQUEST, true);
        context.startActivity(intent);
    }

    /**
     * The user travels as a parcelable and is read back in onCreate; the page view context is
     * passed to the presenter.
     */
    private static Intent createIntent(Context context, User user, String pageViewContext) {
        Intent intent = new Intent(context, ThreadActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_PAGE_VIEW_CONTEXT, pageViewContext);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thread);
        // Views are bound before anything below uses them.
        mUnbinder = ButterKnife.bind(this);
        mNavigationPanel = findViewById(R.id.navigationPanel);
        mEmojiContainer = findViewById(R.id.emojiContainer);

        mThreadUser = getIntent().getParcelableExtra(EXTRA_USER);
        // Without a partner the screen finishes before the presenter is attached, so
        // mPresenterAttached stays false and mAdapter stays null.
        if (mThreadUser == null) {
            finish();
            return;
        }

        // Given the user from the intent at once, so an empty state can be built before the full
        // profile loads.
        mEmptyCreator = new ThreadEmptyCreator(mEmptyState);
        mEmptyCreator.setUser(mThreadUser);
        initList();
        initInput();
        initGiphy();

        mThreadPresenter.setPageViewContext(getIntent().getStringExtra(EXTRA_PAGE_VIEW_CONTEXT));
        mThreadPresenter.setUserId(mThreadUser.getId());
        // In chat-request mode the presenter gets the thread type, and the extra buttons are
        // hidden before the presenter is attached.
        if (getIntent().getBooleanExtra(EXTRA_CHAT_REQUEST, false)) {
            mThreadPresenter.setThreadType(THREAD_TYPE_CHAT_REQUEST);
            hideElementOnPanelForChatRequest();
        }
        mThreadPresenter.initTakeCamera(this);
        // What the opener knew of the user shows until the full profile arrives.
        if (mThreadUser.getName() != null) {
            showUserInfo(mThreadUser);
        }

        // loadUserInfo runs only after attachView, so its results reach an attached view.
        mThreadPresenter.attachView(this);
        mPresenterAttached = true;
        // A loaded profile also loads the messages.
        mThreadPresenter.loadUserInfo();
    }

    private void initList() {
        // Clicks on messages go straight to the presenter through the adapter's listener.
        mAdapter = new ThreadAdapter(this, mPreferencesHelper);
        mAdapter.setListener(mThreadPresenter);
        mAdapter.setThreadName(mThreadUser.getName());
        // The adapter starts with the screen's own, still empty, list.
        mAdapter.addThreads(mThreads);

        mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom, next to the input, as
        // the newest messages are.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 is a scroll toward older messages. For example, with item 2 the first
                // visible, 2 ≤ 3, so the next page is asked for.
                if (dy < 0 && mLayoutManager.findFirstVisibleItemPosition() <= LOAD_MORE_THRESHOLD) {
                    // The presenter adds its progress row at once, which must not happen inside
                    // a scroll callback.
                    recyclerView.post(() -> mThreadPresenter.getMore());
                }
            }
        });
    }

    private void initInput() {
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long now = System.currentTimeMillis();
                // Throttled per edit: typing at 1000 ms sends, at 2500 it does not (1500 ≤ 3000),
                // at 4100 it sends again. Clearing the field sends nothing.
                if (s.length() > 0 && now - mLastTypingSent > TYPING_SEND_INTERVAL) {
                    mLastTypingSent = now;
                    mThreadPresenter.sendTyping();
                }
            }
        });
    }

    private void initGiphy() {
        mGiphy = new Giphy.Builder()
                .setRootView(findViewById(R.id.giphyContainer))
                .setOnSelectedCalback(new Callback() {
                    @Override
                    public void onSelected(@NonNull Gif gif) {
                        // The picked GIF is sent, then the picker closes.
                        mThreadPresenter.sendGifMessage(gif);
                        mGiphy.hide();
                    }

                    @Override
                    public void onOpen() {
                        hideKeyboard();
                    }

                    @Override
                    public void onClose() {
                    }
                })
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenterAttached) {
            // Pushes for this conversation are not shown while it is open.
            mThreadPresenter.setLastChatId();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenterAttached) {
            // Pairs with setLastChatId in onResume. The adapter is also paused here while the
            // screen is not in front.
            mThreadPresenter.clearLastChatId();
            mAdapter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending hide-typing and send-unblock posts, so neither runs against a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        if (mPresenterAttached) {
            mThreadPresenter.detachView();
            mPresenterAttached = false;
        }
        // mAdapter is null when onCreate finished before initList.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: stacked screens first, then the GIF picker, then the
        // emoji panel, and only then the chat itself.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        if (mGiphy != null && mGiphy.isShow()) {
            mGiphy.hide();
            return;
        }
        if (mEmojiContainer != null && mEmojiContainer.getVisibility() == View.VISIBLE) {
            mEmojiContainer.setVisibility(View.GONE);
            return;
        }
        // postBackEvent runs only when the chat itself is being left, not when back only closes an
        // overlay.
        if (mPresenterAttached) {
            // The dialog list learns the last message and that the chat was read.
            mThreadPresenter.postBackEvent();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the presenter handles what it started, such as photo picks
        // and purchases.
        mThreadPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mThreadPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // region clicks

    @OnClick(R.id.send)
    void sendMessage() {
        // Trimmed, so input that is only whitespace counts as empty and sends nothing.
        String text = mInput.getText() == null ? "" : mInput.getText().toString().trim();
        // While the presenter is updating, nothing is sent and the typed text stays in the field.
        if (TextUtils.isEmpty(text) || mThreadPresenter.isUpdating()) {
            return;
        }
        // Sending is blocked first and unblocked SEND_BLOCK_TIME later on the handler. The field
        // is cleared before the text goes to the presenter.
        mThreadPresenter.setBlockSending(true);
        mHandler.postDelayed(() -> mThreadPresenter.setBlockSending(false), SEND_BLOCK_TIME);
        mInput.setText("");
        mThreadPresenter.sendTextMessage(text);
    }

    @OnClick(R.id.attach)
    void attachBtn() {
        // A new menu is built on each tap; its item ids are the ATTACH constants handled in the
        // switch.
        PopupMenu popupMenu = new PopupMenu(this, mAttach);
        popupMenu.getMenu().add(Menu.NONE, ATTACH_CAMERA, Menu.NONE, R.string.thread_attach_camera);
        popupMenu.getMenu().add(Menu.NONE, ATTACH_GALLERY, Menu.NONE, R.string.thread_attach_gallery);
        popupMenu.getMenu().add(Menu.NONE, ATTACH_GIF, Menu.NONE, R.string.thread_attach_gif);
        popupMenu.getMenu().add(Menu.NONE, ATTACH_EMOJI, Menu.NONE, R.string.thread_attach_emoji);
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case ATTACH_CAMERA:
                    mThreadPresenter.takeCameraPhoto();
                    return true;
                case ATTACH_GALLERY:
                    mThreadPresenter.takeGalleryPhoto();
                    return true;
                case ATTACH_GIF:
                    mGiphy.show();
                    return true;
                case ATTACH_EMOJI:
                    toggleEmoji();
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    @OnClick(R.id.video)
    void attachVideo() {
        // The dialog's picks come back through AddVideoCallback, as chooseFromLibraryVideo or
        // openCameraVideo.
        DialogAddVideo.Companion.newInstance(R.string.onboarding_add_video)
                .show(getSupportFragmentManager(), DialogAddVideo.class.getSimpleName());
    }

    @OnClick(R.id.start_record)
    void photo() {
        mThreadPresenter.takeCameraPhoto();
    }

    @OnClick(R.id.gifts)
    void gifts() {
        mThreadPresenter.openGifts();
    }

    @OnClick(R.id.videoCall)
    void onVideoCall() {
        mThreadPresenter.privateCall();
    }

    @OnClick(R.id.back)
    void onToolbarBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.more)
    void onToolbarMoreClick() {
        // Only the report item is handled; any other item returns false.
        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.more));
        popupMenu.getMenuInflater().inflate(R.menu.menu_thread, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.report) {
                mThreadPresenter.reportUser(this);
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    @OnClick(R.id.profileView)
    void openProfile() {
        mThreadPresenter.openUserProfile(this);
    }

    @OnClick(R.id.unlockThread)
    void unlockThread() {
        mThreadPresenter.unlockThread();
    }

    @OnClick(R.id.getCoinsMessages)
    void getCoinsMessage() {
        mThreadPresenter.startSubscription();
    }

    // endregion

    // region ThreadView

    @Override
    public void showChatSubscription() {
        // The dialog's choice comes back through OnSelectChatListener, as chat or wait.
        ChatSubscriptionDialog.Companion.newInstance().show(getSupportFragmentManager(), ChatSubscriptionDialog.TAG);
    }

    @Override
    public void toggleProgress(boolean toggle) {
        mProgressLayout.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleNotEnoughMessagePrice(boolean toggle) {
        mGetCoinsForMessage.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessagePrice(int price) {
        mTvCoinsMessagePrice.setText(getString(R.string.thread_message_price, price));
        mCoinsMessagePrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleLockedMessage(boolean toggle) {
        mLockedChatMessage.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideMessagePrice() {
        mCoinsMessagePrice.setVisibility(View.GONE);
    }

    @Override
    public void showLockedChat(int price) {
        // A locked chat hides both coin bars and the whole input panel until unlockChatSuccess
        // shows the panel again.
        mTvLockedChatCoins.setText(getString(R.string.thread_unlock_chat_price, price));
        mUnlockThreadView.setVisibility(View.VISIBLE);
        mCoinsMessagePrice.setVisibility(View.GONE);
        mGetCoinsForMessage.setVisibility(View.GONE);
        hideNavigationPanel();
    }

    @Override
    public void showUserInfo(User user) {
        // A null user leaves the shown partner as it is.
        if (user == null) {
            return;
        }
        // The loaded profile replaces the one from the intent, so later empty states and
        // chat-request views use it.
        mThreadUser = user;
        mName.setText(user.getName());
        // With no avatar URL, the placeholder colour is shown.
        Glide.with(this)
                .load(user.getAvatar() != null ? user.getAvatar().getUrlS() : null)
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder).centerCrop())
                .into(mAvatar);
        mAdapter.setThreadName(user.getName());
        mEmptyCreator.setUser(user);
        // The status text is stored and shown unless typing or updating currently holds the line.
        mStatusText = formatStatus(user.isOnline(), user.getLastTs());
        showStatusLine();
    }

    @Override
    public void updateStatus(boolean online, long last_visit) {
        mStatusText = formatStatus(online, last_visit);
        showStatusLine();
    }

    @Override
    public void hideKeyboard() {
        UiUtils.closeKeyboard(this);
    }

    @Override
    public void callError(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * The call starts when the coins cover its price; a host calls for free. Too few coins open
     * the not-enough-coins offer instead.
     */
    @Override
    public void callSuccess(int price, PrivateCallRequestResponse response) {
        // A host calls for free. Anyone else needs price ≥ the connection price: 40 coins for a
        // 50-coin call opens the offer, 50 starts the call. A NOT_ENOUGH status opens the offer
        // even for a host.
        User owner = mDatabaseHelper.getOwnerUser();
        boolean free = owner != null && owner.isHost();
        if (response.getCallStatus() == PrivateCallRequestStatus.NOT_ENOUGH
                || (!free && price < response.getConnectionPrice())) {
            mThreadPresenter.startNotEnoughCallSubscription();
            return;
        }
        // The outgoing call screen waits there for the partner's answer.
        PrivateCallActivity.Companion.start(this, response, PrivateCallType.OUTGOING);
    }

    /**
     * The request shows over the messages with the partner's last message; yes accepts it and
     * opens the input, no declines it and closes the chat.
     */
    @Override
    public void showIncomingChatReq(LinkedList<? super BaseThread> objects) {
        String message = null;
        // Keeps the last incoming message in list order. For incoming "hi", then outgoing "ok",
        // then incoming "hello", the message is "hello". With no incoming Thread the message stays
        // null.
        for (Object object : objects) {
            if (object instanceof Thread && !((Thread) object).isOut()) {
                message = ((Thread) object).getMessage();
            }
        }
        // Set before the view is built, so onListChanged leaves the request view in place.
        mChatRequestShown = true;
        // Any empty view already shown is removed before the request view is built.
        mEmptyCreator.removeEmptyView();
        mEmptyCreator.setUser(mThreadUser);
        mEmptyCreator.setMessage(message);
        mEmptyCreator.setCallbackListener(id -> {
            boolean accept = id == R.id.yes;
            // The answer goes to the presenter before the screen changes locally.
            mThreadPresenter.activeRequest(accept);
            if (accept) {
                unlockAllInputs();
            } else {
                closeThreads();
            }
        });
        mEmptyCreator.createEmptyState(ThreadEmptyCreator.EmptyType.INCOMING_CHAT_REQUEST);
    }

    @Override
    public void emptyList(ThreadEmptyCreator.EmptyType type) {
        // The no-mutual text ends with the partner's name, so it needs one.
        if (type == ThreadEmptyCreator.EmptyType.NO_MUTUAL && (mThreadUser == null || mThreadUser.getName() == null)) {
            return;
        }
        // The current partner, which may be the loaded profile, names the empty state.
        mEmptyCreator.setUser(mThreadUser);
        mEmptyCreator.createEmptyState(type);
    }

    @Override
    public void createList(LinkedList<? super BaseThread> objects) {
        // From here on the presenter's list is the adapter's list, so mOwnsThreads turns false and
        // later position reports only notify the adapter.
        mThreads = objects;
        mOwnsThreads = false;
        mAdapter.addThreads(objects);
        // The whole list is redrawn, then shows the newest message.
        mAdapter.notifyDataSetChanged();
        onListChanged();
        scrollToBottom();
    }

    @Override
    public void updateList(Collection<? extends BaseThread> object) {
        if (mOwnsThreads) {
            // An older page goes to the top, matching notifyItemRangeInserted at 0 with the same
            // count.
            mThreads.addAll(0, object);
        }
        mAdapter.notifyItemRangeInserted(0, object.size());
        onListChanged();
    }

    @Override
    public void addObjectThread(BaseThread object, int position) {
        if (mOwnsThreads) {
            // min clamps the local insert: with 5 items and position 7 the object goes in at 5.
            // The adapter is still told position 7.
            mThreads.add(Math.min(position, mThreads.size()), object);
        }
        mAdapter.notifyItemInserted(position);
        onListChanged();
        // Scrolls only for an insert at the end. With 10 items after the insert, position 9
        // scrolls; an insert above it leaves the view where it is.
        if (position >= mAdapter.getItemCount() - 1) {
            scrollToBottom();
        }
    }

    @Override
    public void updateObjectThread(BaseThread object, int position) {
        // A position past the end of the local copy is ignored there, but the adapter is still
        // told.
        if (mOwnsThreads && position < mThreads.size()) {
            mThreads.set(position, object);
        }
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void removeObjectThread(int position) {
        if (mOwnsThreads && position < mThreads.size()) {
            mThreads.remove(position);
        }
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void showTyping() {
        // mTypingShown keeps showStatusLine from overwriting "typing" until mHideTyping runs.
        mTypingShown = true;
        mStatus.setText(R.string.thread_status_typing);
        // Each typing event restarts the window: events at 0 and 2000 ms hide the text at 5000.
        mHandler.removeCallbacks(mHideTyping);
        mHandler.postDelayed(mHideTyping, TYPING_SHOW_TIME);
    }

    @Override
    public void hideNoConnection() {
        mNoConnection.setVisibility(View.GONE);
    }

    @Override
    public void showNoConnection() {
        mNoConnection.setVisibility(View.VISIBLE);
    }

    @Override
    public void restoreEditField(String msg) {
        mInput.setText(msg);
        // A null message leaves the cursor alone; otherwise the cursor goes to the end of the
        // restored text.
        if (msg != null) {
            mInput.setSelection(msg.length());
        }
    }

    @Override
    public void showToast(String msg) {
        // An empty or null message shows the general error text instead.
        Toast.makeText(this, TextUtils.isEmpty(msg) ? getString(R.string.general_error) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeThreads() {
        finish();
    }

    @Override
    public void showUpdating() {
        // Updating replaces the status line, unless typing holds it.
        mUpdatingShown = true;
        showStatusLine();
    }

    @Override
    public void hideUpdating() {
        mUpdatingShown = false;
        showStatusLine();
    }

    @Override
    public void hideNavigationPanel() {
        mNavigationPanel.setVisibility(View.GONE);
        mEmojiContainer.setVisibility(View.GONE);
        // The GIF picker closes with the panel, since it has nothing to send into.
        if (mGiphy.isShow()) {
            mGiphy.hide();
        }
    }

    @Override
    public void showWowLikeMutual(User user) {
        if (user == null) {
            return;
        }
        Glide.with(this)
                .load(user.getAvatar() != null ? user.getAvatar().getUrlS() : null)
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder).centerCrop())
                .into(mWowMatchAvatar);
        // A null name becomes an empty string in the subtitle.
        mWowMatchSubtitle.setText(getString(R.string.thread_wow_match_subtitle, user.getName() == null ? "" : user.getName()));
        mWowLikeMatch.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlockChatSuccess() {
        mUnlockThreadView.setVisibility(View.GONE);
        mLockedChatMessage.setVisibility(View.GONE);
        mNavigationPanel.setVisibility(View.VISIBLE);
        // The unlocked messages are loaded again.
        mThreadPresenter.getApi();
    }

    @Override
    public void unlockMessageSuccess(int position) {
        mAdapter.unlockMessage(position);
    }

    @Override
    public void unlockAllInputs() {
        // Clearing the flag lets onListChanged remove empty views again.
        mChatRequestShown = false;
        mEmptyCreator.removeEmptyView();
        mNavigationPanel.setVisibility(View.VISIBLE);
        mAttach.setVisibility(View.VISIBLE);
        mVideo.setVisibility(View.VISIBLE);
        mGiftsView.setVisibility(View.VISIBLE);
        mStartRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlockChatError(String msg) {
        showToast(msg);
    }

    /**
     * A chat request carries text only.
     */
    @Override
    public void hideElementOnPanelForChatRequest() {
        // The reverse of unlockAllInputs: only the text input and send remain.
        mAttach.setVisibility(View.GONE);
        mVideo.setVisibility(View.GONE);
        mGiftsView.setVisibility(View.GONE);
        mStartRecord.setVisibility(View.GONE);
    }

    // endregion

    // region ThreadRouter

    @Override
    public void showExplainMM() {
        MultiMessageExplain explain = MultiMessageExplain.Companion.newInstance();
        explain.setAnalytics(mAnalytics);
        explain.setOnMultiMessageExplainListener(this);
        explain.show(getSupportFragmentManager(), MultiMessageExplain.class.getSimpleName());
    }

    @Override
    public void openGifts(long userId) {
        // The gifts screen opens with GIFTS_ENTRY as its entry and true as its third argument. The
        // sent gift comes back through giftSent.
        GiftsFragment.Companion.newInstance(userId, GIFTS_ENTRY, true)
                .show(getSupportFragmentManager(), GiftsFragment.class.getSimpleName());
    }

    @Override
    public void changeFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // One screen per class at a time: while a fragment with the same class tag exists, nothing
        // is added.
        if (fragmentManager.findFragmentByTag(newFragment.getClass().getSimpleName()) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.threadFragmentContainer, newFragment, newFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void stackFragment(Fragment fragment) {
        stackFragment(null, fragment, false);
    }

    @Override
    public void stackFragment(Fragment fragment, boolean isLast) {
        stackFragment(null, fragment, isLast);
    }

    @Override
    public void stackFragment(String containerId, Fragment fragment) {
        stackFragment(containerId, fragment, false);
    }

    /**
     * Stacked screens cover the chat and leave with back; containerId names the back-stack entry.
     */
    @Override
    public void stackFragment(String containerId, Fragment fragment, boolean isLast) {
        // The keyboard closes before a stacked screen covers the chat.
        hideKeyboard();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.threadFragmentContainer, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(containerId)
                .commitAllowingStateLoss();
    }

    /**
     * Pops the top stacked screen; with none stacked the chat itself closes.
     */
    @Override
    public void clearStackFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void clearStackByName(String fragmentName) {
        getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void startSubscription(Kasha kasha) {
        // A null kasha starts nothing, and the same holds for the two methods below.
        if (kasha != null) {
            SubscriptionActivity.Companion.startActivity(this, kasha, false);
        }
    }

    @Override
    public void startSubscriptionTransparent(Kasha kasha, boolean clearTask) {
        if (kasha != null) {
            SubscriptionActivity.Companion.startActivityTransparent(this, kasha, false, clearTask);
        }
    }

    @Override
    public void startSubscriptionResultTransparent(Fragment caller, int requestCode, Kasha kasha, boolean clearTask) {
        if (kasha != null) {
            SubscriptionActivity.Companion.startActivityCoinsForResult(caller, requestCode, kasha, false, clearTask);
        }
    }

    // endregion

    // region dialogs

    @Override
    public void giftSent(@NonNull Gift gift) {
        mThreadPresenter.sendGiftMessage(gift);
    }

    @Override
    public void chooseFromLibraryVideo() {
        mThreadPresenter.uploadVideo(VideoPicker.Type.GALLERY);
    }

    @Override
    public void openCameraVideo() {
        mThreadPresenter.uploadVideo(VideoPicker.Type.CAMERA);
    }

    @Override
    public void chat(@NonNull String text) {
        // The text is ignored; choosing to chat opens the subscription through the presenter.
        mThreadPresenter.startSubscription();
    }

    @Override
    public void wait(@NonNull String text) {
        // Waiting keeps the chat as it is.
    }

    @Override
    public void send() {
        // Answering the mass-message explanation with send opens the mass-message dialog.
        MultiMessagesDialog.Companion.newInstance().show(getSupportFragmentManager(), MultiMessagesDialog.class.getSimpleName());
    }

    // endregion

    /**
     * Keeps the overlays in step with the messages: the first message hides the mutual-like and
     * empty screens (an unanswered chat request stays), and a mass-message button gets its hint
     * until the user has seen it.
     */
    private void onListChanged() {
        // With nothing shown, the overlays are kept.
        if (mAdapter.getItemCount() == 0) {
            return;
        }
        boolean hasMessages = false;
        // Only Thread items count as messages; other BaseThread items in the list do not hide the
        // overlays.
        for (Object object : mThreads) {
            if (object instanceof Thread) {
                hasMessages = true;
                break;
            }
        }
        if (hasMessages) {
            mWowLikeMatch.setVisibility(View.GONE);
            if (!mChatRequestShown) {
                mEmptyCreator.removeEmptyView();
            }
        }
        // Until the preference records the hint as seen, each change posts it again. The helper is
        // created once, and the hint runs after layout unless the screen is finishing.
        if (!mPreferencesHelper.isMMTooltip()) {
            if (mMMHintHelper == null) {
                mMMHintHelper = new MMHintHelper(this, findViewById(android.R.id.content), mRecyclerView);
            }
            mRecyclerView.post(() -> {
                if (mMMHintHelper != null && !isFinishing()) {
                    mMMHintHelper.showHint(R.id.mmButton);
                }
            });
        }
    }

    /**
     * The emoji keyboard opens in place of the system one; a picked emoji goes into the input at
     * the cursor.
     */
    private void toggleEmoji() {
        // A second toggle only hides the panel.
        if (mEmojiContainer.getVisibility() == View.VISIBLE) {
            mEmojiContainer.setVisibility(View.GONE);
            return;
        }
        hideKeyboard();
        // The emoji fragment is created once and reused when the panel opens again.
        if (getSupportFragmentManager().findFragmentById(R.id.emojiContainer) == null) {
            RecentEmojiManager recentEmojiManager = new RecentEmojiManager(this);
            EmojiFragment emojiFragment = new EmojiFragment();
            emojiFragment.setRecentEmojiManager(recentEmojiManager);
            emojiFragment.setOnEmojiClickListener(emoji -> {
                // Each picked emoji is also recorded as recent.
                recentEmojiManager.addEmoji(emoji);
                mInput.input(emoji);
            });
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.emojiContainer, emojiFragment)
                    .commitAllowingStateLoss();
        }
        mEmojiContainer.setVisibility(View.VISIBLE);
    }

    private void scrollToBottom() {
        // An empty list has no position to scroll to.
        if (mAdapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void showStatusLine() {
        // Typing takes precedence over updating, which takes precedence over the status text.
        if (mTypingShown) {
            return;
        }
        mStatus.setText(mUpdatingShown ? getString(R.string.thread_status_updating) : mStatusText);
    }

    private String formatStatus(boolean online, long lastVisit) {
        if (online) {
            return getString(R.string.thread_status_online);
        }
        // With no known last visit, such as 0, the line stays empty.
        if (lastVisit <= 0) {
            return "";
        }
        // lastVisit is read as milliseconds since the epoch and shown relative to now in whole
        // minutes or coarser, such as "5 minutes ago".
        CharSequence ago = DateUtils.getRelativeTimeSpanString(lastVisit, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
        return getString(R.string.thread_status_last_seen, ago);
    }
}
