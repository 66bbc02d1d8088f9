/*
 * Holds the URL of one Instagram image at one resolution.
 */
package com.android.imagechooser.social.instagram.model

class InstaImage(val url: String) {

}
