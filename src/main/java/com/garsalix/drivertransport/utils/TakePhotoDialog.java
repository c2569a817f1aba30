/*
 * The Builder collects a title, a message, and the texts and listeners for three buttons. create
 * inflates dialog_take_photo into a borderless dialog and wires each button through the shared
 * bindButton. create reads the builder fields once, so setters called afterwards don't change a
 * dialog that is already built.
 */
package com.garsalix.drivertransport.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garsalix.drivertransport.R;

/**
 * Asks for a personal photo (layout dialog_take_photo): the positive button picks one from the
 * phone (tv_openalbum), the second positive button takes one (tv_photograph), the negative button
 * skips (tv_cancel).
 */
public class TakePhotoDialog extends Dialog {

    public TakePhotoDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String positiveText1;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener positiveListener1;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 从手机中选择照片 */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** 拍摄照片 */
        public Builder setPositiveButton1(String text, DialogInterface.OnClickListener listener) {
            this.positiveText1 = text;
            this.positiveListener1 = listener;
            return this;
        }

        /** 跳过 */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Buttons whose text was never set are hidden; a button without a listener only dismisses.
         * Back and outside taps don't close it.
         */
        public TakePhotoDialog create() {
            final TakePhotoDialog dialog = new TakePhotoDialog(context);
            // The title feature must be dropped before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The layout must hold TextViews with the ids title, message, tv_openalbum,
            // tv_photograph and tv_cancel, or the lookups below fail with NullPointerException or
            // ClassCastException. A null title or message leaves its view empty but still shown.
            dialog.setContentView(R.layout.dialog_take_photo);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background show, without
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            // Each button reports its own which code, so one listener can tell them apart: album
            // gives BUTTON_POSITIVE (-1), camera gives BUTTON_NEUTRAL (-3), skip gives
            // BUTTON_NEGATIVE (-2).
            bindButton(dialog, dialog.findViewById(R.id.tv_openalbum), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, dialog.findViewById(R.id.tv_photograph), positiveText1, positiveListener1, DialogInterface.BUTTON_NEUTRAL);
            bindButton(dialog, dialog.findViewById(R.id.tv_cancel), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void bindButton(final TakePhotoDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides the button; an empty string keeps it visible with no text.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // With a listener the dialog stays open, so dismissing it is the
                        // listener's job.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
