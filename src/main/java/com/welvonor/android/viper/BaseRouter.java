package com.welvonor.android.viper;

/**
 * Where a screen can go next. Each router interface extends this one; the activity that hosts the
 * screen implements it and is handed to the presenter with setRouter.
 */
public interface BaseRouter {
}
