/*
 * Holds quiz answers keyed by string, as a model whose validation always passes.
 */
package com.welvonor.android.data.model.pojo.edit

import com.welvonor.android.data.model.pojo.BaseModel

data class EditQuizVariants(
        val answers: HashMap<String, String>
) : BaseModel() {

    override fun validate(): Boolean = true
}
