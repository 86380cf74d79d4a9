/*
 * Holds one community column's id and name plus a selection flag, each behind a plain getter and
 * setter.
 */
package com.selberia.dqh.models;

/**
 * A community column; checked marks the selected tab on the device.
 */
public class CommunityKindsModel {
    private int id;
    private String column_name;
    /**
     * Defaults to false; nothing here clears the other columns when one is checked.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
