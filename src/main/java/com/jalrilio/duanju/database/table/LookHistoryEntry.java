/*
 * Models one row of the look_history table as a plain bean. The class carries a @Table with
 * TABLE_NAME, and each persisted field carries a @Column whose name comes from the constants
 * declared at the top, so code that builds queries and the mapped fields share one spelling of
 * every name. Getters and setters read and write the fields directly, with no checks or
 * conversion. Two public flags without @Column, selectable and isselectState, sit beside the
 * stored values and appear in toString.
 */
package com.jalrilio.duanju.database.table;

import androidx.databinding.BaseObservable;

import com.jalrilio.duanju.database.local.annotation.Column;
import com.jalrilio.duanju.database.local.annotation.Table;

@Table(name = LookHistoryEntry.TABLE_NAME)
public class LookHistoryEntry extends BaseObservable {

    public static final String TABLE_NAME = "look_history";
    public static final String ID = "id";
    public static final String VOD_NAME = "vod_name";
    public static final String THEME = "theme";
    public static final String ICON_TYPE = "icon_type";
    public static final String VOD_PIC = "vod_pic";
    public static final String VOD_ISEND = "vod_isend";
    public static final String VOD_SERIAL = "vod_serial";
    public static final String VOD_TOTAL = "vod_total";
    public static final String DURATION = "duration";
    public static final String LOOK_POSITION = "look_position";
    public static final String COLLECTION_ID = "collection_id";
    public static final String COLLECTION_NAME = "collection_name";
    public static final String COLLECTION_ORDER = "collection_order";
    public static final String IS_LOCAL = "is_local";
    public static final String VIEW_COUNT = "view_count";
    public static final String UPDATE_TIME = "update_time";

    /**
     * Holds 0 on a newly built object until setId assigns it.
     */
    @Column(name = ID)
    private int id;

    @Column(name = VOD_NAME)
    private String vod_name;

    @Column(name = THEME)
    private String theme;

    @Column(name = ICON_TYPE)
    private int icon_type;

    @Column(name = VOD_PIC)
    private String vod_pic;

    /**
     * Kept as an int, like is_local, rather than a boolean; no range is enforced, so any int
     * passes through setVod_isend unchanged.
     */
    @Column(name = VOD_ISEND)
    private int vod_isend;

    @Column(name = VOD_TOTAL)
    private int vod_total;

    @Column(name = VOD_SERIAL)
    private int vod_serial;

    /**
     * A long, like look_position and update_time; the setters accept any value and never check
     * that look_position stays within duration.
     */
    @Column(name = DURATION)
    private long duration;

    @Column(name = LOOK_POSITION)
    private long look_position;

    @Column(name = COLLECTION_ID)
    private int collection_id;

    @Column(name = COLLECTION_NAME)
    private String collection_name;

    @Column(name = COLLECTION_ORDER)
    private int collection_order;

    @Column(name = IS_LOCAL)
    private int is_local;

    @Column(name = VIEW_COUNT)
    private int view_count;

    @Column(name = UPDATE_TIME)
    private long update_time;

    public int getId() {
        return id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getTheme() {
        return theme;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public int getVod_isend() {
        return vod_isend;
    }

    public int getVod_total() {
        return vod_total;
    }

    public int getVod_serial() {
        return vod_serial;
    }

    public long getDuration() {
        return duration;
    }

    public long getLook_position() {
        return look_position;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public String getCollection_name() {
        return collection_name;
    }

    public int getCollection_order() {
        return collection_order;
    }

    public int getIs_local() {
        return is_local;
    }

    public int getView_count() {
        return view_count;
    }

    public long getUpdate_time() {
        return update_time;
    }

    /**
     * Each setter only assigns its field; none calls notifyPropertyChanged or notifyChange, so
     * extending BaseObservable does not by itself tell bound views about these writes.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public void setVod_isend(int vod_isend) {
        this.vod_isend = vod_isend;
    }

    public void setVod_total(int vod_total) {
        this.vod_total = vod_total;
    }

    public void setVod_serial(int vod_serial) {
        this.vod_serial = vod_serial;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLook_position(long look_position) {
        this.look_position = look_position;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    public void setCollection_order(int collection_order) {
        this.collection_order = collection_order;
    }

    public void setIs_local(int is_local) {
        this.is_local = is_local;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public boolean selectable = false;

    public boolean isselectState = false;

    @Override
    public String toString() {
        // Prints every field, the two unannotated flags included, and wraps string fields in
        // single quotes, so a null vod_name prints as vod_name='null'.
        return "LookHistoryEntry{" +
                "id=" + id +
                ", vod_name='" + vod_name + '\'' +
                ", theme='" + theme + '\'' +
                ", icon_type=" + icon_type +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_isend=" + vod_isend +
                ", vod_total=" + vod_total +
                ", vod_serial=" + vod_serial +
                ", duration=" + duration +
                ", look_position=" + look_position +
                ", collection_id=" + collection_id +
                ", collection_name='" + collection_name + '\'' +
                ", collection_order=" + collection_order +
                ", is_local=" + is_local +
                ", view_count=" + view_count +
                ", update_time=" + update_time +
                ", selectable=" + selectable +
                ", isselectState=" + isselectState +
                '}';
    }
}
