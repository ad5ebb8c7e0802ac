/*
 * Pairs a VodCollectionBean with an integer position; both are set in the constructor and stay
 * mutable.
 */
package com.jalrilio.duanju.ui.home.event

import com.jalrilio.duanju.ui.home.bean.VodCollectionBean

class VodCollectionEvent(bean: VodCollectionBean, position: Int) {
    var bean: VodCollectionBean
    var position: Int

    init {
        this.bean = bean
        this.position = position
    }
}
