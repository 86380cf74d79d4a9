package com.selberia.dqh.utils;

import android.content.Context;
import android.provider.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class StringUtil {
    private static final String[] CHINA_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * One timestamp is shared by every caller, so a tap on any button blocks taps on all others
     * for a second.
     */
    private static long lastClickTime;

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * Returns true when the click may go on; a repeated tap within a second returns false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected taps don't move lastClickTime, so the second counts from the last accepted tap.
        // The first call always passes.
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * True when the text holds an emoji or another symbol that input methods add.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        // Steps by code point, so a surrogate pair is tested once as a whole. 0xFE0F and 0x200D
        // catch the variation selector and zero-width joiner inside emoji sequences.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * Writes a number below 100 in Chinese numerals, e.g. "2" becomes "二" and "12" "十二"; other
     * text is returned as it is.
     */
    public static String numToChina(String num) {
        int n;
        try {
            // num must not be null. The trim lets " 7 " read as 7.
            n = Integer.parseInt(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        if (n < 0 || n >= 100) {
            return num;
        }
        if (n < 10) {
            return CHINA_NUM[n];
        }
        // 10 gives "十", 20 "二十" and 21 "二十一": the tens digit is left out only when it is 1.
        return (n / 10 == 1 ? "" : CHINA_NUM[n / 10]) + "十" + (n % 10 == 0 ? "" : CHINA_NUM[n % 10]);
    }

    /**
     * The device's Android id, or a random id where the device has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (isEmpty(id)) {
            // The random id changes on every call, so callers must keep it with saveUUID to have
            // one id per install.
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") time, 0 when it can't be read.
     */
    public static long timeToStamp(String time) {
        if (isEmpty(time)) {
            return 0;
        }
        // Text longer than 10 characters takes the date-and-time pattern. The result depends on
        // the device's time zone.
        String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String timeStamp2Date(String seconds, String pattern) {
        if (isEmpty(seconds)) {
            return "";
        }
        // seconds must be whole-number text, or Long.parseLong throws NumberFormatException. "1"
        // becomes 1000 ms after the epoch. A new SimpleDateFormat per call is used because it is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
