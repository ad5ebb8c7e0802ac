/*
 * Wraps one int position passed to the constructor; code may read or change it directly or through
 * the accessor pair.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    视频详情页多选选集播放
*/
public final class VodInfoSelectPopPlayEvent {
    public int position;

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public VodInfoSelectPopPlayEvent(int position) {
        this.position = position;
    }
}
