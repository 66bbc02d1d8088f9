/*
 * Holds the source string of one Facebook image entry.
 */
package com.android.imagechooser.social.fb.model

class FbImage(val source: String)
