/*
 * One entry of an Instagram carousel post, holding its image sizes.
 */
package com.android.imagechooser.social.instagram.model

class InstaCarouselMediaItem(val images: InstaMediaImage)
