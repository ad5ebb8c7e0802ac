/*
 * Carries no data: the constructor ignores its int argument and keeps no field.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    收藏视频切换的
*/
public final class CollectionChangeEvent {
    public CollectionChangeEvent(int i) {
    }
}
