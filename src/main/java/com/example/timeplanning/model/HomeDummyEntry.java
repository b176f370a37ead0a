/*
 * Stores one header tip as a greenDAO entity, holding only a row id and its title text, with plain
 * accessors.
 */
package com.example.timeplanning.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One guide tip shown in the home list header.
 */
@Entity
public class HomeDummyEntry {

    /**
     * A new entry left with a null id gets the next one from greenDAO on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;

    public HomeDummyEntry(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public HomeDummyEntry() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
