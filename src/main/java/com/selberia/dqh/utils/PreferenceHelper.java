package com.selberia.dqh.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.models.VisitorModel;

/**
 * Saved state: the user in the "User" preferences (cleared at logout), the device id and the
 * assigned customer service in "Device", which outlive a logout.
 */
public class PreferenceHelper {
    private static final String USER = "User";
    private static final String DEVICE = "Device";

    private static SharedPreferences prefs(String name) {
        return DqhApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getUUID() {
        // Returns "" when no id has been saved yet.
        return prefs(DEVICE).getString("uuid", "");
    }

    public static void saveUUID(String uuid) {
        prefs(DEVICE).edit().putString("uuid", uuid).apply();
    }

    /**
     * Null when no user is saved.
     */
    public static UserInfo getUserInfo() {
        // Saving null stores the text "null", which Gson reads back as null, so that also counts
        // as no user.
        String json = prefs(USER).getString("userInfo", "");
        return StringUtil.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // apply() writes to disk in the background, but a read in the same process sees the new
        // value at once.
        prefs(USER).edit().putString("userInfo", new Gson().toJson(userInfo)).apply();
    }

    public static void saveCustomerInfo(VisitorModel visitorModel) {
        prefs(DEVICE).edit().putString("customerInfo", new Gson().toJson(visitorModel)).apply();
    }

    /**
     * The names are private here, so callers pass the literal "User" or "Device". Clearing
     * "Device" also drops the device id and the customer service.
     */
    public static void clean(String prefName) {
        prefs(prefName).edit().clear().apply();
    }
}
