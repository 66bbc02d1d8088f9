/*
 * Describes one host task with a title, a subtitle and progress toward a goal.
 */
package com.welvonor.android.data.model.pojo.host_tasks

class HostTask(
    val title: String,
    val subtitle: String,
    val current: Int,
    val goal: Int,
) {
    /**
     * True only when current equals goal exactly; a count above goal reads as unfinished.
     */
    val isFinished get() = current == goal
}
