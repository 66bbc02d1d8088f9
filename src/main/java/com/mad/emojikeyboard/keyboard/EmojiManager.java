package com.mad.emojikeyboard.keyboard;

import java.util.Collections;
import java.util.List;

/**
 * Holds the emoji provider installed at application start; the keyboard reads its categories
 * from here.
 */
public final class EmojiManager {

    private static final EmojiManager INSTANCE = new EmojiManager();

    private EmojiProvider provider;

    private EmojiManager() {
    }

    /**
     * Installs the provider; a later install replaces the earlier one.
     */
    public static void install(EmojiProvider provider) {
        if (provider == null) throw new IllegalArgumentException("provider == null");
        INSTANCE.provider = provider;
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public boolean isInstalled() {
        return provider != null;
    }

    /**
     * The installed provider's categories, or none before install.
     */
    public List<EmojiCategory> getCategories() {
        return provider == null ? Collections.<EmojiCategory>emptyList() : provider.getCategories();
    }
}
