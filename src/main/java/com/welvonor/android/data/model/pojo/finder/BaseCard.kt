package com.welvonor.android.data.model.pojo.finder

/**
 * What a finder card shows: a user, or one of the special cards.
 */
abstract class BaseCard
