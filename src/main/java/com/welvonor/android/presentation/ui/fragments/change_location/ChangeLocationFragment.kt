/*
 * Lets the user switch between their current location and a custom one, with a switch deciding
 * which is active. onViewCreated wires the controls, attaches this view and the host's MainRouter
 * to the presenter, then passes it the cities from the arguments. The presenter answers through
 * setCities, setCustomCity, toggleProgress, error and changeLocationSuccess. Choosing a new custom
 * location goes out through the router as a request-coded activity and returns in
 * onActivityResult. The presenter is detached in onDestroyView, mirroring the attach in
 * onViewCreated.
 */
package com.welvonor.android.presentation.ui.fragments.change_location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.finder.City
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.routing.MainRouter
import kotlinx.android.synthetic.main.fragment_change_location.*

import javax.inject.Inject

class ChangeLocationFragment : BaseFragment(), ChangeLocationView {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: ChangeLocationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null, and so no view, when there is no container.
        return container?.inflate(R.layout.fragment_change_location)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerMyCurrentLocation.isEnabled = false
        containerAddNewLocation.setOnClickListener {
            // The location picker opens only when startPurchase returns false, which the analytics
            // event records as a premium user.
            if (!presenter.startPurchase()) {
                analytics.sendEvent("location_change_location_pressed", mapOf("premium_user" to "yes"))
                (activity as? MainRouter)?.showChooseLocationActivity(this, REQ_CODE_CHOOSE_CITY)
            } else {
                analytics.sendEvent("location_change_location_pressed", mapOf("premium_user" to "no"))
            }
        }
        // This also fires when isChecked is set in code, as in setCities, setCustomCity and the
        // custom-row click, so those changes reach the presenter too.
        switchMyCurrent.setOnCheckedChangeListener { _, isChecked ->
            presenter.setCurrentActive(isChecked)
            setMyCurrentActive(isChecked)
        }
        back.setOnClickListener {
            activity?.onBackPressed()
        }
        containerCustomLocation.setOnClickListener {
            if (!presenter.startPurchase()) {
                // Unchecking the switch makes the custom location the active one through the
                // listener above.
                switchMyCurrent.isChecked = false
            }
        }
        save.setOnClickListener {
            analytics.sendEvent("location_save_pressed")
            presenter.changeLocation()
        }
        presenter.attachView(this)
        // Hard cast: the host activity must implement MainRouter or this throws.
        val router = activity as MainRouter
        presenter.setRouter(router)
        // A missing argument gives the presenter an empty list.
        val citiesList = arguments?.getParcelableArrayList<City>(CITIES) ?: ArrayList()
        presenter.setCities(citiesList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun setCities(natural: City?, selected: City?, isPremium: Boolean) {
        natural?.let {
            currentLocationName.text = it.name
            switchMyCurrent.isChecked = it.isActive
        }
        selected?.let {
            customLocationName.text = it.name
            containerCustomLocation.visibility = View.VISIBLE
            // Non-premium users see the custom row but cannot flip the switch.
            switchMyCurrent.isClickable = isPremium
            // If the custom city is active and the switch is already unchecked, no listener call
            // happens, so the custom state is applied here directly.
            if (isPremium && (it.isActive && !switchMyCurrent.isChecked)) {
                setMyCurrentActive(false)
            }
        }
    }

    override fun setCustomCity(selected: City?) {
        selected?.let {
            customLocationName.text = it.name
            containerCustomLocation.visibility = View.VISIBLE
            switchMyCurrent.isClickable = true
            // An active new city unchecks the switch so that it becomes the chosen one, while an
            // inactive one leaves the current location on.
            switchMyCurrent.isChecked = !it.isActive
        }
    }

    override fun changeLocationSuccess() {
        activity?.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_CHOOSE_CITY && resultCode == Activity.RESULT_OK) {
            analytics.sendEvent("new_location_location_chosen")
            // A missing result intent or extra passes null on to the presenter.
            presenter.setCustomLocationItem(data?.getParcelableExtra<LocationItem>("location_item"))
        }
    }

    override fun error(message: String) {
        // An empty message falls back to the generic error string.
        view?.snack(if (message.isEmpty()) getString(R.string.err_occurred) else message, 1500)
    }

    override fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setMyCurrentActive(isActive: Boolean) {
        containerMyCurrentLocation.isEnabled = isActive
        currentLocationTitle.isEnabled = isActive
        currentLocationName.isEnabled = isActive
        customLocationName.isEnabled = !isActive
        // Shows the check mark on the custom row only when the current location is not active.
        customLocationCheck.setImageResource(if (isActive) R.drawable.ic_not_chosen_circle_purple else R.drawable.ic_choose_check)
    }

    companion object {
        private const val CITIES = "cities"
        private const val REQ_CODE_CHOOSE_CITY = 1001

        fun newInstance(citiesList: List<City>?): ChangeLocationFragment {
            val fragment = ChangeLocationFragment()
            val bundle = Bundle()
            // Null becomes an empty list, and the copy gives putParcelableArrayList the ArrayList
            // it requires.
            val list = ArrayList(citiesList ?: emptyList())
            bundle.putParcelableArrayList(CITIES, list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
