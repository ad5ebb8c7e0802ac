/*
 * Payload-free user-refresh signal; the int constructor discards its argument, so the type itself
 * is the message.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 刷新用户事件
 */
public final class RefreshUserEvent {

    public RefreshUserEvent() {

    }

    public RefreshUserEvent(int i) {

    }
}
