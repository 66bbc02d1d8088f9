/*
 * Display calls from the sprint presenter: the first user, the next user and its position, no user
 * left, and avatar URLs to prefetch.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action

import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintUser
import com.welvonor.android.viper.View

interface SprintActionView : View {
    fun first(user: SprintUser)
    fun next(pos: Int, user: SprintUser)
    fun errorNext()
    fun prefetchImages(list: List<String?>)
}
