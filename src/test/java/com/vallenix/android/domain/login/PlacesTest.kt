/*
 * Runs the place interactors against the servers for a signed-in account. The name search goes
 * through the main API. The nearby and save steps go through placeItemProvider, which combines the
 * Google and main services. The geo lookup goes through the auth service and
 * CurrentCityPlaceManager. Results are checked on what the interactors return and on the backend
 * account.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.R
import com.vallenix.android.VallenixWiring
import com.vallenix.android.await
import com.vallenix.android.domain.location.GetLocationsInteractor
import com.vallenix.android.domain.login.model.LocationItem
import com.vallenix.android.presentation.di.module.data.DataModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacesTest {

    private val wiring = VallenixWiring()
    private val data = DataModule()
    /**
     * The Maps key is read from resources on each access and passed in the params of the
     * Google-backed interactors.
     */
    private val key get() = wiring.context.getString(R.string.google_maps_key)
    private lateinit var account: stubserver.VallenixBackend.Account

    @Before
    fun signIn() {
        account = wiring.signIn("ida@mail.example")
    }

    @After
    fun tearDown() = wiring.stop()

    @Test
    fun searchFindsCitiesByNameAndNearAPoint() {
        val byName = GetLocationsInteractor(wiring.jobScheduler, wiring.uiScheduler, data.provideLocationProvider(wiring.apiService))
            .await(GetLocationsInteractor.Params("ber")).getOrThrow()
        // The order is asserted too, so "ber" must return Berlin before Bern.
        assertEquals(listOf("Berlin, Germany", "Bern, Switzerland"), byName.map { it.text })

        val near = GetPlacesItemInteractor(wiring.jobScheduler, wiring.uiScheduler, wiring.placeItemProvider)
            .await(GetPlacesItemInteractor.Params(key, LocationItem(52.52, 13.40))).getOrThrow()
        assertEquals("Berlin", near.first().name)
    }

    @Test
    fun theCityOfTheCallerIsFoundAndSaved() {
        val places = GetPlacesFromGeoItemInteractor(wiring.jobScheduler, wiring.uiScheduler,
            data.provideGeoProvider(wiring.authService), wiring.currentCityPlaceManager)
            .await(GetPlacesFromGeoItemInteractor.Params(key)).getOrThrow()
        // single() fails unless the geo lookup yields exactly one place.
        assertEquals("place-london", places.single().placeId)

        SavePlaceInteractor(wiring.jobScheduler, wiring.uiScheduler, wiring.placeItemProvider)
            .await(SavePlaceInteractor.Params(places.single())).getOrThrow()
        // Saving writes to the backend account, whose place is read here as a map by its "name"
        // key.
        assertEquals("London", account.place["name"])
    }
}
