package com.welvonor.android.data.model.pojo.events

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer of the owner's event list (events/me).
 */
class EventsResponse : BaseResponse()
