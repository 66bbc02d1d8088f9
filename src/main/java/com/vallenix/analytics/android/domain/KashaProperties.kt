/*
 * Carries a type, a skippable flag (default false) and four SKU strings that start empty.
 */
package com.vallenix.analytics.android.domain

class KashaProperties(
    val type: String,
    val skippable: Boolean = false
) {
    var sku_1: String = ""
    var sku_2: String = ""
    var sku_3: String = ""
    var sku_4: String = ""
}
