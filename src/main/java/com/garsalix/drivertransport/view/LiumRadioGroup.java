/*
 * LinearLayout that keeps one RadioButton checked at a time, even when the buttons sit inside
 * nested layouts. The subtree of each added child is searched for RadioButtons; each one found
 * gets an id if it lacks one and shares mChildListener. mCheckedId holds the checked id, and
 * setCheckedId reports every change to the group's listener. mProtectFromCheckedChange is raised
 * while the group itself toggles a button, so that change is not handled a second time as a user
 * action.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：与 RadioGroup 相同，但其中的 RadioButton 可以放在任意层的子布局里
 */
public class LiumRadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * When a button turns on, the button recorded before is turned off and the new id is recorded;
     * when the recorded button turns off, the group returns to NO_ID. Changes the group makes
     * itself return at once.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public LiumRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LiumRadioGroup(Context context, AttributeSet attrs) {
        // Here the XML attributes decide the orientation, with LinearLayout defaulting to
        // horizontal, while the code-only constructor sets vertical.
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other addView overloads, layout inflation included, end up here, so every child is
        // searched.
        super.addView(child, index, params);
        attachButtons(child);
    }

    /**
     * 给新加入的控件（及其子控件）中的 RadioButton 挂上监听，已选中的成为当前选中项
     */
    private void attachButtons(View view) {
        // The search runs once per added child, over the subtree the child has at that moment.
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets the group find the button again later through findViewById.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                // If several added buttons are already checked, the last one wins and the earlier
                // ones are unchecked.
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * 选中指定 id 的按钮；传 -1 等同于 clearCheck()
     */
    public void check(int id) {
        // Checking the id already recorded does nothing; check(NO_ID) still runs setCheckedId, so
        // the listener hears -1 even when nothing was checked.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found; an id that does
        // not belong to a RadioButton is skipped.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            // The flag keeps mChildListener from reacting to this setChecked.
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(LiumRadioGroup group, int checkedId);
    }
}
