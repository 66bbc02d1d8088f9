/*
 * Holds ad settings parsed from JSON: the flow, lifetime and partner id, plus one Ad per
 * placement. Each Ad compares only by its defaultKey, so Ads.equals and hashCode treat placements
 * as equal whenever their keys match. Equality ignores each Ad's frequency, design and slot.
 */
package com.welvonor.android.data.model.pojo.ads

import com.google.gson.annotations.SerializedName

/**
 * The hand-written equals, hashCode and toString below replace the versions the data class would
 * generate.
 */
data class Ads(
        var flow: String? = null,
        var lifetime: Int = 0,
        var partnerId: String? = null,
        var onStart: Ad? = null,
        var appOfDay: Ad? = null,
        var finderCard: Ad? = null,
        var finderInterstitial: Ad? = null,
        var rewardedFree: Ad? = null,
        var rewardedPromo: Ad? = null,
        var messageSent: Ad? = null
) {

    /**
     * Only defaultKey takes part in equality, so Ads differing just in frequency, design or slot
     * are equal.
     */
    data class Ad(val defaultKey: String) {

        @SerializedName("frequency")
        var frequency: Int = 0

        // An empty design falls back to the default key
        @SerializedName("design")
        var design: String? = ""
            get() {
                // A null design stays null; only the starting "" or a parsed empty string turns
                // into defaultKey.
                if (field != null && field!!.isEmpty()) {
                    return defaultKey
                }
                return field
            }
            set(design) {
                field = design
            }

        @SerializedName("slot")
        var slot: String? = null

        override fun toString(): String {
            return "Ad{" +
                    "frequency=" + frequency +
                    ", design='" + design + '\'' +
                    ", slot='" + slot + '\'' +
                    '}'
        }

        /**
         * Matches hashCode, since both look only at defaultKey.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is Ad) return false

            return defaultKey == obj.defaultKey
        }

        override fun hashCode(): Int {
            return defaultKey.hashCode()
        }
    }

    /**
     * Each field is printed on its own line, and nested Ads use their own toString.
     */
    override fun toString(): String {
        return "Ads{" +
                "flow='" + flow + '\'' +
                "\nlifetime=" + lifetime +
                "\npartnerId='" + partnerId + '\'' +
                "\nonStart=" + onStart +
                "\nappOfDay=" + appOfDay +
                "\nfinderCard=" + finderCard +
                "\nfinderInterstitial=" + finderInterstitial +
                "\nrewardedFree=" + rewardedFree +
                "\nrewardedPromo=" + rewardedPromo +
                "\nmessageSent=" + messageSent +
                "\n}"
    }

    /**
     * Nested placements are compared with Ad.equals, so only their defaultKey values matter.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is Ads) return false

        return flow == obj.flow &&
                lifetime == obj.lifetime &&
                partnerId == obj.partnerId &&
                onStart == obj.onStart &&
                appOfDay == obj.appOfDay &&
                finderCard == obj.finderCard &&
                finderInterstitial == obj.finderInterstitial &&
                rewardedFree == obj.rewardedFree &&
                rewardedPromo == obj.rewardedPromo &&
                messageSent == obj.messageSent
    }

    override fun hashCode(): Int {
        // Uses 31 as the multiplier and counts each null field as 0, so objects that are equal get
        // equal hashes.
        var result = flow?.hashCode() ?: 0
        result = 31 * result + lifetime
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (onStart?.hashCode() ?: 0)
        result = 31 * result + (appOfDay?.hashCode() ?: 0)
        result = 31 * result + (finderCard?.hashCode() ?: 0)
        result = 31 * result + (finderInterstitial?.hashCode() ?: 0)
        result = 31 * result + (rewardedFree?.hashCode() ?: 0)
        result = 31 * result + (rewardedPromo?.hashCode() ?: 0)
        result = 31 * result + (messageSent?.hashCode() ?: 0)
        return result
    }
}
