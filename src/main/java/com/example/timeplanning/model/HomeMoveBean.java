package com.example.timeplanning.model;

/**
 * One move target listed by HomeMoveDialog: icon, title and whether it is the chosen one.
 */
public class HomeMoveBean {

    /** Drawable resource id of the icon. */
    private int img;
    private String title;
    private boolean isSelect;

    /**
     * Title and icon are fixed after construction; only the selection can change.
     */
    public HomeMoveBean(int img, String title, boolean isSelect) {
        this.img = img;
        this.title = title;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    /**
     * The adapter reads this on the next bind, so the row changes only after the list is
     * refreshed.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
