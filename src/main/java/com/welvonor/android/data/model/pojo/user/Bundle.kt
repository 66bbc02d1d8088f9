/*
 * Parcelable purchase bundle record whose parcel code @Parcelize generates from the constructor
 * properties.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class Bundle(val sku: String, val isTrial: Boolean, val price: Float, val currency: String, val periodPrice: String,
             val duration: Int, val description: String) : Parcelable
