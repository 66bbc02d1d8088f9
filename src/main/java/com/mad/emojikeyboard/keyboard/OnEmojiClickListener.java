package com.mad.emojikeyboard.keyboard;

/**
 * Told which emoji (its plain text) the user picked on the keyboard.
 */
public interface OnEmojiClickListener {

    void onEmojiClick(String emoji);
}
