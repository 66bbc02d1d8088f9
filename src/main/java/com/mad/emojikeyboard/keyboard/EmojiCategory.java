package com.mad.emojikeyboard.keyboard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named group of emoji, each kept as its plain text.
 */
public class EmojiCategory {

    private final String name;
    private final List<String> emojis;

    public EmojiCategory(String name, String... emojis) {
        this.name = name;
        this.emojis = Collections.unmodifiableList(Arrays.asList(emojis));
    }

    public String getName() {
        return name;
    }

    public List<String> getEmojis() {
        return emojis;
    }
}
