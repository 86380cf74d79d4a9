/*
 * Retrofit declarations for the two WeChat OAuth GET calls. The first trades an authorization code
 * for an openid and access token, and the second fetches the user's profile with that token and
 * openid. Each call receives its full URL at call time through @Url, and the @Query values are
 * appended to it.
 */
package com.selberia.dqh.otherslogin;

import com.selberia.dqh.otherslogin.models.WxModel;
import com.selberia.dqh.otherslogin.models.WxUserInfoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LoginApi {
    @GET
    Observable<WxModel> getOpenid(@Url String path,
                                  @Query("appid") String appid,
                                  @Query("secret") String secret,
                                  @Query("code") String code,
                                  @Query("grant_type") String grant_type);

    /**
     * Only called after getOpenid succeeds, using the access_token and openid from its reply.
     */
    @GET
    Observable<WxUserInfoModel> getWxUserInfo(@Url String path,
                                              @Query("access_token") String access_token,
                                              @Query("openid") String openid);
}
