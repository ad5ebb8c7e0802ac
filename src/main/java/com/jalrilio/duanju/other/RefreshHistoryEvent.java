/*
 * Payload-free history-refresh signal; the int constructor discards its argument, so the type
 * itself is the message.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 刷新历史记录
 */
public final class RefreshHistoryEvent {

    public RefreshHistoryEvent() {

    }

    public RefreshHistoryEvent(int i) {

    }
}
