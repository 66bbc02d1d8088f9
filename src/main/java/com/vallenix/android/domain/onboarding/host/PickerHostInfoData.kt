/*
 * Holds the language and nationality option lists, each empty when omitted.
 */
package com.vallenix.android.domain.onboarding.host

class PickerHostInfoData(val languages: List<String> = emptyList(), val nationalities: List<String> = emptyList())
