/*
 * Shows a list of choices for one profile field and reports the result back to the target
 * fragment. The fragment reads an EditBasicInfo from its arguments, hands it to the presenter, and
 * sets its title from the field's name. The presenter pushes variants back through setVariants. A
 * row tap calls the presenter's selectVariant, and the presenter holds currentVariant. Close and
 * save both notify a target fragment that implements OnVariantSelected, then go back.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.edit_variants.adapter.EditVariantsAdapter
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditBasicInfo
import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditVariant
import kotlinx.android.synthetic.main.fragment_edit_variants.view.*

import javax.inject.Inject

class EditVariantsFragment : BaseFragment(), EditVariantsView {

    companion object {

        private const val EDIT_PROFILE_QUIZ = "edit_profile_quiz"
        private const val EDIT_PROFILE_QUIZ_POS = "edit_profile_quiz_pos"

        fun newInstance(pos: Int, editBasicInfo: EditBasicInfo): EditVariantsFragment =
            EditVariantsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EDIT_PROFILE_QUIZ, editBasicInfo)
                    putInt(EDIT_PROFILE_QUIZ_POS, pos)
                }
            }
    }

    @Inject
    lateinit var editVariantsPresenter: EditVariantsPresenter

    private var adapter: EditVariantsAdapter? = null

    /**
     * Must be implemented by the target fragment. Otherwise close and save only navigate back.
     */
    interface OnVariantSelected {

        fun variantClose(editBasicInfo: EditBasicInfo)

        fun variantSelected(pos: Int, editVariant: EditVariant)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_edit_variants)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation runs even when the presenter has no info or no current selection, so
        // nothing is reported in that case.
        requireView().close.setOnClickListener {
            editVariantsPresenter.editBasicInfo?.let {
                val fragment = targetFragment
                if (fragment is OnVariantSelected) {
                    fragment.variantClose(it)
                }
            }
            activity?.onBackPressed()
        }

        requireView().save.setOnClickListener {
            editVariantsPresenter.currentVariant?.let {
                val fragment = targetFragment
                if (fragment is OnVariantSelected) {
                    // Falls back to -1 when the fragment has no arguments.
                    fragment.variantSelected(arguments?.getInt(EDIT_PROFILE_QUIZ_POS)?: -1, it)
                }
            }
            activity?.onBackPressed()
        }

        // The adapter is created before attachView. setVariants ignores calls while the adapter is
        // null, so any list pushed on attach would otherwise be lost.
        initRv()

        // Set before attachView so the presenter already holds the field data once it is attached.
        editVariantsPresenter.editBasicInfo = arguments?.getParcelable(EDIT_PROFILE_QUIZ)
        editVariantsPresenter.editBasicInfo?.let {
            requireView().title.text = it.name
        }

        editVariantsPresenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps the presenter from calling setVariants on a destroyed view.
        editVariantsPresenter.detachView()
    }

    override fun setVariants(variants: List<EditVariant>) {
        adapter?.setItems(variants)
    }

    private fun initRv() {
        adapter = EditVariantsAdapter {
            editVariantsPresenter.selectVariant(it)
        }.apply {
            // Stable ids require the adapter's getItemId to return a unique, unchanging id for
            // each variant.
            setHasStableIds(true)
        }
        with(requireView().rv) {
            layoutManager = LinearLayoutManager(this@EditVariantsFragment.context)
            adapter = this@EditVariantsFragment.adapter
        }
    }
}
