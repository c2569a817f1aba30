/*
 * Timeout prompt for face capture that builds its own layout in code: a title, a hint and three
 * stacked full-width buttons. Each click is routed by button identity to the matching method of
 * the listener set with setDialogListener. The dialog never dismisses itself on a click, so
 * closing it is left to the listener.
 */
package com.garsalix.drivertransport.thirdparty.facerecognition.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 人脸采集超时提示：重新采集、使用相机或返回
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    /**
     * Can be set before or after show(), because onClick reads it at click time.
     */
    private OnTimeoutDialogClickListener mListener;
    private Button mRecollect;
    private Button mReturn;
    private Button mUseCamera;

    public TimeoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 20 dp to pixels. At density 2.0 it gives 40 px, and the message uses half of
        // that, 20 px, above and below.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("人脸采集超时");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("请保持正脸面对屏幕，光线充足");
        message.setTextColor(Color.parseColor("#666666"));
        message.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(message);

        // The buttons exist only after onCreate, which runs when the dialog is first shown.
        // Buttons appear in this order from top to bottom: recollect, use camera, return.
        mRecollect = new Button(context);
        mRecollect.setText("重新采集");
        mRecollect.setOnClickListener(this);
        root.addView(mRecollect, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mUseCamera = new Button(context);
        mUseCamera.setText("使用相机");
        mUseCamera.setOnClickListener(this);
        root.addView(mUseCamera, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mReturn = new Button(context);
        mReturn.setText("返回");
        mReturn.setOnClickListener(this);
        root.addView(mReturn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Set in onCreate rather than the constructor, so the views are created only when the
        // dialog is first shown.
        setContentView(root);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, a button click does nothing and the dialog stays open.
        if (mListener == null) {
            return;
        }
        // Compared by reference to the buttons built in onCreate; the dialog has no view ids.
        if (v == mRecollect) {
            mListener.onRecollect();
        } else if (v == mReturn) {
            mListener.onReturn();
        } else if (v == mUseCamera) {
            mListener.useCamera();
        }
    }

    /**
     * The callbacks match the three buttons; the method name useCamera breaks the on... pattern of
     * the other two.
     */
    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();

        void useCamera();
    }
}
