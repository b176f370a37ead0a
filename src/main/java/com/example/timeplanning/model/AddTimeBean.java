/*
 * Stores one reminder time as a greenDAO entity: a row id plus an hour string and a minute string.
 * Everything is read and written through plain getters and setters, and nothing here pads or
 * checks the two strings.
 */
package com.example.timeplanning.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One reminder time of the item being edited, kept as two-digit strings, e.g. "07" and "05".
 */
@Entity
public class AddTimeBean {

    /**
     * A new object left with a null id gets one assigned by greenDAO when it is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String hourOfDay;
    private String minute;

    public AddTimeBean(Long id, String hourOfDay, String minute) {
        this.id = id;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    public AddTimeBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHourOfDay() {
        return this.hourOfDay;
    }

    public void setHourOfDay(String hourOfDay) {
        this.hourOfDay = hourOfDay;
    }

    public String getMinute() {
        return this.minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }
}
