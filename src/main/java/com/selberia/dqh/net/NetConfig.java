package com.selberia.dqh.net;

import android.content.Context;

import com.selberia.dqh.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The server address is the app's setting R.string.server_url,
 * read when the application hands over its context; relative image paths from the server are
 * relative to the same address.
 */
public class NetConfig {
    private static Context mContext;
    public static String BASEURL = "";
    public static String IMG_BASEURL = "";
    private static Retrofit retrofit;

    public static void setmContext(Context context) {
        mContext = context;
        // Retrofit rejects a base URL that doesn't end in "/", so server_url must end with one.
        // The same address prefixes relative image paths.
        BASEURL = context.getString(R.string.server_url);
        IMG_BASEURL = BASEURL;
        // Dropping the cached Retrofit makes the next create rebuild it on the new address.
        retrofit = null;
    }

    /**
     * Services share one Retrofit; absolute @Url calls (LoginApi) ignore its base URL.
     */
    public static <T> T create(Class<T> service) {
        // setmContext must run first: while BASEURL is still empty, Retrofit's baseUrl throws
        // IllegalArgumentException.
        if (retrofit == null) {
            // Allows 15 s to connect and 30 s to read a reply. A slower call fails and reaches
            // CustomErroConsumer as -1.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASEURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
