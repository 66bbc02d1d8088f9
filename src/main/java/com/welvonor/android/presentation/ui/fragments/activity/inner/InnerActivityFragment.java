/*
 * Shows one activity list in a grid and acts as the view for InnerActivityPresenter. The presenter
 * owns the item list, and the adapter is built on that same list object, so the presenter changes
 * the data first and then calls back here only to notify the adapter of inserted, removed or
 * replaced rows. Screen type 5 is served as type 0 but with its toolbar shown. The first load
 * starts in onViewCreated, and later pages are requested by an endless-scroll listener installed
 * once the first page has arrived.
 */
package com.welvonor.android.presentation.ui.fragments.activity.inner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.android.R;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.adapters.recycle.ItemActivityAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.mad.giphy.EndlessRecyclerOnScrollListener;

import javax.inject.Inject;

public class InnerActivityFragment extends BaseFragment implements InnerActivityView {
    @Inject
    InnerActivityPresenter mActivityPresenter;
    @Inject
    ActivityInteractor mActivityInteractor;
    @BindView(com.liti.android.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(com.vallenix.android.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.emtyView)
    View mEmptyView;

    private int screen;
    private ItemActivityAdapter mAdapter;

    public static InnerActivityFragment newInstance(int screenType, String context) {
        Bundle args = new Bundle();
        args.putInt("screen", screenType);
        args.putString("ctx", context);
        InnerActivityFragment fragment = new InnerActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance; otherwise getArguments returns null here.
        screen = getArguments().getInt("screen");
        // screen 5 loads and shows the same list as screen 0
        mActivityPresenter.setScreenType(screen == 5 ? 0 : screen);
        mActivityPresenter.setPageViewContext(getArguments().getString("ctx"));
        // The screen type is set on the presenter before the adapter is built and before the title
        // is read in onViewCreated, so both see the mapped type; for screen 5 the title becomes
        // the mutual-activity string.
        mAdapter = new ItemActivityAdapter(getContext(), mActivityPresenter.getList(),
                screen == 5 ? 0 : screen);

        // The cast requires the host activity to be MainActivity.
        mAdapter.setRouter((MainActivity) getActivity());
        mAdapter.setActivityInteractor(mActivityInteractor);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_item_activity, container, false);
        ButterKnife.bind(this, view);

        // Attached after binding so presenter callbacks can use the bound views; detached again in
        // onDestroyView.
        mActivityPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (screen == 5) view.findViewById(com.vallenix.android.R.id.toolbar).setVisibility(View.VISIBLE);

        setupRecyclerView(mRecyclerView, mAdapter);
        mToolbarTitle.setText(mActivityPresenter.getToolbarTitle(getContext()));

        // The result comes back through the presenter as createList, emptyList or showError.
        mActivityPresenter.api();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActivityPresenter.detachView();
    }

    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Worked example: with a span count of 3, an item of view type 0 covers all 3 columns,
        // while other items take one column each, three to a row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), UiUtils.getCellCount(getContext()));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 0 take the full row
                if (mAdapter.getItemViewType(position) == 0) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.backToolbar)
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void showError() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void emptyList() {
        // Shows the same state as showError: the empty view replaces both the spinner and the
        // list.
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void createList() {
        mAdapter.notifyDataSetChanged();
        mProgressBar.setVisibility(View.GONE);
        // Clearing first keeps a single endless-scroll listener when createList runs again after a
        // reload, so one scroll cannot call getMore several times.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(getContext(), mRecyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number is ignored; the presenter decides whether a request is due and
                // which id to load after.
                mActivityPresenter.getMore();
            }
        });

    }

    @Override
    public void addActivity(int i) {
        // Positions come from the presenter's list after it has already been changed.
        mAdapter.notifyItemInserted(i);
    }

    @Override
    public void removeActivity(int i) {
        mAdapter.notifyItemRemoved(i);
    }

    @Override
    public void addList(int positionStart, int size) {
        mAdapter.notifyItemRangeInserted(positionStart, size);
    }
}
