/*
 * Turns a mixed list of media items into gallery images: social images are downloaded to local
 * files, gallery images pass through unchanged, and any other item is dropped. The work runs on
 * the io scheduler, and the whole result arrives on the main thread as one list in the input
 * order.
 */
package com.android.imagechooser.downloader

import android.content.Context

import com.android.imagechooser.model.GalleryImage
import com.android.imagechooser.model.MediaItem
import com.android.imagechooser.model.SocialImage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Downloader {

    companion object {
        val instance: Downloader by lazy { Holder.instance }
    }

    private object Holder {
        val instance = Downloader()
    }

    fun downloadSocialImages(
        context: Context,
        list: List<MediaItem<*>>
    ): Observable<List<GalleryImage>> = Observable
        .fromIterable(list).observeOn(Schedulers.io())
        .filter { item -> item is SocialImage || item is GalleryImage }
        .map { item ->
            when (item) {
                is SocialImage -> {
                    // This blocks until the download finishes, which is why the earlier observeOn
                    // moves this work off the subscribing thread.
                    item.toGalleryImage(context)
                }
                else -> item as GalleryImage
            }
        }.toList().toObservable()
        .observeOn(AndroidSchedulers.mainThread())

}
