package com.welvonor.android.presentation.ui.fragments;

/**
 * Told when a fragment's view is torn down (BannedFragment hands it the close of its screen).
 */
public interface OnFragmentCloseListener {
    void onClose();
}
