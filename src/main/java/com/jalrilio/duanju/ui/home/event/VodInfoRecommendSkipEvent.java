/*
 * Carries one int position from the constructor; the field is public, so getter and setter only
 * mirror direct access.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    视频详情页跳转
*/
public final class VodInfoRecommendSkipEvent {
    public int position;

    public VodInfoRecommendSkipEvent(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
