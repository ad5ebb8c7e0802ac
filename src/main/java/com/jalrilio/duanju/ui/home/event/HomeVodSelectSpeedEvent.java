/*
 * Carries an int speed chosen at construction; the public field, getter and setter all read or
 * write that one value.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    视频播放速度选择
*/
public final class HomeVodSelectSpeedEvent {
    public int speed;

    public HomeVodSelectSpeedEvent(int speed) {
        this.speed = speed;
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }
}
