package com.welvonor.android.viper;

/**
 * What a screen shows. Each screen's view interface extends this one, and its presenter holds it
 * between attachView and detachView.
 */
public interface View {
}
