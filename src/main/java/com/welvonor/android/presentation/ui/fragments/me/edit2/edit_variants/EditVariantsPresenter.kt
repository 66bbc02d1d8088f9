/*
 * Loads the choices for one profile question into the variants screen and tracks which one is
 * picked. On attach it either reuses the list already held, builds the gender choices locally, or
 * fetches the quiz answers through EditQuizVariantsInteractor under the question key. Every path
 * fills the list through setVariants, which pushes a copy to the view. selectVariant keeps exactly
 * one entry selected and exposes it as currentVariant for the caller to read.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants

import android.content.Context

import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.edit.EditQuizVariants
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.domain.EditQuizVariantsInteractor
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

/**
 * The answers one question of the profile can take. Gender has its answers here; a quiz question
 * gets them from the server by its key. Each variant's answerId is the question key.
 */
class EditVariantsPresenter @Inject constructor(
    private val editQuizVariantsInteractor: EditQuizVariantsInteractor,
    private val context: Context
) : BasePresenter<EditVariantsView, Router>() {

    /** The question being answered; set before the view attaches. */
    var editBasicInfo: EditBasicInfo? = null

    /** The answer picked on this screen, null until one is. */
    var currentVariant: EditVariant? = null
        private set

    private val variants = ArrayList<EditVariant>()

    override fun attachView(view: EditVariantsView?) {
        super.attachView(view)
        val info = editBasicInfo ?: return
        // A non-empty list means an earlier attach of this presenter already loaded it. No new
        // fetch is made, and any pick made on this screen is kept.
        if (variants.isNotEmpty()) {
            view?.setVariants(variants)
        } else if (info.key == GENDER_KEY) {
            setVariants(listOf(Gender.MALE, Gender.FEMALE, Gender.NON_BINARY).map {
                // Each gender uses its enum name as both id and match value, so an info.value of
                // "FEMALE" starts with FEMALE selected.
                EditVariant(it.name, GENDER_KEY, context.getString(genderTitle(it)), it.name == info.value)
            })
        } else {
            editQuizVariantsInteractor.key = info.key
            editQuizVariantsInteractor.setCallback(object : InteractorCallback<EditQuizVariants> {
                override fun onSuccess(model: EditQuizVariants?, isMore: Boolean) {
                    // Quiz answers are matched by id against info.valueId, not by title. A null
                    // response gives an empty list.
                    setVariants(model?.answers.orEmpty().map { (answerId, title) ->
                        EditVariant(answerId, info.key, title, answerId == info.valueId)
                    })
                }

                override fun onFailure(throwable: Throwable?) {}
            })
            editQuizVariantsInteractor.fetch(false, false)
        }
    }

    override fun detachView() {
        super.detachView()
        editQuizVariantsInteractor.cancel()
    }

    /** Marks variant as the only one picked. */
    fun selectVariant(variant: EditVariant) {
        // Matching uses ==. The stored instance, not the argument, becomes currentVariant. If the
        // variant is not in the list, nothing is selected and currentVariant becomes null.
        variants.forEach { it.isSelected = it == variant }
        currentVariant = variants.firstOrNull { it == variant }
        // The view receives a new ArrayList each time, not the presenter's own list.
        mvpView?.setVariants(ArrayList(variants))
    }

    private fun setVariants(list: List<EditVariant>) {
        variants.clear()
        variants.addAll(list)
        mvpView?.setVariants(ArrayList(variants))
    }

    private fun genderTitle(gender: Gender) = when (gender) {
        Gender.MALE -> R.string.edit_gender_male
        Gender.FEMALE -> R.string.edit_gender_female
        else -> R.string.edit_gender_non_binary
    }

    companion object {
        const val GENDER_KEY = "gender"
    }
}
