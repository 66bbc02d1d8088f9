package com.android.imagechooser.social.fb.model.error

/**
 * The error object of a failed Graph API answer; nothing reads its fields.
 */
class FbError
