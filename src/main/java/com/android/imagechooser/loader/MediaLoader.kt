package com.android.imagechooser.loader

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.android.imagechooser.model.MediaItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the device's media from MediaStore, newest first, one page of PAGE_SIZE per getNext. Pages
 * are read off the main thread and handed over on it. A call while a page is loading, or after a
 * short (last) page, does nothing.
 */
abstract class MediaLoader<I : MediaItem<*>>(context: Context?) {

    protected val context: Context? = context?.applicationContext

    private var offset = 0
    private var loading = false
    private var finished = false
    private var disposable: Disposable? = null

    /** Reads limit items from offset on. */
    protected abstract fun load(context: Context, offset: Int, limit: Int): List<I>

    fun getNext(onSuccess: (List<I>) -> Unit, onError: (Throwable) -> Unit) {
        val context = context ?: return
        if (loading || finished) return
        loading = true
        disposable = Single.fromCallable { load(context, offset, PAGE_SIZE) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading = false }
                .subscribe({ page ->
                    offset += page.size
                    finished = page.size < PAGE_SIZE
                    onSuccess(page)
                }, onError)
    }

    fun cancel() {
        disposable?.dispose()
    }

    /** One page of the rows of a MediaStore table, newest first, each read into an item. */
    protected fun <T> query(context: Context, uri: Uri, columns: Array<String>, offset: Int, limit: Int,
                            read: (Cursor) -> T): List<T> {
        val page = ArrayList<T>()
        context.contentResolver.query(uri, columns, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use {
            if (it.moveToPosition(offset)) {
                do page.add(read(it)) while (page.size < limit && it.moveToNext())
            }
        }
        return page
    }

    companion object {
        const val PAGE_SIZE = 60
    }
}
