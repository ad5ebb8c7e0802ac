/*
 * Holds a float speed set at construction, unlike the int in HomeVodSelectSpeedEvent, readable or
 * replaceable afterward.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    详情页播放速度控制
*/
public final class VodSelectSpeedEvent {
    public float speed;

    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public VodSelectSpeedEvent(float speed) {
        this.speed = speed;
    }
}
