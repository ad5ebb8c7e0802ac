/*
 * Payload-free scroll-to-top signal; the int constructor discards its argument, so the type itself
 * is the message.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 滚动到顶部事件
 */
public final class ScroolTopEvent {

    public ScroolTopEvent() {

    }

    public ScroolTopEvent(int i) {

    }
}
