/*
 * Mutable holder for the answers a host gives during onboarding.
 */
package com.vallenix.android.domain.onboarding.host

data class HostInfo(
        var name: String? = null,
        var birthDate: String? = null,
        var nationality: String = "",
        var languages: List<String> = emptyList(),
        var password: String? = null,
        var agencyId: String? = null) {

    /**
     * Returns true when any required field is missing; password and agencyId are not checked. For
     * example, a name of "A" with no languages gives true.
     */
    fun isEmpty(): Boolean {
        return name.isNullOrEmpty() || birthDate.isNullOrEmpty() || nationality.isEmpty() || languages.isEmpty()
    }
}
