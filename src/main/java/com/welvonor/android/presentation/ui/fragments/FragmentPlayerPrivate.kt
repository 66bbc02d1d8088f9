/*
 * Declares an empty class with no members or behavior.
 */
package com.welvonor.android.presentation.ui.fragments

class FragmentPlayerPrivate
