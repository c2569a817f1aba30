/*
 * Runs the app's launcher activity under Robolectric from a plain main method. main sets
 * Robolectric's offline properties and runs the nested Launcher test through JUnit. That test
 * starts the backend replacement, builds the activity from the package's launch intent, prints the
 * visible texts of its view tree and saves a PNG of the screen. The process exit code reports
 * whether the test passed.
 */
package com.garsalix.drivertransport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do, with Robolectric as the host: the backend replacement on 127.0.0.1, then the
 * launcher activity; prints what the first screen shows and writes target/start.png.
 */
public class StartApp {

    public static void main(String[] args) {
        // In offline mode Robolectric takes its Android runtime jars from the directory set below
        // instead of downloading them. That directory is the android-all artifact folder of the
        // local Maven repository under the user's home.
        System.setProperty("robolectric.offline", "true");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.dependency.dir", Paths.get(System.getProperty("user.home"),
                ".m2/repository/org/robolectric/android-all/15-robolectric-14663667-2").toString());
        Result result = JUnitCore.runClasses(Launcher.class);
        // Only failures print stack traces; a passing run prints just what the test itself writes.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status is 0 when the test passed and 1 on any failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's part: the launcher intent, the first screen, its texts and a picture of it. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launcher {
        @Test
        public void start() throws Exception {
            System.out.println("Backend at " + TestBackend.start().getUrl());
            Context app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() drives the activity through create, start and resume, so its views are laid
            // out before they are read.
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
            // Runs the tasks posted to the main looper during startup, so views they change show
            // in the printed texts and the picture.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("First screen: " + screen.getClass().getSimpleName());
            View root = screen.getWindow().getDecorView();
            print(root);
            // The bitmap takes the decor view's laid-out size. The configured qualifiers give a
            // 360 by 640 dp screen at xhdpi, density 2, which is 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if the target directory does not
            // exist, the stream fails to open.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }

        /**
         * Walks the tree depth-first. A view that is not VISIBLE is skipped with its whole
         * subtree. A TextView prints its text, or its hint in brackets when the text is empty, and
         * prints nothing when both are empty.
         */
        private static void print(View v) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                CharSequence text = ((TextView) v).getText();
                CharSequence hint = ((TextView) v).getHint();
                if (text != null && text.length() > 0) System.out.println("  " + text);
                else if (hint != null && hint.length() > 0) System.out.println("  [" + hint + "]");
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
