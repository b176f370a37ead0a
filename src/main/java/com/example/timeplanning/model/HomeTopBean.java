package com.example.timeplanning.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A category of the home screen. Its id is the homeId of the HomeListBeans filed under it.
 */
@Entity
public class HomeTopBean implements Serializable {

    /**
     * Fixed so a serialized category still reads back after the class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted. The assigned key is what HomeListBean.homeId holds.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    /** The icon tab chosen in the editor, "1" to "5". */
    private String type;
    /** Drawable resource id of the icon. */
    private int img;
    /** Background colour as "#RRGGBB". */
    private String color;

    /**
     * Argument order follows the columns. greenDAO builds loaded rows through this constructor.
     */
    public HomeTopBean(Long id, String title, String type, int img, String color) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.img = img;
        this.color = color;
    }

    public HomeTopBean() {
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

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImg() {
        return this.img;
    }

    /**
     * Must be a drawable resource id, as for HomeListBean.img.
     */
    public void setImg(int img) {
        this.img = img;
    }

    public String getColor() {
        return this.color;
    }

    /**
     * Kept as "#RRGGBB" text, so it has to be parsed before use as a colour.
     */
    public void setColor(String color) {
        this.color = color;
    }
}
