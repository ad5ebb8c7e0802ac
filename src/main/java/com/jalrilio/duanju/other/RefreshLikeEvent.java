/*
 * Carries an item id and a like state as mutable ints. The class sets no range on likeState, so
 * what each value means is fixed by the code that posts and receives the event.
 */
package com.jalrilio.duanju.other;

/**
 *    desc   : 刷新点赞事件
 */
public final class RefreshLikeEvent {

    public int itemId;
    public int likeState;
    public RefreshLikeEvent(int itemId,int likeState) {
        this.itemId=itemId;
        this.likeState=likeState;
    }

    public final int getLikeState() {
        return likeState;
    }

    public final int getItemId() {
        return itemId;
    }

    public final void setLikeState(int  likeState) {

        this.likeState = likeState;
    }

    public final void setItemId(int  itemId) {

        this.itemId = itemId;
    }
}
