package com.selberia.dqh.utils;

import android.net.Uri;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;

/**
 * 七牛上传: one UploadManager that form-uploads every file to the host and port of the app's
 * setting R.string.server_url. The zone is fixed, so no zone query goes out, and Qiniu's own
 * upload log is off.
 */
public class QnManager {
    private static UploadManager uploadManager;

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            // These are set before the UploadManager is built, so even the first upload runs with
            // Qiniu's logging off.
            Config.isRecord = false;
            Config.isUpload = false;
            String host = Uri.parse(DqhApplication.getContext().getString(R.string.server_url)).getEncodedAuthority();
            // useHttps(false) sends uploads over http whatever scheme server_url has. A threshold
            // of Integer.MAX_VALUE bytes keeps every file under about 2 GB in one form request
            // instead of chunks.
            Configuration configuration = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(false)
                    .putThreshhold(Integer.MAX_VALUE)
                    .build();
            uploadManager = new UploadManager(configuration);
        }
        return uploadManager;
    }
}
