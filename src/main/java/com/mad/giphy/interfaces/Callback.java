/*
 * Told of a picked GIF and of the picker opening and closing.
 */
package com.mad.giphy.interfaces;

import androidx.annotation.NonNull;

import com.mad.giphy.model.Gif;

public interface Callback {

    void onSelected(@NonNull Gif gif);

    void onOpen();

    void onClose();
}
