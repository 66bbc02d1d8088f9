/*
 * Shows the notification list and passes user actions back to a presenter that owns the data and
 * the paging. The adapter is built in onCreate around the presenter's list. The presenter is
 * attached in onCreateView, started in onViewCreated once the adapter is set, and detached in
 * onDestroyView. The presenter calls back into createList, updateList, showError or
 * showNoConnection. createList also installs an endless-scroll listener whose onLoadMore asks the
 * presenter for the next page. When the IS_SIMPLE argument is true, the toolbar and its shadow are
 * hidden, list padding is zeroed and no system padding is applied.
 */
package com.welvonor.android.presentation.ui.fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.google.android.material.snackbar.Snackbar;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenter;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.adapters.recycle.NotificationAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.liti.android.R;
import com.mad.giphy.EndlessRecyclerOnScrollListener;

import java.util.Collections;

import javax.inject.Inject;

public class NotificationFragment extends BaseFragment implements NotificationView, NotificationAdapter.OnSelectListener {

    /**
     * Argument key read in onViewCreated and shouldApplySystemPadding; newInstance stores its
     * isFullScreen flag under this key.
     */
    public static final String IS_SIMPLE = "is_simple";
    /**
     * Screen name handed to the adapter together with the analytics instance.
     */
    public static final String PAGE_VIEW = "pageview_notificationCenter";

    @Inject
    NotificationPresenter mNotificationPresenter;
    @Inject
    Analytics mAnalytics;
    @Inject
    MainRouter mMainRouter;
    private NotificationAdapter mNotificationAdapter;
    /**
     * Kept so createList can remove the previous listener before adding a new one, and so error
     * views can call refresh on it.
     */
    private EndlessRecyclerOnScrollListener mScrollListener;
    @BindView(R.id.recyclerView) protected RecyclerView mRecyclerView;
    @BindView(com.vallenix.android.R.id.progressBar) protected ProgressBar mProgressBar;
    @BindView(R.id.emptyView) protected FrameLayout mEmptyView;
    @BindView(com.vallenix.android.R.id.toolbar) protected View mToolbar;
    @BindView(com.welvonor.android.R.id.toolbarShadow) protected View mToolbarShadow;
    @BindView(R.id.progressView)
    protected View mProgressView;

    /**
     * Use this factory so that arguments always exist; shouldApplySystemPadding reads them without
     * a null check.
     */
    public static NotificationFragment newInstance(boolean isFullScreen) {
        Bundle args = new Bundle();
        args.putBoolean(IS_SIMPLE, isFullScreen);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets the presenter's own list, since getNotifications returns the field
        // itself. The notify calls below are what tell it that the presenter changed that list.
        mNotificationAdapter = new NotificationAdapter(mNotificationPresenter.getNotifications(), PAGE_VIEW, this, mAnalytics);
        mNotificationAdapter.setHasStableIds(true);
        // The host activity must be a MainActivity, otherwise this cast throws ClassCastException.
        mNotificationAdapter.setMainRouter(((MainActivity) getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(com.welvonor.android.R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, view);
        // Attaching here registers the presenter on the event bus and for broadcasts.
        // onDestroyView undoes this, so each created view is matched by one detach.
        mNotificationPresenter.attachView(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().getBoolean(IS_SIMPLE, false)) {
            mToolbar.setVisibility(View.GONE);
            mToolbarShadow.setVisibility(View.GONE);
            mRecyclerView.setPadding(0, 0, 0, 0);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mNotificationAdapter);
        // Starts again from the first page; the presenter resets its paging state before fetching.
        mNotificationPresenter.api();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mNotificationPresenter.detachView();
    }

    @OnClick(com.welvonor.android.R.id.toolbarBtn)
    void back() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showError() {
        mProgressBar.setVisibility(View.GONE);
        // A failed page leaves the listener waiting for it; this lets the next scroll ask again.
        if (mScrollListener != null) mScrollListener.refresh();
        mEmptyView.removeAllViews();
        mEmptyView.addView(View.inflate(getContext(), com.welvonor.android.R.layout.view_error, null));
    }

    @Override
    public void showNoConnection() {
        mProgressBar.setVisibility(View.GONE);
        if (mScrollListener != null) mScrollListener.refresh();
        View view = View.inflate(getContext(), com.welvonor.android.R.layout.view_no_connection, null);
        // Retry hides its own button to stop repeat taps, then reloads from the first page. A
        // later success replaces this view through createList.
        view.findViewById(com.welvonor.android.R.id.btnRetry).setOnClickListener(view1 -> {
            view.findViewById(com.welvonor.android.R.id.btnRetry).setVisibility(View.GONE);
            mNotificationPresenter.api();
        });
        mEmptyView.removeAllViews();
        mEmptyView.addView(view);
    }

    @Override
    public void createList() {
        mEmptyView.removeAllViews();
        mProgressBar.setVisibility(View.GONE);
        mNotificationAdapter.notifyDataSetChanged();
        // Removing the old listener first keeps a single listener on the list, so each scroll near
        // the end leads to at most one getMore call. The presenter's isFetching and hasMore flags
        // filter any further calls.
        if (mScrollListener != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new EndlessRecyclerOnScrollListener(getContext(), mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                mNotificationPresenter.getMore();
            }
        };
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void updateList() {
        mNotificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(int start, int count) {
        mNotificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateItem(int position) {
        mNotificationAdapter.notifyItemChanged(position);
    }

    @Override
    public void updateDate() {
    }

    @Override
    public void toggleProgress(boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void errorMessage(String message) {
        // After the view is destroyed there is nothing to anchor a Snackbar to, so the message is
        // dropped.
        if (getView() != null) {
            // An empty message, which the presenter sends for non-server failures, is replaced by
            // the generic error string; the duration argument is 1200 milliseconds.
            Snackbar.make(getView(), message.isEmpty() ? getString(com.welvonor.android.R.string.err_occurred) : message,
                    1200).show();
        }
    }

    @Override
    public void onLikedItemClicked(NotificationCenter item, boolean isLiked) {
        mNotificationPresenter.onLikeItemcLicked(item, isLiked);
    }

    @Override
    public void onWowSelected(NotificationCenter notificationModel, boolean isLiked, long userId) {
        // The event records whether the wow was accepted or rejected, and is sent before the
        // presenter starts the request.
        mAnalytics.sendEvent("app_wow_like_pressed", Collections.singletonMap("action", isLiked ? "accepted" : "rejected"));
        mNotificationPresenter.wowLikeAction(notificationModel, isLiked, userId);
    }

    @Override
    public void onProfileClicked(long userId) {
        mMainRouter.stackProfile(userId);
    }

    @Override
    protected boolean shouldApplySystemPadding() {
        return !getArguments().getBoolean(IS_SIMPLE);
    }

    /**
     * Entry point for the host to reload from the first page, by the same path as the initial
     * load.
     */
    public void load() {
        mNotificationPresenter.api();
    }
}
