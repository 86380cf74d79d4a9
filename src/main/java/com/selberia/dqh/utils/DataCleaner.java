/*
 * Measures and deletes the app's cache directories by walking them recursively. getTotalCacheSize
 * sums the internal cache and, while external storage is mounted, the external cache through
 * getFolderSize, then formats the total with getFormatSize. clearAllCache and clearDirctory remove
 * whole directory trees through deleteDir.
 */
package com.selberia.dqh.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleaner {

    // 获取缓存大小
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    // 清空缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }
    public static void clearDirctory(String path){
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            deleteDir(file);
        }
    }
    //清除缓存目录
    private static boolean deleteDir(File dir) {
        // Children are deleted depth-first because a directory can only be deleted once it is
        // empty; the first failure stops the walk and returns false, leaving the remaining entries
        // in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    // 获取目录文件大小
    public static long getFolderSize(File dir) throws Exception {
        long size = 0;
        // Any exception during the walk is caught and printed, so the bytes summed up to that
        // point are returned.
        try {
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // 格式化单位
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Sizes under 1024 bytes give "0 KB"; 2048 bytes gives "2KB".
        if (kiloByte < 1) {
            return "0 KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return (int) kiloByte + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Above 10 MB only a tenth of the excess is shown: 50 MB becomes (50-10)*0.1+10 = 14,
            // printed as "14MB".
            if (megaByte > 10){
                double a =(megaByte-10)*0.1+10;
                return (int)a + "MB";
            }
            return (int)megaByte  + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            // Gigabytes are rounded half-up to two places, e.g. 1.5 becomes "1.50GB".
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
