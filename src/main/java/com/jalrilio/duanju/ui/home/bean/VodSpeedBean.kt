/*
 * Mutable holder pairing an integer id and a name with a selectors flag.
 */
package com.jalrilio.duanju.ui.home.bean

class VodSpeedBean(
    var id: Int,
    var name: String,
    var selectors: Boolean
)
