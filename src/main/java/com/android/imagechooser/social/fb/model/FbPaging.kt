/*
 * Holds the before and after cursors of a paged Facebook response.
 */
package com.android.imagechooser.social.fb.model

class FbPaging(val cursors: Cursors) {
    class Cursors(val before: String, val after: String)
}
