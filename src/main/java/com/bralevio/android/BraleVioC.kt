/*
 * Two shared constants: the float 1024 as MAX_WIDTH and a name string as PATH.
 */
package com.bralevio.android

object BraleVioC{
    const val MAX_WIDTH = 1024f
    const val PATH = "Simple temp photos"
}
