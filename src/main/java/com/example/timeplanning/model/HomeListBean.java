package com.example.timeplanning.model;

import com.example.timeplanning.model.db.ConListConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.List;

/**
 * One plan item of the home list, filed under the HomeTopBean whose id is homeId.
 */
@Entity
public class HomeListBean implements Serializable {

    /**
     * Fixed so a serialized item still reads back after the class changes. conList must be a
     * serializable List too.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted, when greenDAO assigns the key.
     */
    @Id(autoincrement = true)
    private Long id;
    /** Id of the HomeTopBean (category) this item belongs to. */
    private Long homeId;
    private String title;
    /** The icon tab chosen in the editor, "1" to "5". */
    private String type;
    /** Drawable resource id of the icon. */
    private int img;
    /** Colour as "#RRGGBB". */
    private String color;
    /** "0" none, "1" low, "2" middle, "3" high. */
    private String priority;
    /** Chosen week days joined by ",". */
    private String week;
    /** Chosen days of the month. */
    private String month;
    /** The date, e.g. "2020年1月5日". */
    private String year;
    /** Reminder times, each "HH:MM " with a trailing space. */
    private String noticeTime;
    /** Content lines, stored in one column. */
    @Convert(converter = ConListConverter.class, columnType = String.class)
    private List<String> conList;
    /** True once the item is marked done. */
    private boolean isSelect;

    /**
     * Argument order follows the columns. greenDAO builds loaded rows through this constructor.
     */
    public HomeListBean(Long id, Long homeId, String title, String type, int img, String color,
            String priority, String week, String month, String year, String noticeTime,
            List<String> conList, boolean isSelect) {
        this.id = id;
        this.homeId = homeId;
        this.title = title;
        this.type = type;
        this.img = img;
        this.color = color;
        this.priority = priority;
        this.week = week;
        this.month = month;
        this.year = year;
        this.noticeTime = noticeTime;
        this.conList = conList;
        this.isSelect = isSelect;
    }

    public HomeListBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getHomeId() {
        return this.homeId;
    }

    public void setHomeId(Long homeId) {
        this.homeId = homeId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImg() {
        return this.img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPriority() {
        return this.priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNoticeTime() {
        return this.noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    /**
     * Returns the held list itself. Changes to it alter this item but reach the database only when
     * the item is saved.
     */
    public List<String> getConList() {
        return this.conList;
    }

    /**
     * ConListConverter turns this list into the single stored column on save.
     */
    public void setConList(List<String> conList) {
        this.conList = conList;
    }

    /**
     * Named after the field isSelect, as greenDAO's property accessors expect.
     */
    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
