/*
 * Plain holder of one mutable int type value, with no behaviour.
 */
package com.jalrilio.duanju.other

class ItemOnLongCLickEvent(var type: Int)
