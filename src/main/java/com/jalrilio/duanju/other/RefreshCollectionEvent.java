/*
 * Mutable event carrying two ints for refreshing favourites. The class gives neither value a
 * meaning, so senders and receivers must agree on what firstValue and secondValue hold.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 刷新收藏
 */
public final class RefreshCollectionEvent {

    public int firstValue;

    public int secondValue;

    public RefreshCollectionEvent(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final void setSecondValue( int secondValue) {

        this.secondValue = secondValue;
    }

    public final void setFirstValue( int firstValue) {

        this.firstValue = firstValue;
    }
}
