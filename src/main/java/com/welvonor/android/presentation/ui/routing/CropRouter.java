package com.welvonor.android.presentation.ui.routing;

/**
 * Navigation of the avatar crop screens: step one stacks step two through stackFragment, and
 * clearStackFragment leaves the crop.
 */
public interface CropRouter extends Router {
}
