/*
 * Payload-free reset signal for a control view; the int constructor discards its argument, so the
 * type itself is the message.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 重置控制器
 */
public final class ResetControlViewEvent {

    public ResetControlViewEvent() {

    }

    public ResetControlViewEvent(int i) {

    }
}
