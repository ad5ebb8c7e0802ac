/*
 * Stores an int position from the constructor in a mutable public field, with a matching getter
 * and setter for the same value.
 */
package com.jalrilio.duanju.ui.home.event;

/**
* 描述    选集播放控制
*/
public final class VodSelectorPlayEvent {
    public int position;

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public VodSelectorPlayEvent(int position) {
        this.position = position;
    }
}
