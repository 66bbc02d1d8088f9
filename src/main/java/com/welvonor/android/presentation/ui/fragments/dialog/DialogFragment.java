/*
 * Shows the user's conversation list with pull-to-refresh, endless paging, and error, empty and
 * no-connection states, acting as the view for DialogPresenter. The presenter is attached in
 * onCreateView and detached in onDestroyView. The first api and loadMutuals calls happen in
 * onViewCreated, after which the presenter drives the screen through the DialogView callbacks. The
 * list adapter receives the presenter's dialogs once in onCreate, and the change callbacks only
 * call notifyDataSetChanged without passing data. A separate MutualDialogAdapter is fed mutual
 * dialogs and a likes count and reports its clicks back here.
 */
package com.welvonor.android.presentation.ui.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.welvonor.android.data.model.pojo.activity.Activity;
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount;
import com.welvonor.android.presentation.ui.adapters.recycle.DialogAdapter;
import com.welvonor.android.presentation.ui.adapters.recycle.mutual_dialog.MutualDialogAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.liti.android.R;
import com.mad.giphy.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class DialogFragment extends BaseFragment implements
    DialogView, MutualDialogAdapter.MutualDialogAdapterListener {

  /**
   * When true, the toolbar is hidden, the list padding is removed and system padding is not
   * applied.
   */
  public static final String IS_SIMPLE = "is_simple";
  public static final String PAGE_VIEW = "pageview_dialogs";

  @BindView(R.id.emptyView) protected FrameLayout mEmptyView;
  @BindView(R.id.recyclerView) protected RecyclerView mRecyclerView;
  @BindView(com.vallenix.android.R.id.progressBar) ProgressBar mProgressBar;
  @BindView(R.id.progressView) View mProgressView;
  @BindView(R.id.root) View mRootView;
  @BindView(R.id.swipeRefresh) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(com.vallenix.android.R.id.toolbar) RelativeLayout mToolbar;

  @Inject DialogPresenter mDialogPresenter;
  @Inject MainRouter mRouter;
  @Inject Analytics mAnalytics;

  private DialogAdapter mDialogAdapter;
  private MutualDialogAdapter mMutualDialogAdapter;

  public static DialogFragment newInstance(boolean isSimple) {
    Bundle args = new Bundle();
    args.putBoolean(IS_SIMPLE, isSimple);
    DialogFragment fragment = new DialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mDialogPresenter and the inherited mDatabaseHelper must already be set when onCreate runs.
    mDialogAdapter = new DialogAdapter(mDialogPresenter.getDialogs(), mDialogPresenter);
    // Stable ids let RecyclerView keep item views matched across the full notifyDataSetChanged
    // refreshes used throughout.
    mDialogAdapter.setHasStableIds(true);
    mDialogAdapter.setOwnerId(mDatabaseHelper.getOwnerId());

    mMutualDialogAdapter = new MutualDialogAdapter();
    mMutualDialogAdapter.setHasStableIds(true);
    mMutualDialogAdapter.setMutualDialogAdapterListener(this);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(com.welvonor.android.R.layout.fragment_dialog, container, false);
    ButterKnife.bind(this, view);

    // Attached before onViewCreated triggers the first load, so presenter callbacks find bound
    // views; detachView in onDestroyView is the counterpart.
    mDialogPresenter.attachView(this);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null && getArguments().getBoolean(IS_SIMPLE, false)) {
      mToolbar.setVisibility(View.GONE);
      mRecyclerView.setPadding(0, 0, 0, 0);
    }

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mDialogAdapter);
    mRecyclerView.setHasFixedSize(true);

    if (getActivity() != null) {
      mSwipeRefreshLayout.setColorSchemeColors(
          ContextCompat.getColor(getActivity(), com.welvonor.android.R.color.colorAccentAce)
      );
    }

    // A pull reloads both dialogs and mutuals; showError, showNoConnection, createList and
    // emptyList stop the spinner again.
    mSwipeRefreshLayout.setOnRefreshListener(() -> {
      mDialogPresenter.api();
      mDialogPresenter.loadMutuals();
    });

    mDialogPresenter.api();
    mDialogPresenter.loadMutuals();
  }

  @OnClick(com.welvonor.android.R.id.toolbarBtn) public void back() {
    if (getActivity() == null) return;
    getActivity().onBackPressed();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    mDialogPresenter.detachView();
  }

  @Override protected boolean shouldApplySystemPadding() {
    return !getArguments().getBoolean(IS_SIMPLE);
  }

  @Override public void showError() {
    mSwipeRefreshLayout.setRefreshing(false);
    mProgressBar.setVisibility(View.GONE);

    mEmptyView.removeAllViews();
    // Clearing first keeps repeated errors from stacking views inside mEmptyView.
    mEmptyView.addView(View.inflate(getContext(), com.welvonor.android.R.layout.view_error, null));
    mEmptyView.setVisibility(View.VISIBLE);
  }

  @Override public void showNoConnection() {
    mSwipeRefreshLayout.setRefreshing(false);
    mProgressBar.setVisibility(View.GONE);

    View v = View.inflate(getContext(), com.welvonor.android.R.layout.view_no_connection, null);

    // Retry relabels the button to the updating text and reloads only the dialog list, not
    // mutuals; this view stays until another callback replaces it.
    v.findViewById(com.welvonor.android.R.id.btnRetry).setOnClickListener(view -> {
      ((Button) v.findViewById(com.welvonor.android.R.id.btnRetry)).setText(com.welvonor.android.R.string.updating);
      mDialogPresenter.api();
    });

    mEmptyView.removeAllViews();
    mEmptyView.addView(v);
    mEmptyView.setVisibility(View.VISIBLE);
  }

  @Override public void createList() {
    mSwipeRefreshLayout.setRefreshing(false);
    mEmptyView.removeAllViews();
    mEmptyView.setVisibility(View.GONE);
    mProgressBar.setVisibility(View.GONE);
    mDialogAdapter.notifyDataSetChanged();
    // createList can run on every reload, so old listeners are cleared first; otherwise each run
    // would add another listener and loadMore would fire several times.
    mRecyclerView.clearOnScrollListeners();
    mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(getContext(),
        mRecyclerView.getLayoutManager()) {
      // The page number is not forwarded, since loadMore takes no arguments.
      @Override public void onLoadMore(int page) {
        mDialogPresenter.loadMore();
      }
    });
  }

  @Override public void toggleProgress(boolean active) {
    mProgressView.setVisibility(active ? View.VISIBLE : View.GONE);
  }

  @Override public void errorMessage(String message) {
    if (getView() == null) return;
    // 1200 is the Snackbar duration in milliseconds; an empty message falls back to the generic
    // error string.
    Snackbar.make(getView(), message.isEmpty() ? getString(com.welvonor.android.R.string.err_occurred) : message, 1200)
        .show();
  }

  /**
   * The positions are not used for targeted notifications; this and the other change callbacks
   * redraw the whole list.
   */
  @Override public void updateList(int oldPosition, int newPosition) {
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override public void setMutualsDialogs(List<Activity> dialogs, int likesCount) {
  }

  @Override public void emptyList() {
    mSwipeRefreshLayout.setRefreshing(false);
    mProgressBar.setVisibility(View.GONE);

    View v = View.inflate(getContext(), com.welvonor.android.R.layout.view_empty_dialogs, null);
    mEmptyView.removeAllViews();
    mEmptyView.addView(v);
    mEmptyView.setVisibility(View.VISIBLE);
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override public void addDialog() {
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override public void removeDialog(int position) {
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override public void removeLikesCount() {
    mMutualDialogAdapter.removeLikesCount();
  }

  @Override public void updateDialog(int position) {
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override public void moveDialog(int oldPosition, int newPosition) {
    mDialogAdapter.notifyDataSetChanged();
    // Snaps to the top only when the user is already there, so a dialog moved to position 0 shows
    // without pulling a scrolled-down user back.
    LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
    if (layoutManager.findFirstVisibleItemPosition() == 0) {
      mRecyclerView.scrollToPosition(0);
    }
  }

  @Override public void showCleanUserDialog() {
    new MaterialDialog.Builder(getContext())
        .customView(com.welvonor.android.R.layout.view_clean_user_dialog, false)
        .show();
  }

  @Override public void addLoader(int position) {
    // Posting defers the notify until after the current layout or scroll pass, during which
    // RecyclerView rejects adapter notifications.
    mRecyclerView.post(() -> mDialogAdapter.notifyDataSetChanged());
  }

  @Override public void removeLoader(int position) {
    mDialogAdapter.notifyDataSetChanged();
  }

  @Override
  public void addMutualsDialogs(List<com.welvonor.android.data.model.pojo.activity.Activity> dialogs) {
    mMutualDialogAdapter.addItems(dialogs);
  }

  @Override public void addLikesCount(LikesCount likesCount) {
    mMutualDialogAdapter.addItemLikesCount(likesCount);
  }

  public void loadLikesCount() {
    mDialogPresenter.loadLikesCount();
  }

  /**
   * Unlike the loads in onViewCreated and the refresh listener, calls api with the flag set to
   * true.
   */
  public void load() {
    mDialogPresenter.api(true);
  }

  @Override public void onMutualClick(@NotNull Activity dialog) {
    // Delegates to the presenter with the mutual dialog's user.
    mDialogPresenter.onItemCLicked(dialog.getUser(), 0);
  }

  @Override public void onLikesClick() {
    mDialogPresenter.openActivityLikesCount();
  }
}
