package com.jalrilio.duanju.bus

import org.junit.Test

/** The bus hands each subscriber only its event type; a sticky event also reaches a later subscriber. */
class RxBusTest {

    @Test
    fun stickyEventReachesLateSubscriberThenLiveOnesOfItsType() {
        val bus = RxBus()
        bus.postSticky("saved")
        val strings = bus.toObservableSticky(String::class.java).test()
        // An Int must not reach the String subscriber.
        bus.post(7)
        bus.post("live")
        strings.assertValues("saved", "live")
        bus.removeSticky(String::class.java)
        // After removeSticky, a new sticky subscriber gets nothing.
        bus.toObservableSticky(String::class.java).test().assertNoValues()
    }
}
