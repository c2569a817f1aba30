/*
 * Shows one practice exam question and records the user's answer. The question bean comes in
 * through the arguments bundle built by newInstance and is read back in onCreateView. initView
 * runs only through lazyLoad, once the view exists and the fragment has been marked visible. It
 * first posts the current answer on the EventBus, then fills in the title, score and image, and
 * builds checkboxes for type 2 or radio buttons for types 1 and 3. Each change of selection is
 * written to the shared preferences file under keys ending in the question's sn, copied into the
 * bean's select fields, and posted again as a MessageEventTest1.
 */
package com.garsalix.drivertransport.safelearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.MessageEventTest1;
import com.example.mylibrary.paper.utils.DensityUtils;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QuestionDailyTrainingExaminationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuestionDailyTrainingExaminationFragment extends Fragment {
    /**
     * Option texts for slots A to F, blanks included, refilled on every initView so that index i
     * always means slot i.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * The six per-slot checkbox flags copied from the bean. Slot i counts as checked when its flag
     * equals i; the listeners set a flag to i on check and to -1 on uncheck.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    private View view;
    /**
     * Both flags must be true before lazyLoad builds the page, because the visibility hint can
     * arrive before or after onViewCreated.
     */
    private boolean isViewCreate;
    private boolean isViewVisible;
    /**
     * Stays true for the life of this instance. Later initView runs, each time the page turns
     * visible again, then keep the locally edited string instead of restoring the server answer.
     */
    private boolean isServerAnswerSaved;

    /**
     * Rebuilds the whole page from rowsBean and the saved preferences. It can run several times,
     * so every list and option container is cleared before it is refilled. It needs view and
     * rowsBean from onCreateView.
     */
    private void initView() {

        long sn = rowsBean.getSn();

        // 未作答时从本地读取已保存的选项
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            // Both saved strings are posted under the same sn, so the receiver gets either the
            // checkbox letters or the radio letter; with nothing saved, both are empty.
            SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
            String checkboxOpition = mSharedPreferences.getString("checkboxopition" + sn, "");
            String radioopition = mSharedPreferences.getString("radioopition" + sn, "");
            EventBus.getDefault().post(new MessageEventTest1(1, checkboxOpition, sn, radioopition));
        } else {
            // For the single-choice types, the bean's answer is posted as the radio value with an
            // empty checkbox string.
            if (rowsBean.getQtype() == 3 || rowsBean.getQtype() == 1) {
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, rowsBean.getUserOption()));
            } else if (rowsBean.getQtype() == 2) {
                SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                // The answer on the bean is written back locally once because the checkbox
                // listeners edit the saved string, not the bean's answer.
                if (!isServerAnswerSaved) {
                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                    mEditor.putString("checkboxopition" + sn, rowsBean.getUserOption());
                    mEditor.commit();
                    isServerAnswerSaved = true;
                }
                // Posts whatever is stored now, so checkbox edits made after the first copy win
                // over the server answer.
                EventBus.getDefault().post(new MessageEventTest1(1, mSharedPreferences.getString("checkboxopition" + sn, ""), sn, ""));
            }
        }


        //问题及选项
        TextView tv_itemTitle = (TextView) view.findViewById(R.id.tv_itemTitle);
        //分数
        TextView tv_item_fenshu = (TextView) view.findViewById(R.id.tv_item_fenshu);
        //图片
        ImageView img_describle = (ImageView) view.findViewById(R.id.img_describle);

        String score = rowsBean.getScore() + "";
        tv_item_fenshu.setText("分数" + "：" + score + "分");
        // With no URL the image view is removed from the layout; otherwise the noicon drawable
        // shows until Picasso finishes loading.
        if (TextUtils.isEmpty(rowsBean.getUrl())) {
            img_describle.setVisibility(View.GONE);
        } else {
            img_describle.setVisibility(View.VISIBLE);
            // URLs containing aliyuncs.com load as given; any other URL is passed through
            // AppInterfaceConfig.getRequestUrl first.
            if (rowsBean.getUrl().contains("aliyuncs.com")) {
                Picasso.with(getContext()).load(Uri.parse(rowsBean.getUrl())).placeholder(R.drawable.noicon).into(img_describle);
            } else {
                Picasso.with(getContext()).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.drawable.noicon).into(img_describle);
            }
        }

        //文字选项
        String optionA = rowsBean.getOptionA();
        String optionB = rowsBean.getOptionB();
        String optionC = rowsBean.getOptionC();
        String optionD = rowsBean.getOptionD();
        String optionE = rowsBean.getOptionE();
        String optionF = rowsBean.getOptionF();
        //把空的全部过滤掉
        opitionList.clear();
        opitionList.add(optionA);
        opitionList.add(optionB);
        opitionList.add(optionC);
        opitionList.add(optionD);
        opitionList.add(optionE);
        opitionList.add(optionF);

        ArrayList<String> tempList = new ArrayList<>();
        tempList.clear();
        // tempList keeps only non-empty options, so option texts A, B, blank, D give three
        // entries.
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                tempList.add(opitionList.get(i));
            }
        }

        //定义一套是否选中的状态
        long question_select1 = rowsBean.getQuestion_select1();
        long question_select2 = rowsBean.getQuestion_select2();
        long question_select3 = rowsBean.getQuestion_select3();
        long question_select4 = rowsBean.getQuestion_select4();
        long question_select5 = rowsBean.getQuestion_select5();
        long question_select6 = rowsBean.getQuestion_select6();

        checkboxList.clear();
        checkboxList.add(question_select1);
        checkboxList.add(question_select2);
        checkboxList.add(question_select3);
        checkboxList.add(question_select4);
        checkboxList.add(question_select5);
        checkboxList.add(question_select6);

        // Only the first tempList.size() flags are kept. Four options use flags 1 to 4.
        ArrayList<Long> selectBoxList = new ArrayList<>();
        selectBoxList.clear();
        for (int i = 0; i < tempList.size(); i++) {
            selectBoxList.add(checkboxList.get(i));
        }

        String questionTypeStr = DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype());
        // Example: the type label, two spaces, seqNo 3 and the description give "label  3.
        // description". The span below covers only the label characters.
        String queStr = questionTypeStr + "  " + rowsBean.getSeqNo() + ". " + rowsBean.getQuestionDesc();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(queStr);
        // The span replaces the label characters with the questiontext1 drawable. draw() paints
        // the label text itself in blue at 11sp, 5dp right of x and 3dp above the baseline, then
        // draws the drawable with its bottom raised by 1dp.
        spannableString.setSpan(new ImageSpan(getActivity(), R.drawable.questiontext1) {
                                    @Override
                                    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                                        //题型文字的颜色和大小
                                        paint.setColor(Color.parseColor("#1F80C4"));
                                        paint.setTextSize(DensityUtils.sp2px(getContext(), 11));//设置字体大小
                                        //题型文字绘制位置
                                        canvas.drawText(text.subSequence(start, end).toString(), x + DensityUtils.dp2px(getContext(), 5), y - DensityUtils.dp2px(getContext(), 3), paint);
                                        //图片绘制位置
                                        int transY = bottom - DensityUtils.dp2px(getContext(), 1);
                                        super.draw(canvas, text, start, end, x, top, y, transY, paint);
                                    }
                                }
                , 0, questionTypeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_itemTitle.setText(spannableString);


        // Both builders get the full six-slot lists, so blank options are skipped inside them
        // while the remaining options keep their slot index.
        if (rowsBean.getQtype() == 2) {
            //多选按钮
            updateCheckBoxView(opitionList, sn, checkboxList);
        } else if (rowsBean.getQtype() == 3) {
            //单选按钮，不显示选项字母
            updateRadioView(opitionList, sn, false);
        } else if (rowsBean.getQtype() == 1) {
            //单选按钮，显示选项字母
            updateRadioView(opitionList, sn, true);
        }

    }

    /**
     * 视图已创建且可见时加载数据
     */
    private void lazyLoad() {
        // Called from onViewCreated and from setUserVisibleHint, so whichever of the two comes
        // last triggers the build.
        if (isViewCreate && isViewVisible) {
            //获取数据方法
            initView();
        }
    }

    /**
     * Stores the bean and the position in the arguments bundle, which lets the framework recreate
     * the fragment through the empty constructor. The bean has to be Serializable for
     * putSerializable.
     */
    public static QuestionDailyTrainingExaminationFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
        QuestionDailyTrainingExaminationFragment fragment = new QuestionDailyTrainingExaminationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM1, rowsBean);
        bundle.putSerializable(ARG_PARAM2, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears ll_question_select and inflates one CheckBox per non-empty option. The tag holds the
     * original slot index, so when C is blank, option D still carries index 3.
     */
    private void updateCheckBoxView(ArrayList<String> optionArray, long sn, ArrayList<Long> selectBoxList) {

        LinearLayout mLLQuestionSelect = (LinearLayout) view.findViewById(R.id.ll_question_select);
        mLLQuestionSelect.removeAllViews();
        for (int i = 0; i < optionArray.size(); i++) {
            String itemText = optionArray.get(i);
            if (TextUtils.isEmpty(itemText)) {
                continue;
            }
            CheckBox checkBoxView = (CheckBox) LayoutInflater.from(getActivity())
                    .inflate(R.layout.daily_training_examination_checkbox, null);
            // 答案外侧显示ABCD选项字母
            checkBoxView.setText(QuestionAnswerUtils.getAnswerStr(i) + itemText);
            checkBoxView.setTag(i);

            // The checked state comes from this slot's flag: flags 0, -1, 2, -1, -1, -1 start A
            // and C checked. setChecked runs before the listener is attached, so restoring a box
            // does not rewrite the saved string.
            if (selectBoxList.get(i) == i) {
                checkBoxView.setChecked(true);
            } else {
                checkBoxView.setChecked(false);
            }

            checkBoxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a box appends its slot letter to the saved string, so letters
                    // follow click order: checking C and then A stores "CA".
                    if (isChecked) {
                        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                        String opitionStr = mSharedPreferences.getString("checkboxopition" + sn, "");

                        Integer index = (Integer) buttonView.getTag();

                        StringBuffer st = new StringBuffer(opitionStr);
                        if (index == 0) {
                            st.append("A");
                            rowsBean.setQuestion_select1(0);

                        } else if (index == 1) {
                            st.append("B");
                            rowsBean.setQuestion_select2(1);
                        } else if (index == 2) {
                            st.append("C");
                            rowsBean.setQuestion_select3(2);
                        } else if (index == 3) {
                            st.append("D");
                            rowsBean.setQuestion_select4(3);
                        } else if (index == 4) {
                            st.append("E");
                            rowsBean.setQuestion_select5(4);
                        } else if (index == 5) {
                            st.append("F");
                            rowsBean.setQuestion_select6(5);
                        }
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("checkboxopition" + sn, st.toString());
                        // Besides the answer, the sn of the last edited question is stored under
                        // the plain key "sn".
                        mEditor.putLong("sn", sn);
                        // commit writes synchronously, so the next change reads this string back
                        // from preferences.
                        mEditor.commit();
                        //发送选中答案
                        EventBus.getDefault().post(new MessageEventTest1(1, st.toString(), sn, ""));
                    } else {
                        //多选题取消选中时去掉对应字母
                        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                        String opitionStr = mSharedPreferences.getString("checkboxopition" + sn, "");
                        Integer index = (Integer) buttonView.getTag();
                        // replace removes every occurrence of the letter: with "CA" saved,
                        // unchecking C leaves "A". If the tag falls outside 0..5, newString stays
                        // empty and the saved string is cleared.
                        String newString = "";
                        if (index == 0) {
                            newString = opitionStr.replace("A", "");
                            rowsBean.setQuestion_select1(-1);
                        } else if (index == 1) {
                            newString = opitionStr.replace("B", "");
                            rowsBean.setQuestion_select2(-1);
                        } else if (index == 2) {
                            newString = opitionStr.replace("C", "");
                            rowsBean.setQuestion_select3(-1);
                        } else if (index == 3) {
                            newString = opitionStr.replace("D", "");
                            rowsBean.setQuestion_select4(-1);
                        } else if (index == 4) {
                            newString = opitionStr.replace("E", "");
                            rowsBean.setQuestion_select5(-1);
                        } else if (index == 5) {
                            newString = opitionStr.replace("F", "");
                            rowsBean.setQuestion_select6(-1);
                        }
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("checkboxopition" + sn, newString);
                        mEditor.putLong("sn", sn);
                        mEditor.commit();
                        EventBus.getDefault().post(new MessageEventTest1(1, newString, sn, ""));
                    }
                }
            });
            mLLQuestionSelect.addView(checkBoxView);
        }
    }

    /**
     * Clears rg_course_select and adds one RadioButton per non-empty option. isFirstTag decides
     * whether the text is prefixed with getAnswerStr of the slot index.
     */
    private void updateRadioView(ArrayList<String> optionArray, long sn, boolean isFirstTag) {
        RadioGroup mRGCourseSelect = (RadioGroup) view.findViewById(R.id.rg_course_select);
        mRGCourseSelect.removeAllViews();

        int checkPosition = -1;//默认无原始的选中记录
        for (int i = 0; i < optionArray.size(); i++) {
            String itemText = optionArray.get(i);
            if (TextUtils.isEmpty(itemText)) {
                continue;
            }
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity())
                    .inflate(R.layout.daily_training_examination_radio, null, true);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);

            if (isFirstTag) {
                radioButton.setText(QuestionAnswerUtils.getAnswerStr(i) + itemText);
            } else {
                radioButton.setText(itemText);
            }
            radioButton.setTag(i);
            // check(checkPosition) below relies on each button's id being its slot index.
            radioButton.setId(i);//id用于RadioGroup按位置选中

            // question_select holds the chosen slot index. A value that matches no non-empty slot
            // leaves checkPosition at -1, and nothing is preselected.
            if (rowsBean.getQuestion_select() == i) {
                checkPosition = i;
            }

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        Integer tagNumber = (Integer) buttonView.getTag();
                        String chechboxRadio = "";
                        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);

                        if (tagNumber == 0) {
                            rowsBean.setQuestion_select(0);
                            chechboxRadio = "A";
                        } else if (tagNumber == 1) {
                            rowsBean.setQuestion_select(1);
                            chechboxRadio = "B";
                        } else if (tagNumber == 2) {
                            rowsBean.setQuestion_select(2);
                            chechboxRadio = "C";
                        } else if (tagNumber == 3) {
                            rowsBean.setQuestion_select(3);
                            chechboxRadio = "D";
                        } else if (tagNumber == 4) {
                            rowsBean.setQuestion_select(4);
                            chechboxRadio = "E";
                        } else if (tagNumber == 5) {
                            rowsBean.setQuestion_select(5);
                            chechboxRadio = "F";
                        }
                        radioButton.setChecked(true);
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        // Only the single letter is stored under radioopition plus sn, replacing
                        // any earlier choice. The event carries it as the radio value with an
                        // empty checkbox string.
                        mEditor.putString("radioopition" + sn, chechboxRadio);
                        mEditor.putLong("sn", sn);
                        mEditor.commit();

                        //发送选中答案
                        EventBus.getDefault().post(new MessageEventTest1(1, "", sn, chechboxRadio));
                    }
                }
            });

            mRGCourseSelect.addView(radioButton);
        }
        // The listeners are already attached, so restoring the saved choice through check() also
        // commits it to preferences and posts the event again.
        if (checkPosition != -1) {
            mRGCourseSelect.clearCheck();
            mRGCourseSelect.check(checkPosition);
        }

    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public QuestionDailyTrainingExaminationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.questionexamination_fragmantlistviewitem, container, false);
        // rowsBean has to be set here before lazyLoad can run initView, which reads it at once.
        if (getArguments() != null) {
            rowsBean = (DaikaoAndHavetestCourseBean.RowsBean) getArguments().getSerializable(ARG_PARAM1);
            getArguments().getLong(ARG_PARAM2);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //view被创建后就可以获取视图和数据了
        isViewCreate = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page turns visible again, initView reruns, rebuilding the option views and
        // posting the answer again. Turning invisible only clears the flag.
        if (isVisibleToUser) {
            isViewVisible = true;
            //获取数据和实现数据可见方法
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

}
