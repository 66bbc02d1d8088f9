/*
 * Shows photo rules worded by the gender the user is looking for, which is passed in the
 * arguments. Whatever closes it, the OK button or otherwise, runs the callback set through
 * setOnDismiss.
 */
package com.vallenix.android.presentation.onboarding.add_photo.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.R
import com.vallenix.android.domain.login.auth.model.Gender

/**
 * What a good profile photo shows, told before the user first picks one; the photo is then picked
 * when the dialog goes away.
 */
class DialogRequirementsPhoto : DialogFragment() {

    companion object {
        private const val LOOKING_FOR = "looking_for"

        fun newInstance(lookingFor: Gender) = DialogRequirementsPhoto().apply {
            arguments = Bundle().apply { putSerializable(LOOKING_FOR, lookingFor) }
        }
    }

    /**
     * Kept in a field, not in the arguments, so it must be set on the very instance that is shown;
     * until then dismissing does nothing more.
     */
    private var onDismiss: () -> Unit = {}

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_requirements_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only MALE picks the men's text; any other value, or none, gets the women's.
        val lookingFor = arguments?.getSerializable(LOOKING_FOR) as Gender?
        view.findViewById<TextView>(R.id.text).setText(
            if (lookingFor == Gender.MALE) R.string.onboarding_photo_requirements_men else R.string.onboarding_photo_requirements_women)
        view.findViewById<View>(R.id.ok).setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Runs after the framework's own dismiss handling, on every way the dialog can close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}
