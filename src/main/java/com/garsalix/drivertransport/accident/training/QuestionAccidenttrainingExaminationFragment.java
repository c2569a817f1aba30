/*
 * Shows one exam question from the bean passed in its arguments: the stem with a question-type
 * label drawn by an image span, an optional picture, and checkboxes for qtype 2 or radio buttons
 * for qtype 1 and 3. Answers live in the private SharedPreferences file
 * "AccidentTrainingExaminationActivity", under "checkboxopition"+sn for multiple choice and
 * "radioopition"+sn for single choice. Each load and each change posts a MessageEventTest of
 * (multi answer, sn, single answer) on EventBus. Selections are also written back into the bean's
 * question_select fields, which later rebuilds read to restore checks. initView runs through
 * lazyLoad only once the view exists and the page is user-visible, and again each time the page
 * becomes visible.
 */
package com.garsalix.drivertransport.accident.training;

import android.app.Activity;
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
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.example.mylibrary.paper.utils.DensityUtils;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 线上考试详情的Fragment
 * Use the {@link QuestionAccidenttrainingExaminationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuestionAccidenttrainingExaminationFragment extends Fragment {

    private View view;
    /**
     * Question data restored from the arguments in onCreateView; initView and both listener sets
     * read and mutate it.
     */
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    /**
     * Six option texts in A–F order, empty ones included, so that an index always maps to its
     * letter.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * Six multiple-choice selection values in A–F order. A value equal to its index means checked,
     * and -1 means unchecked.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();
    /**
     * Both flags must be true before lazyLoad builds the UI; setUserVisibleHint can arrive before
     * the view exists.
     */
    private boolean isViewCreate;
    private boolean isViewVisible;


    public QuestionAccidenttrainingExaminationFragment() {
        // Required empty public constructor
    }

    /**
     * Reads and writes the saved answer, announces it on EventBus, then rebuilds every view from
     * rowsBean. Because it reruns on every visibility change, the lists are cleared and the option
     * containers emptied before they are refilled.
     */
    private void initView() {
        final long sn = rowsBean.getSn();//获取当前这道题的sn
        SharedPreferences sp;
        SharedPreferences.Editor editor;
        // With no answer on the bean, the locally saved answers are posted. A bean answer for
        // single choice or true/false is posted as is. For multiple choice it is first copied into
        // prefs, so later checkbox toggles append to or remove letters from it.
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            sp = getActivity().getSharedPreferences("AccidentTrainingExaminationActivity", Activity.MODE_PRIVATE);
            // 从持久化工具里面获取到当前答案
            String checkboxopition = sp.getString("checkboxopition" + sn, "");
            String radioopition = sp.getString("radioopition" + sn, "");
            EventBus.getDefault().post(new MessageEventTest(checkboxopition, sn, radioopition));
        } else {
            if ((rowsBean.getQtype() == 3) ||(rowsBean.getQtype() == 1)) {
                EventBus.getDefault().post(new MessageEventTest("", sn, rowsBean.getUserOption()));
            } else if (rowsBean.getQtype() == 2) {
                sp = getActivity().getSharedPreferences("AccidentTrainingExaminationActivity", Activity.MODE_PRIVATE);
                editor = sp.edit();
                editor.putString("checkboxopition" + sn, rowsBean.getUserOption());
                editor.commit();
                EventBus.getDefault().post(new MessageEventTest(rowsBean.getUserOption(), sn, ""));
            }
        }

        TextView tvQuestion = view.findViewById(R.id.tv_question);
        TextView tvScore = view.findViewById(R.id.tv_score);
        tvScore.setText("分数：" + rowsBean.getScore() + "分");
        ImageView ivTu = view.findViewById(R.id.iv_tu);
        if (TextUtils.isEmpty(rowsBean.getUrl())) {
            ivTu.setVisibility(View.GONE);
        } else {
            ivTu.setVisibility(View.VISIBLE);
            // URLs containing "aliyuncs.com" are loaded unchanged, and any other URL is passed
            // through AppInterfaceConfig.getRequestUrl first; kctp shows while the image loads.
            if (rowsBean.getUrl().contains("aliyuncs.com")) {
                Picasso.with(getContext()).load(Uri.parse(rowsBean.getUrl())).placeholder(R.drawable.kctp).into(ivTu);
            } else {
                Picasso.with(getContext()).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.drawable.kctp).into(ivTu);
            }
        }

        String OptionA = rowsBean.getOptionA();
        String OptionB = rowsBean.getOptionB();
        String OptionC = rowsBean.getOptionC();
        String OptionD = rowsBean.getOptionD();
        String OptionE = rowsBean.getOptionE();
        String OptionF = rowsBean.getOptionF();

        // Clearing is needed because initView can run several times on the same fragment instance.
        opitionList.clear();
        opitionList.add(OptionA);
        opitionList.add(OptionB);
        opitionList.add(OptionC);
        opitionList.add(OptionD);
        opitionList.add(OptionE);
        opitionList.add(OptionF);


        // Keeps only options with text.
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                list.add(opitionList.get(i));
            }
        }


        long question_select1 = rowsBean.getQuestion_select1();
        long question_select2 = rowsBean.getQuestion_select2();
        long question_select3 = rowsBean.getQuestion_select3();
        long question_select4 = rowsBean.getQuestion_select4();
        long question_select5 = rowsBean.getQuestion_select5();
        long question_select6 = rowsBean.getQuestion_select6();

        // 记录多选题中 选项被选中情况
        checkboxList.clear();
        checkboxList.add(question_select1);
        checkboxList.add(question_select2);
        checkboxList.add(question_select3);
        checkboxList.add(question_select4);
        checkboxList.add(question_select5);
        checkboxList.add(question_select6);

        // 根据题目的长度 选择性的取值
        ArrayList<Long> listcheck = new ArrayList<>();
        listcheck.clear();
        // Takes the first N selection values, where N is the count of non-empty options. For
        // example, four options with text give question_select1 to question_select4.
        for (int i = 0; i < list.size(); i++) {
            listcheck.add(checkboxList.get(i));
        }

        String questionTypeStr = DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype());
        // The label occupies the first questionTypeStr.length() characters, which is exactly the
        // range the span below covers.
        String questionText = questionTypeStr + "  " + rowsBean.getSeqNo() + ". " + rowsBean.getQuestionDesc();
        SpannableStringBuilder ssb = new SpannableStringBuilder(questionText);
        // 题型标签：在背景图上绘制题型文字
        ssb.setSpan(new ImageSpan(getActivity(), R.drawable.shape_kaodian_bg) {

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                paint.setColor(Color.parseColor("#1F80C4"));
                paint.setTextSize(DensityUtils.sp2px(getContext(), 11));
                canvas.drawText(text.subSequence(start, end).toString(), x + DensityUtils.dp2px(getContext(), 5), y - DensityUtils.dp2px(getContext(), 3), paint);
                super.draw(canvas, text, start, end, x, top, y, bottom - DensityUtils.dp2px(getContext(), 1), paint);
            }
        }, 0, (questionTypeStr).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvQuestion.setText(ssb);

        if (rowsBean.getQtype() == 2) {
            // The full six-entry list is passed rather than the filtered one, so an empty option C
            // still leaves D at index 3 with letter D. The builders skip the empty entries
            // themselves.
            updateCheckBoxView(opitionList, sn, checkboxList);
        } else if ((rowsBean.getQtype() == 3)) {//判断题
            updateRadioView(opitionList, sn, false);
        } else if ((rowsBean.getQtype() == 1)) {//单选
            updateRadioView(opitionList, sn, true);
        }

    }


    /**
     * Called from onViewCreated and from setUserVisibleHint, so whichever of the two events comes
     * last triggers the build.
     */
    private void lazyLoad() {
        if (isViewCreate && isViewVisible) {
            initView();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param rowsBean
     * @param
     * @return A new instance of fragment QuestionAccidenttrainingExaminationFragment.
     */
    public static QuestionAccidenttrainingExaminationFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean rowsBean, int i) {
        // The bean is stored under ARG_PARAM1 and the int under ARG_PARAM2. onCreateView reads the
        // bean back.
        QuestionAccidenttrainingExaminationFragment fragment = new QuestionAccidenttrainingExaminationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, rowsBean);
        args.putSerializable(ARG_PARAM2, i);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 多选
     *
     * @param list
     */
    private void updateCheckBoxView(ArrayList<String> list, final long sn, ArrayList<Long> checkboxlist) {
        final LinearLayout rlCheckView = view.findViewById(R.id.list_checkbox);
        // Removing old children first keeps reruns of initView from duplicating the checkboxes.
        rlCheckView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i);
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            CheckBox checkBox = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.checkbox_example_list_item, null);
            checkBox.setText(QuestionAnswerUtils.getAnswerStr(i) + text);
            // The tag holds the A–F index that the listener turns into a letter and a selection
            // setter.
            checkBox.setTag(i);

            // The checked state is set before the listener is attached, so restoring saved state
            // writes nothing and posts nothing. For example, question_select3 == 2 restores C as
            // checked.
            if (checkboxlist.get(i) == i) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            SharedPreferences sp = getActivity().getSharedPreferences("AccidentTrainingExaminationActivity", Activity.MODE_PRIVATE);
                            // 从持久化工具里面获取到当前答案
                            String opition = sp.getString("checkboxopition" + sn, "");
                            int tag = (int) buttonView.getTag();
                            // Checking appends the letter to the stored string in click order, not
                            // alphabetical order. Stored "AC" plus D gives "ACD", and checking C
                            // then A from empty gives "CA".
                            StringBuffer stringBuffer = new StringBuffer(opition);
                            if (tag == 0) {
                                stringBuffer.append("A");
                                rowsBean.setQuestion_select1(0L);
                            } else if (tag == 1) {
                                stringBuffer.append("B");
                                rowsBean.setQuestion_select2(1L);
                            } else if (tag == 2) {
                                stringBuffer.append("C");
                                rowsBean.setQuestion_select3(2L);
                            } else if (tag == 3) {
                                stringBuffer.append("D");
                                rowsBean.setQuestion_select4(3L);
                            } else if (tag == 4) {
                                stringBuffer.append("E");
                                rowsBean.setQuestion_select5(4L);
                            } else if (tag == 5) {
                                stringBuffer.append("F");
                                rowsBean.setQuestion_select6(5L);
                            }
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("checkboxopition" + sn, stringBuffer.toString());
                            // Alongside the answer, "sn" records the question last answered.
                            editor.putLong("sn", sn);
                            editor.commit();
                            EventBus.getDefault().post(new MessageEventTest(stringBuffer.toString(), sn, ""));
                        } else {
                            SharedPreferences sp = getActivity().getSharedPreferences("AccidentTrainingExaminationActivity", Activity.MODE_PRIVATE);
                            // 从持久化工具里面获取到当前答案
                            String opition = sp.getString("checkboxopition" + sn, "");
                            int tag = (int) buttonView.getTag();
                            // Unchecking removes every occurrence of that letter from the stored
                            // string. For example, "ACD" with C unchecked becomes "AD".
                            String multiOption = "";
                            if (tag == 0) {
                                multiOption = opition.replace("A", "");
                                rowsBean.setQuestion_select1(-1L);
                            } else if (tag == 1) {
                                multiOption = opition.replace("B", "");
                                rowsBean.setQuestion_select2(-1L);
                            } else if (tag == 2) {
                                multiOption = opition.replace("C", "");
                                rowsBean.setQuestion_select3(-1L);
                            } else if (tag == 3) {
                                multiOption = opition.replace("D", "");
                                rowsBean.setQuestion_select4(-1L);
                            } else if (tag == 4) {
                                multiOption = opition.replace("E", "");
                                rowsBean.setQuestion_select5(-1L);
                            } else if (tag == 5) {
                                multiOption = opition.replace("F", "");
                                rowsBean.setQuestion_select6(-1L);
                            }

                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("checkboxopition" + sn, multiOption);
                            editor.putLong("sn", sn);
                            editor.commit();

                            EventBus.getDefault().post(new MessageEventTest(multiOption, sn, ""));
                        }
                }
            });
            rlCheckView.addView(checkBox);
        }
    }

    /**
     * 单选
     *
     * @param list
     */

    private void updateRadioView(ArrayList<String> list, final long sn, final boolean isRadio) {
        // Single choice (isRadio true) prefixes each option with its letter. True/false shows the
        // plain option text.
        RadioGroup rgRadioButtonView = view.findViewById(R.id.list_rediogroup);
        rgRadioButtonView.removeAllViews();
        int checkId = -1;
        for (int i = 0; i < list.size(); i++) {
            String sss = list.get(i);
            if (TextUtils.isEmpty(sss)) {
                continue;
            }
            final RadioButton rdbt = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radiobutton_example_list_item, null, true);
            rdbt.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            if (isRadio) {
                rdbt.setText(QuestionAnswerUtils.getAnswerStr(i) + sss);
            } else {
                rdbt.setText(sss);
            }
            rdbt.setTag(i);
            // The view id equals the option index, so the RadioGroup.check(checkId) call below can
            // select a button by its index.
            rdbt.setId(i);
            // The bean's question_select holds the chosen index, set by the listener below, and a
            // matching index marks the button to restore.
            if (rowsBean.getQuestion_select() == i) {
                checkId = i;
            }
            rdbt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the newly checked button acts. It maps its index to a letter, updates
                    // the bean, saves "radioopition"+sn and posts the letter as the single answer.
                    if (isChecked) {
                        int tag = (int) buttonView.getTag();
                        String radioOptionT = "";
                        SharedPreferences sp = getActivity().getSharedPreferences("AccidentTrainingExaminationActivity", Activity.MODE_PRIVATE);
                        if (tag == 0) {
                            rowsBean.setQuestion_select(0L);
                            radioOptionT = "A";
                        } else if (tag == 1) {
                            rowsBean.setQuestion_select(1L);
                            radioOptionT = "B";
                        } else if (tag == 2) {
                            rowsBean.setQuestion_select(2L);
                            radioOptionT = "C";
                        } else if (tag == 3) {
                            rowsBean.setQuestion_select(3L);
                            radioOptionT = "D";
                        } else if (tag == 4) {
                            rowsBean.setQuestion_select(4L);
                            radioOptionT = "E";
                        } else if (tag == 5) {
                            rowsBean.setQuestion_select(5L);
                            radioOptionT = "F";
                        }
                        rdbt.setChecked(true);

                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("radioopition" + sn, radioOptionT);
                        editor.putLong("sn", sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest("", sn, radioOptionT));
                    }
                }
            });

            rgRadioButtonView.addView(rdbt);
        }
        // The restore runs after all buttons are added and their listeners set. The group's check
        // therefore fires the matching listener, which saves the answer again and reposts it.
        if (checkId != -1) {
            rgRadioButtonView.clearCheck();
            rgRadioButtonView.check(checkId);
        }
    }

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String ARG_PARAM2 = "param2";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_accidenttraining_question, container, false);
        if (getArguments() != null) {
            // The bean is taken from the Bundle as a Serializable and cast back to RowsBean.
            rowsBean = (DaikaoAndHavetestCourseBean.RowsBean) getArguments().getSerializable(ARG_PARAM1);
            getArguments().getLong(ARG_PARAM2);
        }
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view now exists. If the page is already visible, the UI is built here.
        isViewCreate = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible the UI is rebuilt from the bean and saved prefs. When it
        // is hidden the flag is cleared, so the next visible hint triggers another build.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

}
