/*
 * Builds the seven feature items of the feature pager, each pairing a feature Type with its
 * bordered image and a title and description read from string resources.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter

import android.content.Context

import com.vallenix.android.R
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem.Type
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.VPItem

/**
 * Each call builds a new list and reads every title and text from this Context's resources at that
 * moment. When an item is added or moved, keep its Type, drawable and numbered strings together.
 */
fun Context.featureVPItems(): List<VPItem> = listOf(
    VPItem(Type.MESSAGES, R.drawable.img_messages_border, getString(R.string.tinder_feature_title_1),
        getString(R.string.tinder_feature_1)),
    VPItem(Type.INTERESTED, R.drawable.img_interested_border, getString(R.string.tinder_feature_title_2),
        getString(R.string.tinder_feature_2)),
    VPItem(Type.UNLIMITED, R.drawable.img_unlimited_border, getString(R.string.tinder_feature_title_3),
        getString(R.string.tinder_feature_3)),
    VPItem(Type.ADVANCED, R.drawable.img_advanced_border, getString(R.string.tinder_feature_title_4),
        getString(R.string.tinder_feature_4)),
    VPItem(Type.REWIND, R.drawable.img_rewind_border, getString(R.string.tinder_feature_title_5), getString(R.string.tinder_feature_5)),
    VPItem(Type.BOOST, R.drawable.img_rocket_border, getString(R.string.tinder_feature_title_6), getString(R.string.tinder_feature_6)),
    VPItem(Type.SPRINT, R.drawable.img_sprint_border, getString(R.string.tinder_feature_title_7), getString(R.string.tinder_feature_7))
)
