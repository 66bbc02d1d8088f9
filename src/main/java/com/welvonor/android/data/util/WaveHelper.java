/*
 * Drives a WaveView with three property animations played together. A horizontal wave shift runs
 * without end, the water level rises once from zero to the view's configured level, and the
 * amplitude swells and shrinks forever. The set is built once in the constructor; start shows the
 * wave and runs the set, and cancel ends it.
 */
package com.welvonor.android.data.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {

    private AnimatorSet mAnimatorSet;
    private WaveView mWaveView;

    /**
     * The view's current level and amplitude become animation targets, so configure it
     * before constructing this.
     */
    public WaveHelper(WaveView mWaveView) {
        this.mWaveView = mWaveView;
        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();
        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        // vertical animation.
        // water level increases from 0 to the view's current level

        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0f, mWaveView.getWaterLevelRatio());
        // The duration scales with the target level: a ratio of 0.5 rises in 3000 ms, a full view
        // takes 6000 ms, and 0 jumps at once.
        waterLevelAnim.setDuration(((long) (6000 * mWaveView.getWaterLevelRatio())));
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);
        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.0001f, mWaveView.getAmplitudeRatio());
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);

    }

    public void cancel() {
        if (mAnimatorSet != null)
            mAnimatorSet.end();
    }

}
