/*
 * An event type whose only content is a single read-only Long id.
 */
package com.vallenix.android.presentation.utils.communication.event

class OpenThreadEvent(val id: Long)
