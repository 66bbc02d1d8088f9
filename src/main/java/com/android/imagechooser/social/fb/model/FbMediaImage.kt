/*
 * Groups the image entries of one Facebook media item.
 */
package com.android.imagechooser.social.fb.model

class FbMediaImage(val images: List<FbImage>)
