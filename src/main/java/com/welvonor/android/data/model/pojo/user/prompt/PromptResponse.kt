/*
 * Wraps the server's prompt; the response is valid only when a prompt is present.
 */
package com.welvonor.android.data.model.pojo.user.prompt

import com.welvonor.android.data.model.pojo.BaseModel

data class PromptResponse(
        var prompt: Prompt? = null
) : BaseModel() {

    override fun validate(): Boolean = prompt != null
}
