/*
 * Payload-free task-refresh signal; the int constructor discards its argument, so the type itself
 * is the message.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 刷新任务
 */
public final class RefreshTaskEvent {

    public RefreshTaskEvent() {

    }

    public RefreshTaskEvent(int i) {

    }
}
