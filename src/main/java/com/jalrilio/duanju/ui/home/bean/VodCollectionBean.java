/*
 * Holds one episode's data as public fields, with a constructor that sets all eighteen, plus a few
 * getters and setters for lock, like and load state. It is Serializable so it can be put into a
 * Bundle or Intent. For equals and hashCode its identity is the pair of episode id and vod_id
 * only.
 */
package com.jalrilio.duanju.ui.home.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 *    desc   : 剧集（某一集）
 */
public class VodCollectionBean implements Serializable {

    public int id;
    public String title;
    public int vod_id;
    public int collection;
    public int collection_order;
    public String img_url;
    public String price;
    public String vod_name;
    public String vod_pic;
    public String mp4_url;
    public String create_time;
    public String m3u8_url;
    /**
     * VodSetNumAdapter shows the lock icon only when this is 1.
     */
    public int is_locked;
    public boolean is_item_load;
    public int like_count;
    public int is_like;
    public String remarks;
    /**
     * Drives the play marker in VodSetNumAdapter; it takes no part in equality.
     */
    public boolean sCheck;

    public VodCollectionBean(int id, String title, int vod_id, int collection, int collection_order, String img_url,
                             String price, String vod_name, String vod_pic, String mp4_url, String create_time,
                             String m3u8_url, int is_locked, boolean is_item_load, int like_count, int is_like,
                             String remarks, boolean sCheck) {
        this.id = id;
        this.title = title;
        this.vod_id = vod_id;
        this.collection = collection;
        this.collection_order = collection_order;
        this.img_url = img_url;
        this.price = price;
        this.vod_name = vod_name;
        this.vod_pic = vod_pic;
        this.mp4_url = mp4_url;
        this.create_time = create_time;
        this.m3u8_url = m3u8_url;
        this.is_locked = is_locked;
        this.is_item_load = is_item_load;
        this.like_count = like_count;
        this.is_like = is_like;
        this.remarks = remarks;
        this.sCheck = sCheck;
    }

    public int getId() {
        return id;
    }

    public int getVod_id() {
        return vod_id;
    }

    public int getCollection_order() {
        return collection_order;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getM3u8_url() {
        return m3u8_url;
    }

    public int is_locked() {
        return is_locked;
    }

    public void set_locked(int is_locked) {
        this.is_locked = is_locked;
    }

    public int is_like() {
        return is_like;
    }

    public void set_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void set_item_load(boolean is_item_load) {
        this.is_item_load = is_item_load;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodCollectionBean)) return false;
        VodCollectionBean that = (VodCollectionBean) o;
        // Other fields are ignored, so a bean with id 7 and vod_id 3 equals another with the same
        // pair even if its lock or like state differs, and lookups such as indexOf or contains
        // match on that pair.
        return id == that.id && vod_id == that.vod_id;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal beans land in the same HashMap or HashSet
        // bucket.
        return Objects.hash(id, vod_id);
    }
}
