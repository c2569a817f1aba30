/*
 * Binds one exam question per list row: its text, an optional picture, and up to six options.
 * qType 1 shows lettered radio buttons, qType 2 shows lettered check boxes, and any other type
 * shows radio buttons without letters. Each bind looks up the row's option views, fills them
 * through buttonShow, and installs listeners that write answer state straight back into the
 * RowsBean. setSelect marks the question answered, and setLOOP records whether the current choice
 * equals getRightOption. A wrong pick opens a dialog from showToastDialog; on the check box path
 * the box is also unticked at once. The view fields are overwritten on every bind, while the
 * listeners use local arrays captured for that bind.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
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

/**
 * 课程考试题适配器
 */

public class CourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {
    /**
     * Kept for Picasso image loading and for building the wrong-answer dialog.
     */
    private Context context;
    /**
     * checkbox父布局
     */
    private LinearLayout checkbox_ll;
    /**
     * 单选父布局
     */
    private LiumRadioGroup radioGroup;
    /**
     * 各个checkbox
     */
    private CheckBox checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF;
    /**
     * 各个radioboutton
     */
    private RadioButton radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF;



    public CourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> mList, int layoutId) {
        super(context, mList, layoutId);
        this.context = context;
    }

    /**
     * 控制按钮的显示,判断是否数据为空
     */
    private void buttonShow(Button[] buttons, String[] content,String[]showAss,boolean isShowABC) {
        // CheckBox and RadioButton are both Button subclasses, so this one loop serves either
        // array. buttons, content and showAss are read at the same index, so content and showAss
        // must be at least as long as buttons. An option whose text is null or empty is hidden:
        // with A to D filled and E, F empty, four buttons stay visible. With isShowABC the letter
        // is prefixed, giving "B. " followed by the option text.
        for (int i = 0; i < buttons.length; i++) {
            if (TextUtils.isEmpty(content[i])) {
                buttons[i].setVisibility(View.GONE);
            } else {
                buttons[i].setVisibility(View.VISIBLE);
                if(isShowABC){
                    buttons[i].setText(showAss[i] + ". " + content[i]);
                }else{
                    buttons[i].setText( content[i]);
                }

            }
        }
    }

    /**
     * 进行list排序,转成string,用于与正确答案对比
     */
    private String listToStr(List<String> list) {
        // Sorts the caller's list in place, then concatenates the letters. Ticks made in the order
        // C then A give "AC", so this matches a right option only when that is stored in the same
        // sorted, separator-free form. An empty list gives an empty string.
        Collections.sort(list);
        String temp = "";
        for (int i = 0; i < list.size(); i++) {
            temp += list.get(i);
        }
        return temp;
    }
    /**
     * 做错题的弹窗
     */
    private void showToastDialog(String option) {

        // A fresh dialog is built on each wrong pick. The message is the given letter followed by
        // a fixed text, so an empty letter leaves only the fixed text. Its single button just
        // dismisses it.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(option + "不是正确答案");
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    @Override
    public void convert(ViewHolder holder, final CourseDetailSubjectBean.RowsBean item, int i) {
        final int   position=i;
        TextView tv_title = holder.getView(R.id.tv_item_course_detail_page_title);
        ImageView iv_icon = holder.getView(R.id.iv_item_course_detail_page_icon);

        // Questions are numbered from 1: index 0 shows "1. " before the description.
        tv_title.setText((position+1)+". "+item.getQuestionDesc());

        // The picture is shown only when a URL is present. URLs containing the aliyuncs.com host
        // are loaded as given; all others are first passed through
        // AppInterfaceConfig.getRequestUrl. The no_data_bg drawable shows while Picasso loads.
        if (!TextUtils.isEmpty(item.getUrl())) {
            iv_icon.setVisibility(View.VISIBLE);
            if (item.getUrl().contains("aliyuncs.com")) {
                Picasso.with(context).load(Uri.parse(item.getUrl())).placeholder(R.drawable.no_data_bg).into(iv_icon);
            } else {
                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(item.getUrl()))).placeholder(R.drawable.no_data_bg).into(iv_icon);
            }

        } else {
            iv_icon.setVisibility(View.GONE);
        }
        //初始化控件
        checkbox_ll = holder.getView(R.id.ll_item_test_paper_checkbox);
        // The option views are looked up again on every bind and stored in fields, so the fields
        // always point at the row bound last.
        checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_a);
        checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_b);
        checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_c);
        checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_d);
        checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_e);
        checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.cb_item_test_paper_f);

        radioGroup = holder.getView(R.id.rg_item_test_paper_option);
        radioButtonA = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_a);
        radioButtonB = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_b);
        radioButtonC = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_c);
        radioButtonD = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_d);
        radioButtonE = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_e);
        radioButtonF = (RadioButton) radioGroup.findViewById(R.id.rb_item_test_paper_option_f);

        // Both arrays and content hold six entries in A to F order, so index i in each refers to
        // the same option and to assCount[i].
        final CheckBox[] checkBoxs = {checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkBoxE, checkBoxF};
        final RadioButton[] buttons = {radioButtonA, radioButtonB, radioButtonC, radioButtonD, radioButtonE, radioButtonF};
        String[] content = {item.getOptionA(), item.getOptionB(), item.getOptionC(),
                item.getOptionD(), item.getOptionE(), item.getOptionF()};//控件值

        final   String[] assCount = {"A", "B", "C", "D", "E", "F"};
        // The group not used by this question type is hidden, so only one answer widget set is
        // visible per row.
        if(item.getqType()==1){
            checkbox_ll.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            buttonShow(buttons, content,assCount,true);
        }else if(item.getqType()==2){
            checkbox_ll.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            buttonShow(checkBoxs, content,assCount,true);

        }else{
            checkbox_ll.setVisibility(View.GONE);
            radioGroup.setVisibility(View.VISIBLE);
            buttonShow(buttons, content,assCount,false);
        }
        // Holds the letters currently ticked for this question. It starts empty on each bind, and
        // the loop below unticks all six boxes, so earlier check box answers are not shown again
        // after a rebind. The item still keeps its select and LOOP values.
        final List<String> ques = new ArrayList<String>();

        // Runs over all six boxes even when some are hidden, replacing each box's listener so it
        // captures this bind's item and ques.
        for (int count = 0; count < 6; count++) {


            final int finalI = count;
            checkBoxs[count].setChecked(false);
            /**
             * 监听每个checkbox
             */
            checkBoxs[count].setOnClickListener(new View.OnClickListener() {



                @Override
                public void onClick(View view) {

                    // CheckBox toggles before the click listener runs, so isChecked here is the
                    // new state. Unticking removes that letter, and the question counts as
                    // unanswered again once no letter is left.
                    if (!checkBoxs[finalI].isChecked()) {//没有被选择
                        ques.remove(assCount[finalI]);//移除
                        if (ques.size() <= 0) {//如果长度小于=0的,都算是未答
                            item.setSelect(false);
                        }
                    } else {//选择了
                        //改变状态为选择了
                        item.setSelect(true);
                        //把值加入到临时数组里存储起来
                        ques.add(assCount[finalI]);
                        // A letter not contained in the right option is rejected at once: the
                        // dialog opens, the box is unticked and the letter removed. As a result,
                        // ques only ever keeps letters that belong to the right answer.
                        // getRightOption must not be null here.
                        if (!item.getRightOption().contains(assCount[finalI])) {//选错了
                            showToastDialog(assCount[finalI]);
                            checkBoxs[finalI].setChecked(false);
                            ques.remove(assCount[finalI]);

                        }
                    }
                    // listToStr sorts ques in place as a side effect of building this log text.
                    LogUtils.e("测试", "CourseDetailSubjectApt: " + listToStr(ques));
                    //做对了
                    if (item.getRightOption().equals(listToStr(ques))) {

                        // LOOP becomes true only when the sorted ticks equal the right option
                        // exactly. With right option "ABD", ticking A and D gives "AD" and false;
                        // adding B gives "ABD" and true.
                        item.setLOOP(true);
                    } else {
                        item.setLOOP(false);
                    }
                }
            });

        }
        // One listener serves every option of the radio group, and any change marks the question
        // as answered before the choice is checked.
        radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                //更新状态
                item.setSelect(true);

                // Each case compares its single letter with the whole right option using equals,
                // so a multi-letter right option never sets LOOP true on this path. Unlike the
                // check boxes, a wrong radio choice stays selected.
                switch (checkedId) {
                    case R.id.rb_item_test_paper_option_a:
                        //判断答案
                        if ("A".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            // The A and B branches check qType; for qType 3 the dialog names no
                            // letter. The C–F branches always name their letter.
                            if(item.getqType()==3){
                                showToastDialog("");
                            }else{
                                showToastDialog("A");
                            }

                        }
                        break;
                    case R.id.rb_item_test_paper_option_b:
                        if ("B".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            if(item.getqType()==3){
                                showToastDialog("");
                            }else{
                                showToastDialog("B");
                            }
                        }
                        break;
                    case R.id.rb_item_test_paper_option_c:
                        if ("C".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("C");
                        }
                        break;
                    case R.id.rb_item_test_paper_option_d:
                        if ("D".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("D");
                        }
                        break;
                    case R.id.rb_item_test_paper_option_e:
                        if ("E".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("E");
                        }
                        break;
                    case R.id.rb_item_test_paper_option_f:
                        if ("F".equals(item.getRightOption())) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                            showToastDialog("F");
                        }
                        break;
                    // An id outside the six options leaves LOOP as it was, although select has
                    // already been set true.
                    default:
                        break;
                }
            }
        });
    }
}
