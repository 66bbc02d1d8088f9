/*
 * Common type that lets header and task rows share one list.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.model

import com.vallenix.android.presentation.common.adapter.ViewType

interface TaskItem : ViewType
