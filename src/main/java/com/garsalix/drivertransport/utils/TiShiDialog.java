/*
 * Same builder pattern as TakePhotoDialog but with two buttons. The setters store texts and
 * listeners. create inflates layout_tip_dialog into a borderless dialog, fills in the title and
 * message, and routes both buttons through bindButton. bindButton chooses between the caller's
 * listener and a plain dismiss.
 */
package com.garsalix.drivertransport.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garsalix.drivertransport.R;

/**
 * 提示框: a title, a message and one or two buttons (layout layout_tip_dialog: title, message,
 * ok for the positive button, cancel for the negative one).
 */
public class TiShiDialog extends Dialog {

    public TiShiDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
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

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The dialog can't be cancelled by back or an outside tap: a button closes it, through its
         * listener (which is handed the dialog and DialogInterface.BUTTON_POSITIVE or _NEGATIVE).
         * Without a listener the button just dismisses. No negative text hides that button.
         */
        public TiShiDialog create() {
            final TiShiDialog dialog = new TiShiDialog(context);
            // The title feature must be dropped before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_tip_dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            TextView tvTitle = dialog.findViewById(R.id.title);
            TextView tvMessage = dialog.findViewById(R.id.message);
            TextView tvOk = dialog.findViewById(R.id.ok);
            TextView tvCancel = dialog.findViewById(R.id.cancel);
            // The title hides for null or empty, but buttons hide only for null: setTitle("")
            // removes the title row, while setNegativeButton("", l) still shows a blank button.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            // A null message leaves this view empty but visible.
            tvMessage.setText(message);
            // ok reports BUTTON_POSITIVE (-1) and cancel reports BUTTON_NEGATIVE (-2), so one
            // shared listener can tell them apart by which.
            bindButton(dialog, tvOk, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvCancel, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void bindButton(final TiShiDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // Without setPositiveButton the ok button hides as well. If neither button has text,
            // the dialog has no button at all and, since it can't be cancelled, only code can
            // close it.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The dialog stays open after the listener runs unless the listener
                        // dismisses it.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
