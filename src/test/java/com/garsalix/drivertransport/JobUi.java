package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.bean.AppModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The job tests' ways through the app's screens: logging in, Home's modules, started screens, lists, photos. */
final class JobUi {
    private static ActivityController<?> lastController;

    private JobUi() {
    }

    /** Logs an account in through the login button, follows Splash to MainActivity, and waits for its company. */
    static MainActivity loginAs(String account, String pwd) throws InterruptedException {
        LoginActivity login = StartTest.launch(true);
        StartTest.tapLogin(login, account, pwd);
        Intent next = started(login);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "").isEmpty()));
        return main;
    }

    /** Taps module moduleId of the Home grid gridId once the grid shows it. */
    static void tapModule(MainActivity main, int gridId, int moduleId) throws InterruptedException {
        // Home's gates (the signature, the head photo) read the user's details, which may arrive after the modules
        TestBackend.idleUntil(() -> main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).contains("personphotoUrl"));
        GridView grid = main.findViewById(gridId);
        int[] pos = {-1};
        assertTrue("module " + moduleId + " on Home", TestBackend.idleUntil(() -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++)
                if (((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleId() == moduleId) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        grid.performItemClick(grid.getChildAt(pos[0]), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the module and builds the screen it starts. */
    static <T extends Activity> T openModule(MainActivity main, int gridId, int moduleId, Class<T> screen) throws InterruptedException {
        tapModule(main, gridId, moduleId);
        return follow(main, screen);
    }

    /** The same for a module of Home's manage grid. */
    static <T extends Activity> T openModule(MainActivity main, int moduleId, Class<T> screen) throws InterruptedException {
        return openModule(main, R.id.fg_manage_sgv_manage, moduleId, screen);
    }

    /** The screen host started, once the replies it waits for arrive. */
    static Intent started(Activity host) {
        Intent[] next = new Intent[1];
        if (!TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null))
            fail("a started screen; dialog: " + dialogText() + " toast: " + ShadowToast.getTextOfLatestToast());
        return next[0];
    }

    /** Builds the screen the intent names. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        lastController = c;
        return c.get();
    }

    /** The screen host started, built once the replies it waits for arrive. */
    static <T extends Activity> T follow(Activity host, Class<T> screen) {
        return open(screen, started(host));
    }

    /** The controller of the screen built last (to pause and resume it). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> last() {
        return (ActivityController<T>) lastController;
    }

    static void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    static void tap(View v) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog showing, or all its texts. */
    static String dialogText() {
        Dialog d = shownDialog();
        if (d == null) return null;
        View m = d.findViewById(R.id.message);
        return m instanceof TextView ? ((TextView) m).getText().toString() : texts(d.getWindow().getDecorView());
    }

    /** Confirms the latest dialog with its positive button. */
    static void confirm() throws InterruptedException {
        tap(shownDialog().findViewById(R.id.ok));
    }

    /** The newest dialog still showing (a later one, a loading dialog, may have come and gone over it), or null. */
    static Dialog shownDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** All texts under v, each followed by |. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The texts under v that show (hidden views and what they hold left out), each followed by |. */
    static String shownTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shownTexts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The control under root that shows word (the view itself, or the row or entry holding it). */
    static View control(View root, String word) {
        View v = shown(root, word);
        assertNotNull("a control " + word + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    static View control(Activity a, String word) {
        return control(a.getWindow().getDecorView(), word);
    }

    private static View shown(View v, String word) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list listId whose texts contain text (after the replies arrive). */
    static View rowWith(Activity a, int listId, String text) {
        return rowWith(a.getWindow().getDecorView(), listId, text);
    }

    static View rowWith(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        View[] found = new View[1];
        String[] seen = {""};
        boolean ok = TestBackend.idleUntil(() -> {
            seen[0] = "";
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                View row = rowAt(list, i);
                seen[0] += texts(row) + "\n";
                if (texts(row).contains(text)) found[0] = row;
            }
            return found[0] != null;
        });
        assertTrue("a row with " + text + " in " + seen[0], ok);
        return found[0];
    }

    /** The row of the list listId that shows text, laid out in the list itself (so its taps reach the list). */
    static View shownRow(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        View[] found = new View[1];
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            for (int p = 0; found[0] == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 2000);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The row of the list listId that shows text, as the screen itself lays the list out (in the room it gives it). */
    static View rowOnScreen(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        View root = a.getWindow().getDecorView();
        View[] found = new View[1];
        assertTrue("a row with " + text + " on screen", TestBackend.idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            for (int i = 0; found[0] == null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.getHeight() > 0 && row.getBottom() <= list.getHeight() && texts(row).contains(text)) found[0] = row;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Row position of a RecyclerView, bound as the list binds it on screen. */
    @SuppressWarnings("unchecked")
    static View rowAt(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    // ---- photos and signatures ----

    /** A JPEG of one colour (the camera's shot). */
    static void writeJpeg(File f, int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Takes a photo through the photo screen host asked for (its shot kept in its field tempFile) and returns it. */
    static void takePhoto(Activity host, Class<? extends Activity> screen) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("a photo screen", request);
        Activity shot = open(screen, request.intent);
        Intent camera = shadowOf(shot).getNextStartedActivity();
        java.lang.reflect.Field f = screen.getDeclaredField("tempFile");
        f.setAccessible(true);
        writeJpeg((File) f.get(shot), 0xFF806040);
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(TestBackend.idleUntil(shot::isFinishing)); // some photo screens upload first
        shadowOf(host).receiveResult(request.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a photo slot of host, picks 拍照 in the popup if one shows, and takes the photo with shotScreen. */
    static void takePhoto(Activity host, View slot, Class<? extends Activity> shotScreen) throws Exception {
        tap(slot);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.tv_take_photo) != null)
            tap(popup.getContentView().findViewById(R.id.tv_take_photo));
        takePhoto(host, shotScreen);
    }

    /** Draws the signature in Home's popup (J15) and saves it; Home then reads the user's details again. */
    static void signOnHome(MainActivity main) throws InterruptedException {
        View[] popup = new View[1];
        assertTrue("Home's signature popup", TestBackend.idleUntil(() -> (popup[0] = shownWindow(R.id.signatureview)) != null));
        sign(popup[0].findViewById(R.id.signatureview));
        tap(popup[0].findViewById(R.id.tv_save));
        assertTrue("the signature kept for the screens after Home", TestBackend.idleUntil(() ->
                !main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("signUrl", "").isEmpty()));
    }

    /** The shown window (popup or dialog) holding viewId, or null: another popup may have opened over it. */
    static View shownWindow(int viewId) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.findViewById(viewId) != null) return root;
        }
        return null;
    }

    /** Draws a stroke on a signature pad. */
    static void sign(View pad) {
        int l = pad.getLeft(), top = pad.getTop(), r = pad.getRight(), b = pad.getBottom();
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 400, 100, 0));
        if (r > l && b > top) pad.layout(l, top, r, b); // back at its place: laid over the screen's top, it would take the taps meant for its save
    }
}
