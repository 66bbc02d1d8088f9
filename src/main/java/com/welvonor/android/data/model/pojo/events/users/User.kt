package com.welvonor.android.data.model.pojo.events.users

/**
 * A user as an event names it: id, name and avatar, set one by one from the event's fields.
 */
class User : com.welvonor.android.data.model.pojo.user.User()
