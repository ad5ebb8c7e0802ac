/*
 * Holds an id, four int coin counters and one long value in a mutable final class; the constructor
 * sets every field, and each field then has its own getter and setter, with no checks or links
 * between them.
 */
package com.jalrilio.duanju.ui.home.bean;

/**
 * @ClassName: BanksInfo
 * @Description: 银行资料
 */
public final class BanksInfo {

    private int id;
    private int total_gold_coin;
    private int gold_coin;
    private int total_give_coin;
    private int give_coin;
    /**
     * The only long field; its getter and setter keep that width, so values beyond int range
     * survive a round trip.
     */
    private long vip_validity;

    /**
     * Five of the six parameters are int, so swapping two of them at a call site still compiles.
     */
    public BanksInfo(int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, long vip_validity) {
        this.id = id;
        this.total_gold_coin = total_gold_coin;
        this.gold_coin = gold_coin;
        this.total_give_coin = total_give_coin;
        this.give_coin = give_coin;
        this.vip_validity = vip_validity;
    }

    public final int getGive_coin() {
        return this.give_coin;
    }

    public final int getGold_coin() {
        return this.gold_coin;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTotal_give_coin() {
        return this.total_give_coin;
    }

    public final int getTotal_gold_coin() {
        return this.total_gold_coin;
    }

    public final long getVip_validity() {
        return this.vip_validity;
    }

    /**
     * Each setter changes one field alone: setGive_coin(5) leaves total_give_coin unchanged.
     */
    public final void setGive_coin(int give_coin) {
        this.give_coin = give_coin;
    }

    public final void setGold_coin(int gold_coin) {
        this.gold_coin = gold_coin;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTotal_give_coin(int total_give_coin) {
        this.total_give_coin = total_give_coin;
    }

    public final void setTotal_gold_coin(int total_gold_coin) {
        this.total_gold_coin = total_gold_coin;
    }

    public final void setVip_validity(long vip_validity) {
        this.vip_validity = vip_validity;
    }
}
