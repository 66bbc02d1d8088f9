/*
 * Holds a picked date as a Calendar plus a flag marking an error.
 */
package com.vallenix.android.presentation.login.date_picker.view.model

import java.util.Calendar

class DataPickerResult(val calendar: Calendar, val error: Boolean)
