/*
 * Holds one gift entry: its id, image source and price.
 */
package com.vallenix.android.domain.items

class Gift(
        val id: Long,
        val imageSrc: String,
        val price: Long
)
