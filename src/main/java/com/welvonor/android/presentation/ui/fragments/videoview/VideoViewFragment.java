/*
 * Full-screen ExoPlayer view that plays one video from a Uri passed in the fragment arguments.
 * onViewCreated builds the track selector and data source factory first, because showPreview reads
 * both when it creates the player and a progressive media source; if there are no arguments, it
 * goes straight to the error view. The player is created lazily and shared by its listener,
 * showErrorView and onDestroyView, and whichever of these releases it also sets the field to null.
 * The back button clears the Router's fragment stack, or falls back to the activity's normal back
 * handling.
 */
package com.welvonor.android.presentation.ui.fragments.videoview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.welvonor.android.presentation.ui.routing.Router;
import com.liti.android.R;

public class VideoViewFragment extends Fragment {

    @BindView(R.id.playerView)
    PlayerView mPlayerView;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;

    private SimpleExoPlayer mSimpleExoPlayer;
    private DefaultTrackSelector mTrackSelector;
    private DataSource.Factory mFactory;

    /**
     * The "url" key must match the one onViewCreated checks, or the fragment shows only the error
     * view.
     */
    public static VideoViewFragment newInstance(Uri videoUrl) {
        Bundle args = new Bundle();
        args.putParcelable("url", videoUrl);
        VideoViewFragment fragment = new VideoViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.welvonor.android.R.layout.fragment_video_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One bandwidth meter is passed to both the outer data source factory and the HTTP factory
        // it wraps, so all transfers report to the same meter.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(requireContext()).build();
        mTrackSelector = new DefaultTrackSelector();
        // mTrackSelector and mFactory must be set before showPreview runs, since it reads both.
        mFactory = new DefaultDataSourceFactory(requireContext(), bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));

        if (getArguments() != null && getArguments().containsKey("url")) {
            showPreview(getArguments().getParcelable("url"));
        } else {
            showErrorView();
        }
    }

    @OnClick(com.welvonor.android.R.id.btnBack)
    void onBackClicked() {
        // Host activities that implement Router get their fragment stack cleared; any other host
        // gets its usual back behaviour.
        if (getActivity() instanceof Router) {
            ((Router) getActivity()).clearStackFragment();
        } else {
            getActivity().onBackPressed();
        }
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The user agent is built from the app context plus a fixed application name string, and
        // the meter is reused so HTTP transfers count toward its estimates.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(requireContext(), "Hily22"), bandwidthMeter);
    }

    private void showPreview(Uri videoUrl) {
        // The player and its listener are built only on the first call; later calls reuse them and
        // just prepare the new source.
        if (mSimpleExoPlayer == null) {
            mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(getActivity(), mTrackSelector);
            mSimpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            mSimpleExoPlayer.addListener(new Player.DefaultEventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    super.onPlayerStateChanged(playWhenReady, playbackState);
                    // On reaching the end, the player rewinds to zero and pauses instead of
                    // staying ended, so pressing play starts the clip again; REPEAT_MODE_OFF is
                    // what lets STATE_ENDED occur.
                    if (playbackState == Player.STATE_ENDED) {
                        mSimpleExoPlayer.seekTo(0);
                        mSimpleExoPlayer.setPlayWhenReady(false);
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    super.onPlayerError(error);
                    // Any playback error switches to the error view, which also releases the
                    // player.
                    showErrorView();
                }
            });
            mPlayerView.setPlayer(mSimpleExoPlayer);
        }

        // The progressive source reads the Uri as a single media file through mFactory, which
        // covers both local and HTTP Uris.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(mFactory).createMediaSource(videoUrl);

        mSimpleExoPlayer.prepare(mediaSource);
        mSimpleExoPlayer.setPlayWhenReady(true);
    }

    private void showErrorView() {
        mPlayerView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);

        // The player is stopped, released and set to null, so that a later showPreview or
        // onDestroyView never uses a released instance.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.stop();
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The player is released together with the view, and the field is set to null so a
        // recreated view builds a fresh one in showPreview.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
    }
}
