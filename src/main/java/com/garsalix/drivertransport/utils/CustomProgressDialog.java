/*
 * Builds a loading dialog entirely in code, with no layout file. The constructor lays out a
 * centred vertical panel holding a spinner and one text line. show creates and configures a
 * dialog, displays it and then registers it with DialogUtils, so later code can close it through
 * DialogUtils.dismissDialog without holding a reference. setMessage decides whether the text line
 * takes up any room.
 */
package com.garsalix.drivertransport.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner over an optional message, on a dark rounded panel.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * The only view kept after construction, so that setMessage can change its text and visibility
     * later.
     */
    private final TextView tvLoading;

    public CustomProgressDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        // An ARGB colour: black at alpha 0xCC, so the panel is partly see-through.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        tvLoading = new TextView(context);
        tvLoading.setTextColor(Color.WHITE);
        tvLoading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLoading.setPadding(0, dp(context, 10), 0, 0);
        panel.addView(tvLoading);
        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded panel visible, without the
            // default dialog frame around its corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels and truncates the result, e.g. at density 1.5, 20 dp gives 30 px
        // and 8 dp gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Shows or hides the message under the spinner.
     */
    public void setMessage(CharSequence message) {
        // Null and empty both hide the line, and GONE also drops its top padding, so the spinner
        // sits alone in the middle.
        if (TextUtils.isEmpty(message)) {
            tvLoading.setVisibility(View.GONE);
        } else {
            tvLoading.setVisibility(View.VISIBLE);
            tvLoading.setText(message);
        }
    }

    /**
     * Builds and shows the dialog. It is also the one DialogUtils.dismissDialog closes.
     */
    public static CustomProgressDialog show(Context context, CharSequence message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside taps never cancel; back cancels only when cancelable is true, and then
        // cancelListener runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // Registered after show, so DialogUtils holds the latest dialog; an earlier one still open
        // can no longer be closed through it.
        DialogUtils.setDialog(dialog);
        return dialog;
    }
}
