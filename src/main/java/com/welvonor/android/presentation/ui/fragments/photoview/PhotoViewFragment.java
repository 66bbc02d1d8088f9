/*
 * Shows a user's images full screen in a pager that opens at a given position, with the window
 * marked secure while the view exists. When the user id matches the stored owner user, each page
 * shows set-avatar and delete controls and the more menu is hidden. Other users get a more menu
 * with a report entry that opens the complaint screen. Avatar and delete requests go to the API;
 * on success the local database is updated and the fragment pops the stack through the hosting
 * activity, which acts as the router. The fragment listens on the event bus from attach to detach,
 * and a complaint event closes it after a short delay.
 */
package com.welvonor.android.presentation.ui.fragments.photoview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.android.data.events.ComplaintEvents;
import com.welvonor.android.data.events.ProfileEvents;
import com.welvonor.android.data.model.pojo.complaints.Complaint;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.user.From;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.crop.CropAvatarActivity;
import com.welvonor.android.presentation.ui.adapters.pagers.PhotoViewPagerAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.Router;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.Interactor;
import com.liti.android.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated and the click handlers.
     */
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POS = "position";
    public static final String EXTRA_USER_ID = "user_id";
    @BindView(R.id.avatar)
    View avatar;
    @BindView(R.id.delete)
    View delete;
    protected @BindView(com.welvonor.android.R.id.pageView) ViewPager mViewPager;
    private PhotoViewPagerAdapter mPagerAdapter;
    private Router mRouter;

    /**
     * The list is copied into an ArrayList because the bundle only stores parcelable ArrayLists.
     */
    public static PhotoViewFragment newInstance(List<Image> images, int pos, long userId) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_IMAGES, new ArrayList<>(images));
        bundle.putInt(EXTRA_POS, pos);
        bundle.putLong(EXTRA_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement Router, otherwise this cast throws.
        mRouter = (Router) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so complaint events arrive only while the
        // fragment is attached.
        AppDelegate.getBus().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppDelegate.getBus().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots of the photos; onDestroyView clears it so the rest of the
        // activity is not affected.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        View view = inflater.inflate(com.welvonor.android.R.layout.fragment_photoview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // False when no owner user is stored; the value is computed once and captured by the page
        // listener.
        boolean isMine = mDatabaseHelper.getOwnerUser() != null && getArguments().getLong(EXTRA_USER_ID) == mDatabaseHelper.getOwnerUser().getId();

        mPagerAdapter = new PhotoViewPagerAdapter();
        mPagerAdapter.setUserId(getArguments().getLong(EXTRA_USER_ID));
        mPagerAdapter.addItems(getArguments().getParcelableArrayList(EXTRA_IMAGES));
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(getArguments().getInt(EXTRA_POS, 0));
        // The page listener is added after setCurrentItem, so it misses the initial page; the
        // controls for that page are set here directly.
        if (isMine) uiStateImage(mPagerAdapter.getItem(mViewPager.getCurrentItem()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (isMine) uiStateImage(mPagerAdapter.getItem(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Owners get no report menu for their own photos.
        if (isMine) view.findViewById(com.welvonor.android.R.id.ic_more).setVisibility(View.GONE);

    }

    /**
     * Example: an image from AVATAR hides both controls, type 1 shows avatar and delete, and any
     * other type shows delete only. A null image leaves the visibility unchanged.
     */
    private void uiStateImage(Image img) {
        if (img != null) {
            if (img.getFrom() == From.AVATAR) {
                delete.setVisibility(View.GONE);
                avatar.setVisibility(View.GONE);
                return;
            }

            if (img.getType() == 1) {
                avatar.setVisibility(View.VISIBLE);
            } else {
                avatar.setVisibility(View.GONE);
            }
            delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Subscribe
    public void onReportEvent(final ComplaintEvents event) {
        if (event != null) {
            // Handler uses the calling thread's looper; the stack is popped after 500 ms.
            new Handler().postDelayed(() -> mRouter.clearStackFragment(), 500);
        }
    }

    @OnClick(com.welvonor.android.R.id.ic_menu)
    void close() {
        // Skips the pop when the fragment is no longer attached to its activity.
        if (isAdded()) mRouter.clearStackFragment();
    }

    @OnClick(com.welvonor.android.R.id.ic_more)
    void more() {
        // Guards getItem on an empty pager.
        if (mPagerAdapter.getCount() == 0) return;
        PopupMenu menu = new PopupMenu(getContext(), getView().findViewById(com.welvonor.android.R.id.ic_more));
        menu.getMenuInflater().inflate(com.welvonor.android.R.menu.menu_thread, menu.getMenu());
        // Only the report item is handled; returning false marks the click as not consumed.
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.report) {
                Image image = mPagerAdapter.getItem(mViewPager.getCurrentItem());
                if (isAdded())
                    FragmentContainerActivity.Companion.newInstanceComplaint(getActivity(), Complaint.ComplaintPlace.PLACE_PHOTO, getArguments().getLong(EXTRA_USER_ID), image.getId());
            }
            return false;
        });
        menu.show();
    }

    @OnClick(R.id.avatar)
    void avatar() {
        if (mPagerAdapter.getCount() == 0) return;
        avatar(mPagerAdapter.getItem(mViewPager.getCurrentItem()));
    }

    /**
     * On success the crop screen opens and a tracking event is sent only when the image has
     * getUrlF. The database is updated and the fragment closes in every success case, and failures
     * show a toast only while the fragment is attached.
     */
    private void avatar(final Image img) {
        mApiService.setAvatar(img.getId()).enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
            @Override
            public void onSuccess(@Nullable String data) {

                if (img.getUrlF() != null) {
                    CropAvatarActivity.newInstance(getContext(), img);
                    mTrackService.trackEvent("capture_dialog_show", "PhotoView").enqueue(Interactor.mDefaultCallback);
                }
                mDatabaseHelper.updateImage(img, getArguments().getLong(EXTRA_USER_ID));

                close();
            }

            @Override
            public void onFailure(@Nullable ErrorResponse errorResponse) {
                if (isAdded())
                    UiUtils.showErrorToast(getContext(), errorResponse);
            }
        }));
    }

    @OnClick(R.id.delete)
    void delete() {
        if (mPagerAdapter.getCount() == 0) return;
        final Image image = mPagerAdapter.getItem(mViewPager.getCurrentItem());
        // On success the image is removed locally and a RemoveImage event tells other bus
        // subscribers to drop it before the viewer closes.
        mApiService.removePhoto(image.getId()).enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
            @Override
            public void onSuccess(@Nullable String data) {
                mDatabaseHelper.removeImage(image, getArguments().getLong(EXTRA_USER_ID));
                AppDelegate.getBus().post(new ProfileEvents.RemoveImage(image.getId()));
                close();
            }

            @Override
            public void onFailure(@Nullable ErrorResponse errorResponse) {
                if (isAdded())
                    UiUtils.showErrorToast(getContext(), errorResponse);
            }
        }));
    }
}
