package com.welvonor.android.presentation.di.recovery

import dagger.Module

/**
 * Included by MainModule. MainActivity's subcomponent takes no binding from it: the password
 * recovery screen is contributed by ConfrimModule, in the fragment container's subcomponent.
 */
@Module
abstract class RecoveryModule
