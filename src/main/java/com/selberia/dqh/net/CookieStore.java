package com.selberia.dqh.net;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 管理
 */

public interface CookieStore {
    /**
     * 保存一组cookies
     *
     * @param url 请求地址
     * @param cookies cookie对象
     */
    void add(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存Cookie对象
     *
     * @param url 请求地址
     * @param cookie cookie对象
     */
    void add(HttpUrl url, Cookie cookie);

    /**
     * 根据请求地址获取cookie对象
     *
     * @param url 请求地址
     * @return List<Cookie>
     */
    List<Cookie> get(HttpUrl url);

    /**
     * 获取所有的Cookie对象
     *
     * @return List<Cookie>
     */
    List<Cookie> getCookies();

    /**
     * 移除一个Cookie对象
     *
     * @param url 请求地址
     * @param cookie
     *            cookie对象
     * @return boolean
     */
    boolean remove(HttpUrl url, Cookie cookie);

    /**
     * 移除所有Cookie
     *
     * @return boolean
     */
    boolean removeAll();
}
