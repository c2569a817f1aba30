/*
 * Installs itself as the default uncaught-exception handler and keeps the handler that was there
 * before. initConfig must run before any crash: saving needs mContext, and chaining needs the
 * remembered handler. getInstance lazily creates the single instance that every caller shares.
 */
package com.garsalix.drivertransport.thirdparty.tbs;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 程序崩溃日志捕获：未捕获的异常写入 files/crash/ 下的日志文件，再交给系统原来的处理器
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static ExceptionHandler instance;
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private ExceptionHandler() {
    }

    /**
     * Synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized ExceptionHandler getInstance() {
        if (instance == null) {
            instance = new ExceptionHandler();
        }
        return instance;
    }

    public void initConfig(Context context) {
        // Keeps the application context so that the handler does not hold an activity, and falls
        // back to the given context when that is null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        //重复初始化时不把自己当作原处理器
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The log is written first, while the process is still running; with no earlier handler
        // the exception goes no further than this.
        saveCrashLog(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashLog(Throwable ex) {
        try {
            // If initConfig never ran, mContext is null; the resulting exception is caught below
            // and no log is written.
            File dir = new File(mContext.getFilesDir(), "crash");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The stamp has one-second resolution, so two crashes in the same second share a file
            // name and the later write replaces the file.
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            pw.println("time=" + time);
            pw.println("model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT);
            ex.printStackTrace(pw);
            pw.flush();
            // The whole text is built in memory first; an IOException is caught and printed, never
            // rethrown, so the crash still reaches the earlier handler.
            FileWriter writer = new FileWriter(new File(dir, "crash-" + time + ".log"));
            writer.write(sw.toString());
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
