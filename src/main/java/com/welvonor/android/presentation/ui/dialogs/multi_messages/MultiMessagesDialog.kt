/*
 * Lists the ready-made mass messages as radio buttons and sends the chosen one through
 * MultiMessagesPresenter. Once the view exists, the dialog attaches to the presenter and asks for
 * the messages. setMessages builds one button per message and uses the message's index as the
 * button id, and selectedMessage maps the checked id back to a message. While sending, the
 * LoadingButton shows progress. On success it shows its loaded state for a second before the
 * dialog closes, and on error it goes back to idle and a toast appears.
 */
package com.welvonor.android.presentation.ui.dialogs.multi_messages

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.vallenix.analytics.android.analytic.Analytics
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.multi_messages.MassMessage
import com.welvonor.android.presentation.ui.dialogs.BaseDialogFragment
import com.welvonor.android.presentation.ui.dialogs.multi_messages.view.LoadingButton
import com.welvonor.android.presentation.ui.dialogs.multi_messages.view.MultiMessagePhotoHeader

import javax.inject.Inject

/**
 * Second step of mass messages: the user picks one of the ready-made messages and sends it to many
 * people at once.
 */
class MultiMessagesDialog : BaseDialogFragment(), MultiMessagesView {

    @Inject
    lateinit var multiMessagesPresenter: MultiMessagesPresenter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Messages in the order shown; a radio button's id is its index here.
     */
    private var messages: List<MassMessage> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless, using the app theme. The window background is made transparent in
        // onCreateView, so only the layout's own shapes show.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_multi_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MultiMessagePhotoHeader>(R.id.photoHeader).apply {
            setImages(arrayListOf(R.drawable.img_mm_photo_main, R.drawable.img_mm_photo_left, R.drawable.img_mm_photo_right))
            // Posted so that the animation starts after the header has been laid out.
            post { startAnimation() }
        }

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            // Same event as the explanation's, told apart by its name.
            analytics.sendEvent("app_mass_message_popup2_closed", mapOf("closed" to "true"))
            dismissAllowingStateLoss()
        }

        view.findViewById<LoadingButton>(R.id.sendButton).setOnClickListener {
            analytics.sendEvent("app_mass_message_popup2_closed", mapOf("closed" to "false"))
            // selectedMessage gives null when no button is checked.
            multiMessagesPresenter.sendMassMessage(selectedMessage())
        }

        // Attached before getMessages, so the returned list has a view to fill.
        multiMessagesPresenter.attachView(this)
        multiMessagesPresenter.getMessages()
    }

    override fun onDestroyView() {
        multiMessagesPresenter.detachView()
        super.onDestroyView()
    }

    private fun selectedMessage(): MassMessage? {
        // NO_ID, or any id outside the list, gives null through getOrNull.
        val checkedId = view?.findViewById<RadioGroup>(R.id.messagesGroup)?.checkedRadioButtonId ?: View.NO_ID
        return messages.getOrNull(checkedId)
    }

    override fun setMessages(list: List<MassMessage>?) {
        val root = view ?: return
        messages = list ?: emptyList()
        val group = root.findViewById<RadioGroup>(R.id.messagesGroup)
        // Cleared first, so a second load does not add duplicate buttons.
        group.removeAllViews()
        messages.forEachIndexed { index, massMessage ->
            group.addView(RadioButton(root.context).apply {
                // The ids 0, 1, 2 and so on follow the list order, and selectedMessage depends on
                // that order.
                id = index
                text = massMessage.message
            })
        }
        // The first message is picked so that send always has one.
        if (messages.isNotEmpty()) group.check(0)
        // An empty or null list shows the error text and disables send, the same state that
        // setMessagesError sets.
        root.findViewById<TextView>(R.id.errorText).visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.sendButton).isEnabled = messages.isNotEmpty()
    }

    override fun setMessagesError(throwable: Throwable?) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.errorText).visibility = View.VISIBLE
        root.findViewById<View>(R.id.sendButton).isEnabled = false
    }

    override fun toggleProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progressView)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun toggleProgressSend(show: Boolean) {
        view?.findViewById<LoadingButton>(R.id.sendButton)?.let { if (show) it.setLoading() else it.setIdle() }
    }

    override fun successSend(id: String) {
        // If the view is already gone, nothing is shown. isAdded is checked again when the delay
        // ends, because the dialog may have been dismissed by then.
        val button = view?.findViewById<LoadingButton>(R.id.sendButton) ?: return
        button.setLoaded()
        // The sent state stays on screen for a moment before the dialog closes.
        button.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, SUCCESS_DISMISS_DELAY)
    }

    override fun errorSend(throwable: Throwable?) {
        view?.findViewById<LoadingButton>(R.id.sendButton)?.setIdle()
        // A blank or missing message falls back to the general error text.
        val message = throwable?.message?.takeIf { it.isNotBlank() } ?: getString(R.string.general_error)
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Milliseconds the loaded state stays on screen before the dialog closes.
         */
        private const val SUCCESS_DISMISS_DELAY = 1000L

        fun newInstance(): MultiMessagesDialog = MultiMessagesDialog()
    }
}
