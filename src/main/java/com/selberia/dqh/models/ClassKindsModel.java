/*
 * Holds one course category as plain values plus two flags for display state; every accessor
 * stores or returns its field unchanged.
 */
package com.selberia.dqh.models;

/**
 * A course category: type 1 opens a category zone, 2 the service zone, 3 a web page. clicked and firstposition are set on the device.
 */
public class ClassKindsModel {
    private int id;
    /**
     * type is an int with no bounds check, so a value outside the three listed ones is kept as it
     * is.
     */
    private int type;
    private String category;
    private String cover;
    /**
     * A second image address kept beside cover; neither falls back to the other when null.
     */
    private String cover2;
    /**
     * Both flags default to false, so a freshly created item is neither first nor clicked until a
     * setter runs.
     */
    private boolean firstposition;
    private boolean clicked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover2() {
        return cover2;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public boolean isFirstposition() {
        return firstposition;
    }

    public void setFirstposition(boolean firstposition) {
        this.firstposition = firstposition;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

}
