/*
 * Builds one mutable HostInfo draft field by field from the view's setters. After each change it
 * tells the view whether the continue button should be on, based on HostInfo.isEmpty.
 * updateHostInfo sends the draft only when it is not empty and shows progress while it runs. On
 * success it moves to the add-photo moderation step through HostFunnelManager. On failure it shows
 * the error message and hides progress.
 */
package com.vallenix.android.presentation.onboarding.funnel_host

import android.os.Bundle

import com.vallenix.android.domain.onboarding.host.HostInfo
import com.vallenix.android.domain.onboarding.host.UpdateHostInfo
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.utils.extension.CommonUtils

import java.util.Calendar

import javax.inject.Inject

class HostInfoPresenter @Inject constructor(
  private val updateHostInfo: UpdateHostInfo,
  private val hostFunnelManager: HostFunnelManager
) : BaseOnboardingPresenter<HostInfoView>() {

  private var hostInfo = HostInfo()

  override fun onCreate(savedInstanceState: Bundle?) {}

  fun setUpDate(c: Calendar) {
    hostInfo.birthDate = CommonUtils.format(c)
    view?.setUpButton(!hostInfo.isEmpty())
  }

  fun setUpName(name: String) {
    // The length check uses the untrimmed text, so "Anna" (4) passes and "Ann" fails. The regex
    // then allows only letters and spaces ending in a letter, so "Anna1" fails. The untrimmed text
    // is stored.
    if (name.length > 3 && name.trim().matches(Regex("^[\\p{L}\\s]*\\p{L}"))) {
      hostInfo.name = name
    } else {
      hostInfo.name = ""
    }
    view?.setUpButton(!hostInfo.isEmpty())
  }

  fun setUpPassword(password: String) {
    // Six or more characters are stored; a shorter value clears the field, so the draft stays
    // incomplete.
    if (password.length > 5) {
      hostInfo.password = password
    } else {
      hostInfo.password = ""
    }
    view?.setUpButton(!hostInfo.isEmpty())
  }

  fun setUpNationality(name: String) {
    hostInfo.nationality = name
    view?.setUpButton(!hostInfo.isEmpty())
  }

  fun setUpLanguage(names: List<String>) {
    hostInfo.languages = names
    view?.setUpButton(!hostInfo.isEmpty())
  }

  fun updateHostInfo(agencyId: String?) {
    if (!hostInfo.isEmpty()) {
      hostInfo.agencyId = agencyId
      view?.toggleProgress(true)
      updateHostInfo.execute(hostInfo,
          {
            view?.toggleProgress(false)
            hostFunnelManager.showAddPhotoModerationFragment(false)
          },
          {
            view?.error(CommonUtils.transfromToHueviyError(it)
                .error.message)
            view?.toggleProgress(false)
          })
    }
  }

  override fun onDestroy() {
    // Stops the pending update so its callbacks do not run after destroy.
    updateHostInfo.unsubscribe()
  }
}
