/*
 * PreferenceHelper.saveCustomerInfo stores this as Gson JSON in the Device preferences, which a
 * logout does not clear. Its field names are therefore the saved keys, and staff_id reads as 0
 * when absent.
 */
package com.selberia.dqh.models;

/**
 * Customer-service staff member assigned to a user or visitor.
 */
public class VisitorModel {
    private String account;
    private String staff_name;
    private int staff_id;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

}
