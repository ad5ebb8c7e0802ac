/*
 * Plain holder of one mutable int index, with no behaviour.
 */
package com.jalrilio.duanju.other

class HistoryEvent(var index: Int)
