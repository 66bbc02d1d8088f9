package com.welvonor.android.data.model.pojo.thread

/**
 * What a message carries besides its text: a photo, gif, sticker, place, gift, video or ice
 * breaker. Thread.getAttach reads the one its type names.
 */
abstract class Attach
