package com.mad.emojikeyboard.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The emoji used last, newest first, kept across launches in the app's preferences.
 */
public class RecentEmojiManager {

    private static final String PREFERENCES = "emoji-recent-manager";
    private static final String KEY_RECENT = "recent-emojis";
    /** Separator between stored emoji; no emoji contains a tab. */
    private static final String SEPARATOR = "\t";
    private static final int MAX_RECENT = 40;

    private final SharedPreferences preferences;
    private final List<String> recent = new ArrayList<>();

    public RecentEmojiManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY_RECENT, "");
        if (!TextUtils.isEmpty(stored)) {
            Collections.addAll(recent, stored.split(SEPARATOR));
        }
    }

    public List<String> getRecentEmojis() {
        return Collections.unmodifiableList(recent);
    }

    /**
     * Moves the emoji to the front; the oldest drop off past MAX_RECENT.
     */
    public void addEmoji(String emoji) {
        if (TextUtils.isEmpty(emoji)) return;
        recent.remove(emoji);
        recent.add(0, emoji);
        while (recent.size() > MAX_RECENT) recent.remove(recent.size() - 1);
        preferences.edit().putString(KEY_RECENT, TextUtils.join(SEPARATOR, recent)).apply();
    }
}
