/*
 * Shows a list of test questions, each with its number and text, an optional image, and up to six
 * options drawn as radio buttons or checkboxes depending on qType. Answers are checked the moment
 * they are picked, and a pick outside the right option opens a dialog. The row's bean records,
 * through setSelect, whether something is chosen and, through setLOOP, whether the choice equals
 * the right option, so the caller can read results from the list it passed in. Each bind re-reads
 * the row's option views into adapter-wide fields and builds fresh listeners and a fresh answers
 * list for that row.
 */
package com.garsalix.drivertransport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseDetailRvSubjectApt extends RecyclerView.Adapter<CourseDetailRvSubjectApt.ViewHolder> {

    /**
     * Held by reference, and the listeners write the answer flags straight into these beans.
     */
    private final List<CourseDetailSubjectBean.RowsBean> mList;
    private Context context;
    /**
     * These option views are shared by all rows. Each ViewHolder constructor and each
     * onBindViewHolder call overwrites them, so they refer to the views of the row being bound.
     */
    private LinearLayout checkbox_ll;
    private CheckBox checkBoxA;
    private CheckBox checkBoxB;
    private CheckBox checkBoxC;
    private CheckBox checkBoxD;
    private CheckBox checkBoxE;
    private CheckBox checkBoxF;
    private LiumRadioGroup radioGroup;
    private RadioButton radioButtonA;
    private RadioButton radioButtonB;
    private RadioButton radioButtonC;
    private RadioButton radioButtonD;
    private RadioButton radioButtonE;
    private RadioButton radioButtonF;

    public CourseDetailRvSubjectApt(Context mContext, List<CourseDetailSubjectBean.RowsBean> mList) {
        this.context = mContext;
        this.mList = mList;
    }

    @Override
    public CourseDetailRvSubjectApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //动态加载布局条目
        View item_Layout = LayoutInflater.from(context).inflate(R.layout.item_course_test, parent, false);
        // Each row inflates item_course_test without attaching it to parent; RecyclerView adds it
        // itself.
        ViewHolder v_holder = new ViewHolder(item_Layout);

        return v_holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Question numbers are position + 1, so the first row reads "1. " followed by the
        // description.
        final CourseDetailSubjectBean.RowsBean item = mList.get(position);
        //设置数据
        holder.tv_course_title.setText((position + 1) + ". " + item.getQuestionDesc());
        // The image is hidden or shown on every bind because a recycled holder may still carry the
        // previous question's visibility and picture.
        if (TextUtils.isEmpty(item.getUrl())) {
            holder.img_course_img.setVisibility(View.GONE);
        } else {
            holder.img_course_img.setVisibility(View.VISIBLE);
            // URLs containing this host are loaded as they are, and any other value goes through
            // AppInterfaceConfig.getRequestUrl first. The placeholder shows until Picasso finishes
            // loading.
            if (item.getUrl().contains("aliyuncs.com")) {
                Picasso.with(context).load(Uri.parse(item.getUrl())).placeholder(R.mipmap.defaultpicture).into(holder.img_course_img);
            } else {
                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getUrl()))).placeholder(R.mipmap.defaultpicture).into(holder.img_course_img);
            }
        }
        LogUtils.e("测试", position + "onBindViewHolder: " + item.isSelect());
        LogUtils.e("测试", position + "onBindViewHolder: " + item.isLOOP());

        // Looked up from this row's itemView so that the shared fields, and the arrays built from
        // them below, point at the views of the row now being bound rather than the last one
        // created.
        checkbox_ll = holder.itemView.findViewById(R.id.checkbox_ll);
        checkBoxA = holder.itemView.findViewById(R.id.checkBox_A);
        checkBoxB = holder.itemView.findViewById(R.id.checkBox_B);
        checkBoxC = holder.itemView.findViewById(R.id.checkBox_C);
        checkBoxD = holder.itemView.findViewById(R.id.checkBox_D);
        checkBoxE = holder.itemView.findViewById(R.id.checkBox_E);
        checkBoxF = holder.itemView.findViewById(R.id.checkBox_F);
        radioGroup = holder.itemView.findViewById(R.id.radioGroup);
        radioButtonA = holder.itemView.findViewById(R.id.radioButton_A);
        radioButtonB = holder.itemView.findViewById(R.id.radioButton_B);
        radioButtonC = holder.itemView.findViewById(R.id.radioButton_C);
        radioButtonD = holder.itemView.findViewById(R.id.radioButton_D);
        radioButtonE = holder.itemView.findViewById(R.id.radioButton_E);
        radioButtonF = holder.itemView.findViewById(R.id.radioButton_F);

        //创建两种按钮的集合 方便处理
        final CheckBox[] checkBoxs = new CheckBox[]{checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF};
        // The three arrays are aligned by index: index 2 pairs the C button or box with optionC
        // and the letter C.
        final RadioButton[] buttons = new RadioButton[]{radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF};

        //选项文本
        String[] options = new String[]{item.getOptionA(), item.getOptionB(), item.getOptionC(), item.getOptionD(), item.getOptionE(), item.getOptionF()};

        //选项字母 ABCDEF
        final String[] numLables = new String[]{"A", "B", "C", "D", "E", "F"};

        // qType 1 uses the radio group with letter prefixes and 2 uses the checkboxes with
        // prefixes. Any other value is handled as true/false: the radio group, with options shown
        // without letters.
        if (item.getqType() == 1) {//单选题
            checkbox_ll.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            buttonShow(buttons, options, numLables, true);
        } else if (item.getqType() == 2) {//多选
            checkbox_ll.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            buttonShow(checkBoxs, options, numLables, true);
        } else {//判断
            checkbox_ll.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            buttonShow(buttons, options, numLables, false);
        }

        //创建集合储存被选中的值
        final List<String> answers = new ArrayList<>();

        //多选监听
        for (int i = 0; i < 6; i++) {
            // Copied to a final local so each anonymous listener captures its own index.
            final int checkIndex = i;
            // Each bind unchecks all six boxes and starts a new empty answers list, so a rebound
            // row shows no ticks whatever its bean recorded.
            checkBoxs[checkIndex].setChecked(false);
            checkBoxs[checkIndex].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click has already toggled the box, so isChecked here gives the state
                    // after the click.
                    if (!checkBoxs[checkIndex].isChecked()) {//如果处于未选中状态
                        answers.remove(numLables[checkIndex]);
                        // Unticking the last accepted letter marks the question as unanswered
                        // again.
                        if (answers.size() <= 0) {
                            item.setSelect(false);
                        }
                    } else {//选中状态
                        item.setSelect(true);
                        answers.add(numLables[checkIndex]);//添加到集合里面
                        // contains is a substring test, so letter order in the right option does
                        // not matter. With right option "ACD", ticking B shows the dialog and is
                        // undone, while ticking D is kept.
                        if (!item.getRightOption().contains(numLables[checkIndex])) {//判断添加到集合里面的字母是否包含在正确的答案里面（不管字母是否有序）
                            showToastDialog(numLables[checkIndex]);
                            checkBoxs[checkIndex].setChecked(false);//让选择的字母不做选择
                            answers.remove(numLables[checkIndex]);//同时把字母从集合中删除
                        }
                    }

                    // listToStr sorts the list in place, so ticking D then A gives "AD".
                    // setLOOP(true) therefore needs the right option stored as ascending letters
                    // with no separators, and it holds only once every correct letter is ticked.
                    LogUtils.e("测试", "CourseDetailRvSubjectApt: " + listToStr(answers));
                    //判断正确答案是否与选择的答案是否一致
                    if (item.getRightOption().equals(listToStr(answers))) { //如果含有相同内容
                        item.setLOOP(true);
                    } else {
                        item.setLOOP(false);
                    }
                }
            });
        }
        //单选监听
        radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LiumRadioGroup radioGroup, int checkedId) {
                // Any change in the group counts as answered. Each case compares its single letter
                // with the whole right option by equals, so a multi-letter right option never sets
                // LOOP true here.
                item.setSelect(true);
                switch (checkedId) {
                    case R.id.radioButton_A:
                        if ("A".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);

                            // For true/false questions the message leaves out the letter. The A
                            // and B branches check for this.
                            if (item.getqType() == 3) {
                                showToastDialog("");
                            } else {

                                showToastDialog("A");
                            }
                        }
                        break;
                    case R.id.radioButton_B:
                        if ("B".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);

                            if (item.getqType() == 3) {
                                showToastDialog("");
                            } else {
                                showToastDialog("B");
                            }

                        }

                        break;
                    case R.id.radioButton_C:
                        if ("C".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);

                            showToastDialog("C");

                        }
                        break;
                    case R.id.radioButton_D:
                        if ("D".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("D");

                        }
                        break;
                    case R.id.radioButton_E:
                        if ("E".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("E");

                        }
                        break;
                    case R.id.radioButton_F:
                        if ("F".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("F");

                        }
                        break;
                }
            }
        });

    }


    /**
     * 题型显示与选项显示设置
     *
     * @param buttons    选择按钮的显示与隐藏
     * @param options    选项文本
     * @param numLables  选项字母（ABCDEF）
     * @param isShowText true 为在文本前显示选项字母 false 为只显示文本
     */
    private void buttonShow(Button[] buttons, String[] options, String[] numLables, boolean isShowText) {
        // Walks buttons.length entries, so options and numLables must have at least as many; every
        // call here passes six of each. An empty or null option hides its button; for example,
        // empty options E and F leave four visible.
        for (int i = 0; i < buttons.length; i++) {
            if (TextUtils.isEmpty(options[i])) {
                buttons[i].setVisibility(View.GONE);
            } else {
                buttons[i].setVisibility(View.VISIBLE);
                if (isShowText)
                    buttons[i].setText(numLables[i] + ". " + options[i]);
                else
                    buttons[i].setText(options[i]);
            }
        }
    }

    //集合转字符串
    private String listToStr(List<String> answers) {
        // Sorting mutates the caller's list, which does no harm because entries are removed by
        // value, not by index. An empty list yields the empty string.
        Collections.sort(answers);//进行升序排序
        String s = "";
        for (int i = 0; i < answers.size(); i++) {
            s += answers.get(i);
        }
        return s;
    }


    //弹窗提示错误选项
    private void showToastDialog(String s) {
        // A new dialog is built for each wrong pick. Its message is the letter followed by 不是正确答案,
        // or just that phrase when s is empty.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(s + "不是正确答案");
        builder.setTitle("提示:");

        // The only button closes the dialog and changes no answer state.
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public int getItemCount() {
        // One row per bean, so changing mList's size without notifying the adapter leaves
        // RecyclerView's count out of date.
        return mList.size();
    }

    //创建内部类
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_course_title;
        ImageView img_course_img;

        /**
         * Caches the title and image views used in every bind, and also assigns the adapter-wide
         * option fields from this new row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //找到控件
            this.tv_course_title = itemView.findViewById(R.id.tv_course_title);
            this.img_course_img = itemView.findViewById(R.id.img_course_img);

            checkbox_ll = itemView.findViewById(R.id.checkbox_ll);
            checkBoxA = itemView.findViewById(R.id.checkBox_A);
            checkBoxB = itemView.findViewById(R.id.checkBox_B);
            checkBoxC = itemView.findViewById(R.id.checkBox_C);
            checkBoxD = itemView.findViewById(R.id.checkBox_D);
            checkBoxE = itemView.findViewById(R.id.checkBox_E);
            checkBoxF = itemView.findViewById(R.id.checkBox_F);

            radioGroup = itemView.findViewById(R.id.radioGroup);
            radioButtonA = itemView.findViewById(R.id.radioButton_A);
            radioButtonB = itemView.findViewById(R.id.radioButton_B);
            radioButtonC = itemView.findViewById(R.id.radioButton_C);
            radioButtonD = itemView.findViewById(R.id.radioButton_D);
            radioButtonE = itemView.findViewById(R.id.radioButton_E);
            radioButtonF = itemView.findViewById(R.id.radioButton_F);
        }
    }


}
