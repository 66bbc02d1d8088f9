/*
 * Binds to an injected presenter between onViewCreated and onDestroyView, and keeps the chosen
 * emotion in the presenter rather than in the view. The text field gates the send button. A send
 * passes the trimmed text to the presenter, which answers through toggleProgress, showError or
 * sendSuccess. Both success and the close button end in close(), which pops the back stack of the
 * manager that holds this fragment.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.utils.ui.UiUtils

import javax.inject.Inject

/**
 * Feedback from the "Me" screen: the user picks how they feel (happy, neutral, sad) and writes a
 * text. It lives in the parent fragment's child manager; after a sent feedback the parent, when it
 * is a Listener, is told and the screen closes.
 */
class ProfileFeedbackFragment : BaseFragment(), ProfileFeedbackView {

    interface Listener {
        fun feedbackSent()
    }

    @Inject
    lateinit var presenter: ProfileFeedbackPresenter

    /**
     * Maps each emotion code to its button id. The linked map fixes the order happy, neutral, sad,
     * and this one map drives both the click wiring and the highlight.
     */
    private val emotionViews: Map<Int, Int> = linkedMapOf(
            ProfileFeedbackPresenter.HAPPY to R.id.emotionHappy,
            ProfileFeedbackPresenter.NEUTRAL to R.id.emotionNeutral,
            ProfileFeedbackPresenter.SAD to R.id.emotionSad
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        for ((emotion, id) in emotionViews) {
            view.findViewById<View>(id).setOnClickListener { selectEmotion(emotion) }
        }
        selectEmotion(presenter.currentEmotion)

        val input = view.findViewById<EditText>(R.id.input)
        val send = view.findViewById<View>(R.id.send)
        // Starts disabled because the field starts empty. The watcher turns it on only when the
        // trimmed text is non-blank, so three spaces keep it off.
        send.isEnabled = false
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                send.isEnabled = input.text.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        send.setOnClickListener {
            val text = input.text.toString().trim()
            // The blank check is repeated here because toggleProgress(false) enables the button
            // whatever the text holds.
            if (text.isNotEmpty()) {
                UiUtils.closeKeyboard(activity)
                presenter.sendFeedback(text)
            }
        }
        view.findViewById<View>(R.id.close).setOnClickListener { onCloseClick() }
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    private fun selectEmotion(emotion: Int) {
        presenter.currentEmotion = emotion
        val root = view ?: return
        for ((value, id) in emotionViews) {
            // The button whose code equals emotion is selected and the others are cleared, e.g.
            // NEUTRAL selects only emotionNeutral. A code outside the map clears all three.
            root.findViewById<View>(id).isSelected = value == emotion
        }
    }

    override fun toggleProgress(toggle: Boolean) {
        view?.findViewById<View>(R.id.progress)?.visibility = if (toggle) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.send)?.isEnabled = !toggle
    }

    override fun showError(error: String) {
        // An empty message falls back to the generic error string.
        Toast.makeText(context, if (error.isNotEmpty()) error else getString(R.string.err_occurred), Toast.LENGTH_SHORT).show()
    }

    override fun sendSuccess() {
        (parentFragment as? Listener)?.feedbackSent()
        close()
    }

    override fun onCloseClick(): Boolean {
        UiUtils.closeKeyboard(activity)
        close()
        return true
    }

    private fun close() {
        // popBackStack after the state is saved throws IllegalStateException, so in that case the
        // screen stays open. isAdded is checked first because parentFragmentManager throws on a
        // detached fragment.
        if (isAdded && !parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack()
    }
}
