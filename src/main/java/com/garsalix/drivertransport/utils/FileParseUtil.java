/*
 * Maps a URL to a file in the app's external Downloads directory, named after the URL's last path
 * segment with any query string removed. getFilePath returns the local path when that file already
 * exists and the URL otherwise, so the caller opens whichever one is available. getCacheFile
 * builds the same File without checking whether it exists.
 */
package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileParseUtil {    //解析文件工具类

    /**
     * The file name comes from the given url, as in getFilePath.
     */
    public static File getCacheFile(Context context, String url) { //获取本地下载完成的文件
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
        return new File(path + getFileType(url));
    }

    public static String getFileName(String url) {
        // Takes the text after the last slash and cuts it at the first '?', so
        // "a/b/report.pdf?t=1" gives "report.pdf".
        String[] split = url.split("/");
        String s = split[split.length - 1];
        String[] split1 = s.split("\\?");
        return split1[0];
    }

    private static String fileName = "";

    /**
     * The downloads directory is created first if absent, and the derived name is also kept in the
     * static fileName field, which is overwritten on every call.
     */
    public static String getFilePath(Context mContext, String url, String fileType) {   //本地已有文件则返回本地路径，否则返回原地址
        fileName = getFileType(url);
        String dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;   //设置路径
        File downloadDir = new File(dir);
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        File file = new File(dir + fileName);
        if (file.exists()) {
            return file.toString();
        } else {
            return url;
        }
    }

    /**
     * Same rule as getFileName: "x/y.jpg?v=2" gives "y.jpg", and a string without '?' keeps its
     * whole last segment.
     */
    public static String getFileType(String url) { //解析fileName
        String[] split = url.split("/");
        String[] split1 = split[split.length - 1].split("\\?");
        return split1[0];
    }

    public static void releaseFileView() {
    }
}
