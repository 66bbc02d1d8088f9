/*
 * Second step of avatar cropping: shows the picked image in a circular view and, when the user
 * confirms, sends the photo id and the chosen rectangle in a setAvatarFace request. The image uri,
 * rectangle and photo id arrive only through the arguments bundle built by getInstance, and
 * onViewCreated reads them back, so the done handler relies on that having run first. On success
 * it tracks an event, posts a profile update on the app bus and finishes the host activity. On
 * failure it restores the done button and hides the progress bar. Close and toolbar back both
 * clear the router's fragment stack.
 */
package com.welvonor.android.presentation.ui.activities.crop;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.data.events.ProfileEvents;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.Router;
import com.welvonor.android.viper.Interactor;
import com.liti.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentCropAvaStep2 extends BaseFragment {

    @BindView(R.id.imageView) CircleImageView mImageView;
    @BindView(com.vallenix.android.R.id.progressBar) ProgressBar mProgress;

    Router  mBaseRouter;
    /**
     * Copied from the arguments in onViewCreated. If any argument key is missing, they keep their
     * defaults of null and zero.
     */
    Rect    mRectF;
    long    photoId;

    /**
     * The keys "uri", "rect" and "photoId" must match the ones onViewCreated checks for.
     */
    public static FragmentCropAvaStep2 getInstance(Uri uri, Rect faceRectF, long photoId) {
        FragmentCropAvaStep2 fragment = new FragmentCropAvaStep2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri",    uri);
        bundle.putParcelable("rect", faceRectF);
        bundle.putLong("photoId", photoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement Router, or this cast throws ClassCastException.
        mBaseRouter = ((Router) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.welvonor.android.R.layout.fragment_crop_avatar_step_2, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three keys must be present. Otherwise nothing is loaded, the image view stays empty
        // and the fields are not set.
        if (getArguments() != null &&
                getArguments().containsKey("uri") &&
                getArguments().containsKey("rect") &&
                getArguments().containsKey("photoId")) {
            Uri uri = getArguments().getParcelable("uri");
            mRectF = getArguments().getParcelable("rect");
            photoId = getArguments().getLong("photoId");

            Glide.with(getContext())
                    .load(uri)
                    .apply(RequestOptions.centerCropTransform())
                    .into(mImageView);
        }
    }

    @Override
    public boolean onCloseClick() {
        mBaseRouter.clearStackFragment();
        return true;
    }

    @OnClick(com.welvonor.android.R.id.btnDone) protected void onBtnDoneClick(View v) {
        // The button stays hidden while the request is in flight, so it cannot be pressed again
        // until onFailure shows it.
        v.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        // The rectangle is passed as left, right, top, bottom in that order, not in Rect's own
        // left, top, right, bottom order.
        mApiService.setAvatarFace(photoId,mRectF.left,mRectF.right,mRectF.top,mRectF.bottom).enqueue(
                MiddlewareResponse.getResponseListener(new RequestListener() {
                    @Override
                    public void onSuccess(String result) {
                        mTrackService.trackEvent("captured_image_sent", null).enqueue(Interactor.mDefaultCallback);
                        AppDelegate.getBus().post(new ProfileEvents.UpdateProfile());
                        // The fragment may already be detached when the callback arrives, so the
                        // activity is finished only if it is still there.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse errorResponse) {
                        v.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);
                    }
                })
        );
    }

    @OnClick(com.welvonor.android.R.id.toolbarBtn) protected void onBackClick() {
        // The toolbar back button behaves exactly like close.
        onCloseClick();
    }
}
