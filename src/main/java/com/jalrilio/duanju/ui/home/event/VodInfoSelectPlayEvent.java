/*
 * Holds a single int position set by the constructor and exposed both as a public field and
 * through a getter and setter.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    视频详情页单个选集播放
*/
public final class VodInfoSelectPlayEvent {
    public int position;

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public VodInfoSelectPlayEvent(int position) {
        this.position = position;
    }
}
