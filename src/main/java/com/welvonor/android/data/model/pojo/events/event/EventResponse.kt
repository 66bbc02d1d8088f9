package com.welvonor.android.data.model.pojo.events.event

import com.welvonor.android.data.model.pojo.BaseResponse

/**
 * The answer of one event (events?event_id=).
 */
class EventResponse : BaseResponse()
