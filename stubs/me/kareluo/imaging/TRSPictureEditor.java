// Stands in for the TRS picture editor (me.kareluo.imaging): no editing screen here; the picture comes back as it went in, as if saved without marks.
package me.kareluo.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;

public class TRSPictureEditor {

    /** The look of the editing screen, which the stand-in does not show. */
    public static void setStyle(int style) {
    }

    public static void edit(Context context, final Bitmap bitmap, final EditAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    adapter.onComplete(bitmap);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
    }

    public abstract static class EditAdapter {
        /** The edited picture. */
        public abstract void onComplete(Bitmap bitmap) throws IOException;
    }
}
