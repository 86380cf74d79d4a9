package com.selberia.dqh.models;

/**
 * A stage of the user's class; selected marks the current tab on the device.
 */
public class ClassStageModel {
    private int stage;
    private String name;
    /**
     * The server does not send this, so it is false after parsing. No stage shows as selected
     * until device code sets one.
     */
    private boolean selected;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
