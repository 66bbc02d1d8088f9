/*
 * Groups host tasks under one shared title.
 */
package com.welvonor.android.data.model.pojo.host_tasks

class HostTaskData(
    val title: String,
    val tasks: List<HostTask>,
)
