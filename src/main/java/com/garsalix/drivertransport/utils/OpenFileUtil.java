/*
 * Turns a local file into a FileProvider content Uri and pairs it with a MIME type guessed from
 * the extension. It then starts an ACTION_VIEW intent for another app to open. A toast reports a
 * missing file or a file that no app can handle.
 */
package com.garsalix.drivertransport.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in another app chosen by its type.
 */
public class OpenFileUtil {

    /**
     * Must equal the authority the FileProvider is registered under, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.garsalix.drivertransport.fileProvider";

    public static void openFiles(Context context, File file) {
        if (file == null || !file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity, and starting from any other context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content Uri, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The MIME type from the file's extension, e.g. "a.pdf" gives "application/pdf"; unknown
     * extensions open as any type.
     */
    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "*/*";
        }
        // MimeTypeMap matches lowercase extensions, so "A.PDF" is looked up as "pdf".
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
