/*
 * Collects a new host's name, birth date, nationality, languages and optional agency id, and
 * passes each value to HostInfoPresenter as soon as it changes. The presenter answers every change
 * through setUpButton, so the continue button turns on only when the presenter's draft is
 * complete. Name and password edits arrive through RxBinding subscriptions that are created in
 * initViews and disposed in onDestroyView. The birth date comes from a lazily built
 * DatePickerDialog. Nationality and languages come from a PickerInfoFragment added over the
 * container, and selectItems handles the chosen items by the same type strings used to open it.
 */
package com.vallenix.android.presentation.onboarding.funnel_host

import android.app.DatePickerDialog
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.domain.onboarding.host.toFormatted
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerListener
import com.vallenix.android.presentation.utils.extension.CommonUtils
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Locale

class HostInfoFragment : BaseOnboardingFragment<HostInfoView, HostInfoPresenter>(),
  HostInfoView,
  DatePickerDialog.OnDateSetListener,
  PickerListener {

  companion object {
    fun newInstance(): HostInfoFragment {
      return HostInfoFragment()
    }
  }

  /**
   * Handles for the name and password text subscriptions, kept so onDestroyView can stop them from
   * reaching the presenter.
   */
  private var inputListener: Disposable? = null
  private var inputPasswordListener: Disposable? = null

  /**
   * Built on the first tap of the birthday field, when requireContext is available. The dialog
   * opens on the cutoff date from initCalendar, and maxDate stops the user from choosing any later
   * day.
   */
  private val dpd: DatePickerDialog by lazy {
    val calendar = initCalendar()
    DatePickerDialog(
        requireContext(), this@HostInfoFragment,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).apply {
      datePicker.maxDate = calendar.timeInMillis
    }
  }

  override fun layoutId(): Int {
    return R.layout.fragment_host_info
  }

  /**
   * This screen shows the name and birthday inputs and hides the password and agency id fields.
   */
  override fun initViews() {
    requireView().findViewById<AppCompatEditText>(R.id.name)
        .visibility = View.VISIBLE
    requireView().findViewById<TextView>(R.id.birthday)
        .visibility = View.VISIBLE
    requireView().findViewById<TextView>(R.id.birthdayDesc)
        .visibility = View.VISIBLE

    requireView().findViewById<AppCompatEditText>(R.id.password)
        .visibility = View.GONE
    requireView().findViewById<TextView>(R.id.passwordDesc)
        .visibility = View.GONE

    requireView().findViewById<AppCompatEditText>(R.id.agencyId).visibility = View.GONE

    requireView().findViewById<TextView>(R.id.birthday).setOnClickListener {
      dpd.show()
    }

    requireView().findViewById<Button>(R.id.bContinue)
        .setOnClickListener {
          // A null or empty agency field is sent as null, and any other text is sent as a string.
          // The presenter ignores the tap unless its draft is complete.
          presenter
              .updateHostInfo(if (requireView().findViewById<AppCompatEditText>(R.id.agencyId).text.isNullOrEmpty()) null
                    else requireView().findViewById<AppCompatEditText>(R.id.agencyId).text.toString())
        }

    requireView().findViewById<LinearLayout>(R.id.nationality)
        .setOnClickListener {
          // The picker opens synchronously over the container, tagged with its class name. Because
          // the commit allows state loss, it does not throw if state was already saved. The type
          // string must match a branch in selectItems.
          childFragmentManager.beginTransaction()
              .add(requireView().findViewById<CoordinatorLayout>(R.id.container).id,
                  PickerInfoFragment.newInstance("nationality", false),
                  PickerInfoFragment::class.java.name)
              .commitNowAllowingStateLoss()
        }

    requireView().findViewById<LinearLayout>(R.id.languages)
        .setOnClickListener {
          childFragmentManager.beginTransaction()
              .add(requireView().findViewById<CoordinatorLayout>(R.id.container).id,
                  PickerInfoFragment.newInstance("language", true),
                  PickerInfoFragment::class.java.name)
              .commitNowAllowingStateLoss()
        }

    // Runs last, once the input views are set up.
    setUpTexListener()
  }

  override fun onDestroyView() {
    // Disposing here stops text events from reaching the presenter after the view is gone.
    inputPasswordListener?.dispose()
    inputListener?.dispose()
    super.onDestroyView()
  }

  /**
   * skipInitialValue drops the current text that textChanges emits on subscribe, so validation
   * starts with the user's first edit.
   */
  private fun setUpTexListener() {
    inputListener = requireView().findViewById<AppCompatEditText>(R.id.name)
        .textChanges()
        .skipInitialValue()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { text -> presenter.setUpName(text.toString()) }

    inputPasswordListener = requireView().findViewById<AppCompatEditText>(R.id.password)
        .textChanges()
        .skipInitialValue()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { text -> presenter.setUpPassword(text.toString()) }
  }

  /**
   * The month is zero-based, as Calendar expects, so it is passed through unchanged. The time of
   * day stays at the current moment. After the presenter stores the date, the field switches to
   * the normal text color and shows, for example, 03 / 07 / 2001.
   */
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val c = Calendar.getInstance()
    c.set(Calendar.YEAR, year)
    c.set(Calendar.MONTH, month)
    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    presenter.setUpDate(c)
    requireView().findViewById<TextView>(R.id.birthday)
        .setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor1))
    requireView().findViewById<TextView>(R.id.birthday).text = CommonUtils.format(c, "MM / dd / yyyy")
  }

  override fun setUpButton(isFilled: Boolean) {
    requireView().findViewById<Button>(R.id.bContinue)?.isEnabled = isFilled
  }

  override fun toggleProgress(show: Boolean) {
    requireView().findViewById<FrameLayout>(R.id.progressView).visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun error(error: String) {
    view?.let { ViewsUtils.snack(it, error) }
  }

  // Latest selectable birth date: today minus 18 years
  private fun initCalendar(): Calendar {
    val c = Calendar.getInstance(Locale.US)
    c.add(Calendar.YEAR, -18)
    return c
  }

  /**
   * An empty list leaves the earlier choice in place, and any other type string is ignored. For
   * nationality only the first item's title is used, while for languages every title is kept in
   * order.
   */
  override fun selectItems(type: String, list: List<PickerItem>) {
    when (type) {
      "nationality" -> {
        if (list.isNotEmpty()) {
          requireView().findViewById<TextView>(R.id.nationalityTv).text = list[0].title
          presenter.setUpNationality(list[0].title)
        }
      }
      "language" -> {
        if (list.isNotEmpty()) {
          requireView().findViewById<TextView>(R.id.languagesTv).text = list.toFormatted()
          presenter.setUpLanguage(list.map { l -> l.title })
        }
      }
    }
  }
}
