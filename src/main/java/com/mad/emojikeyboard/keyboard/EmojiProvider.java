package com.mad.emojikeyboard.keyboard;

import java.util.List;

/**
 * Source of the emoji the keyboard offers, grouped in categories.
 */
public interface EmojiProvider {

    List<EmojiCategory> getCategories();
}
