/*
 * Wrapper for a JSON body whose "interests" key holds the list, read through Gson.
 */
package com.vallenix.android.domain.onboarding.choose_interests.model

import com.google.gson.annotations.SerializedName

class Interests(@SerializedName("interests") val list: List<Interest>)
