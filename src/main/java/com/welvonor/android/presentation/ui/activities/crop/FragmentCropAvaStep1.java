/*
 * Glide decodes the full-size photo as a bitmap and the image view shows it fitted. Once the view
 * is laid out, the frame is centred on the photo and Next is enabled. Touches on the container
 * move the frame, and placeFrame clamps it to the shown photo. Next maps the frame back through
 * the inverse image matrix to bitmap pixels, writes that cut-out as a JPEG into the cache and
 * pushes step two through the CropRouter. mBitmap is the shared gate: until it is set, touches
 * pass through and shownImageRect and faceRect return null.
 */
package com.welvonor.android.presentation.ui.activities.crop;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.CropRouter;
import com.welvonor.android.viper.Interactor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * First step of marking the face on the avatar: the whole photo with a square frame the user drags
 * over the face. Next cuts that square out and hands it, with its place on the photo in the
 * photo's own pixels, to step two.
 */
public class FragmentCropAvaStep1 extends BaseFragment {

    private static final String ARG_IMAGE = "image";
    /** The frame's side as a share of the photo's shorter shown side. */
    private static final float FRAME_SHARE = 0.6f;
    /** The longest side of the face picture handed to step two. */
    private static final int MAX_FACE_SIDE = 512;
    private static final String FACE_FILE_PREFIX = "avatar_face_";

    private CropRouter mRouter;
    private ImageView mImageView;
    private View mFaceFrame;
    private View mProgress;
    private View mBtnNext;
    /**
     * Null until Glide delivers the photo.
     */
    @Nullable
    private Bitmap mBitmap;

    public static FragmentCropAvaStep1 getInstance(Image image) {
        FragmentCropAvaStep1 fragment = new FragmentCropAvaStep1();
        Bundle args = new Bundle();
        // The Image is read back in onViewCreated for its urlF and in onNextClick for its id.
        args.putParcelable(ARG_IMAGE, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement CropRouter, or this cast throws.
        mRouter = (CropRouter) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop_avatar_step_1, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageView = view.findViewById(R.id.cropImage);
        mFaceFrame = view.findViewById(R.id.faceFrame);
        mProgress = view.findViewById(com.vallenix.android.R.id.progressBar);
        mBtnNext = view.findViewById(R.id.btnNext);
        // Next is disabled and the frame hidden until the photo is laid out and the frame placed,
        // so Next can't run on a frame with no place yet.
        mBtnNext.setEnabled(false);
        mFaceFrame.setVisibility(View.INVISIBLE);

        view.findViewById(R.id.toolbarBtn).setOnClickListener(v -> onCloseClick());
        mBtnNext.setOnClickListener(v -> onNextClick());
        view.findViewById(R.id.cropContainer).setOnTouchListener((v, event) -> {
            // Returning false before the photo arrives leaves the touch unconsumed. Afterwards
            // every event is consumed, and only DOWN and MOVE move the frame, centring it under
            // the finger.
            if (mBitmap == null) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                placeFrame(event.getX(), event.getY());
            }
            return true;
        });

        Image image = getArguments() != null ? getArguments().getParcelable(ARG_IMAGE) : null;
        // Without an image or its urlF, the whole crop closes through the router.
        if (image == null || image.getUrlF() == null) {
            onCloseClick();
            return;
        }
        mProgress.setVisibility(View.VISIBLE);
        // A CustomTarget made with no size asks Glide for the image at its original size, and
        // faceRect maps the frame into that bitmap's pixels.
        Glide.with(this).asBitmap().load(image.getUrlF()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
                mProgress.setVisibility(View.GONE);
                mImageView.setImageBitmap(resource);
                // The shown photo's place is known once the image view has laid it out.
                mImageView.post(() -> {
                    RectF shown = shownImageRect();
                    if (shown == null) return;
                    placeFrame(shown.centerX(), shown.centerY());
                    mFaceFrame.setVisibility(View.VISIBLE);
                    mBtnNext.setEnabled(true);
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the frame stays hidden and Next stays disabled, so the only way out
                // is closing.
                mProgress.setVisibility(View.GONE);
                if (getContext() != null) Toast.makeText(getContext(), R.string.general_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public boolean onCloseClick() {
        // Ends the whole crop through the host, not just this step.
        mRouter.clearStackFragment();
        return true;
    }

    /**
     * Where the photo is drawn inside the image view (fit centre), in the view's pixels.
     */
    @Nullable
    private RectF shownImageRect() {
        if (mBitmap == null) return null;
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // The image matrix maps bitmap pixels into the view's content area. Adding the view's
        // position and left and top padding moves the rect into the coordinates of the image
        // view's parent. Example: a 1000×500 bitmap in a 400×400 view at (0,0) with no padding is
        // scaled by 0.4 to 400×200 and centred at top 100, giving (0,100)-(400,300).
        mImageView.getImageMatrix().mapRect(rect);
        rect.offset(mImageView.getLeft() + mImageView.getPaddingLeft(), mImageView.getTop() + mImageView.getPaddingTop());
        return rect;
    }

    /**
     * Centres the frame on the point, kept whole inside the shown photo.
     */
    private void placeFrame(float x, float y) {
        RectF shown = shownImageRect();
        if (shown == null || shown.isEmpty()) return;
        // In the example, side = round(min(400, 200) × 0.6) = 120 px. A frame of 0.6 of the
        // shorter side always fits inside the shown photo.
        int side = Math.round(Math.min(shown.width(), shown.height()) * FRAME_SHARE);
        ViewGroup.LayoutParams params = mFaceFrame.getLayoutParams();
        // Layout params are reset only when the size changes, so dragging moves the frame by
        // translation alone without a new layout.
        if (params.width != side || params.height != side) {
            params.width = side;
            params.height = side;
            mFaceFrame.setLayoutParams(params);
        }
        // A touch at (10,290) gives left = max(0, min(10 − 60, 400 − 120)) = 0 and top = max(100,
        // min(290 − 60, 300 − 120)) = 180. The frame therefore sits at (0,180)-(120,300).
        float left = Math.max(shown.left, Math.min(x - side / 2f, shown.right - side));
        float top = Math.max(shown.top, Math.min(y - side / 2f, shown.bottom - side));
        // Translation is relative to the frame's laid-out position, so subtracting getLeft and
        // getTop places the frame's edge exactly at left and top.
        mFaceFrame.setTranslationX(left - mFaceFrame.getLeft());
        mFaceFrame.setTranslationY(top - mFaceFrame.getTop());
    }

    /**
     * The frame in the photo's own pixels.
     */
    @Nullable
    private Rect faceRect() {
        if (mBitmap == null) return null;
        // Undoes the offset added in shownImageRect, giving the frame in the image matrix's
        // coordinates. The width and height are the ones placeFrame stored in the layout params.
        float left = mFaceFrame.getLeft() + mFaceFrame.getTranslationX() - mImageView.getLeft() - mImageView.getPaddingLeft();
        float top = mFaceFrame.getTop() + mFaceFrame.getTranslationY() - mImageView.getTop() - mImageView.getPaddingTop();
        RectF frame = new RectF(left, top, left + mFaceFrame.getLayoutParams().width, top + mFaceFrame.getLayoutParams().height);
        Matrix inverse = new Matrix();
        // A matrix that can't be inverted, such as one with zero scale, yields null.
        if (!mImageView.getImageMatrix().invert(inverse)) return null;
        inverse.mapRect(frame);
        // Continuing the example with the view at (0,0), the frame (0,180)-(120,300) loses the 100
        // px offset and is divided by 0.4. It becomes (0,200)-(300,500) in the bitmap.
        Rect rect = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
        // Rounding can push an edge a pixel past the bitmap; intersect trims it so createBitmap
        // stays in bounds. No overlap at all yields null.
        if (!rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) return null;
        return rect;
    }

    private void onNextClick() {
        Rect rect = faceRect();
        long photoId = getArguments() != null ? ((Image) getArguments().getParcelable(ARG_IMAGE)).getId() : 0;
        // A missing or empty rect, or a fragment no longer attached to a context, leaves the click
        // without effect.
        if (rect == null || rect.isEmpty() || getContext() == null) return;
        try {
            File file = saveFace(rect);
            mTrackService.trackEvent("capture_face_selected", null).enqueue(Interactor.mDefaultCallback);
            // isLast gives the slide animation, and step two goes on the back stack above step
            // one.
            mRouter.stackFragment(FragmentCropAvaStep2.getInstance(Uri.fromFile(file), rect, photoId), true);
        } catch (IOException e) {
            Toast.makeText(getContext(), R.string.general_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cuts the square out of the photo, at most MAX_FACE_SIDE wide, into the app's cache.
     */
    private File saveFace(Rect rect) throws IOException {
        // Cuts straight from the decoded bitmap; the example rect yields a 300×300 face.
        Bitmap face = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        if (face.getWidth() > MAX_FACE_SIDE) {
            // Only the width is compared, and the height keeps the ratio: 800×800 becomes 512×512,
            // while 300×300 stays as it is.
            face = Bitmap.createScaledBitmap(face, MAX_FACE_SIDE, Math.round(face.getHeight() * (float) MAX_FACE_SIDE / face.getWidth()), true);
        }
        // A new name each time: the preview is cached by its uri. Earlier cut-outs are dropped.
        File dir = requireContext().getCacheDir();
        // listFiles gives null when the cache can't be listed; otherwise every earlier cut-out is
        // removed before the new one is written.
        File[] old = dir.listFiles((d, name) -> name.startsWith(FACE_FILE_PREFIX));
        if (old != null) for (File f : old) f.delete();
        // The millisecond timestamp gives each Next a new file name.
        File file = new File(dir, FACE_FILE_PREFIX + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes at JPEG quality 90. try-with-resources closes the stream, and an IOException
            // from opening or closing reaches onNextClick, which shows a toast.
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
