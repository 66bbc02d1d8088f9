/*
 * An empty marker type with no fields, so only its type carries meaning.
 */
package com.vallenix.android.presentation.utils.communication.event

class OpenActivityEvent
