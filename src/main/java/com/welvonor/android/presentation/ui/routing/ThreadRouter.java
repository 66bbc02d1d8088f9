package com.welvonor.android.presentation.ui.routing;

/**
 * Navigation offered to a chat thread, on top of Router's fragments and subscription screens.
 */
public interface ThreadRouter extends Router {

    /**
     * Opens the explanation of mass messages.
     */
    void showExplainMM();

    /**
     * Opens the gifts sheet for sending a gift to the user with this id.
     */
    void openGifts(long userId);
}
