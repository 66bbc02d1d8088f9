/*
 * Marks bindings kept as one instance within each component annotated with it.
 */
package com.welvonor.android.presentation.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceiverScope
