/*
 * Shows one survey question inside a page fragment and records the user's answer. The question
 * bean arrives through the arguments bundle. Once the view exists and the page is visible,
 * initView restores the saved or server answer and posts it on EventBus as a MessageEventTest2. It
 * then draws the labelled title and builds checkboxes, radio buttons or a text box, chosen by fill
 * type. Each later change is written to the DailyTrainingExaminationActivity preferences under a
 * key ending in the question's sn, and is posted again so subscribers receive the new answer for
 * that sn.
 */
package com.garsalix.drivertransport.safelearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.QuestionInvestigationBean;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest2;
import com.example.mylibrary.paper.utils.DensityUtils;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionInvestigationFragment extends Fragment {
    private View view;
    /**
     * Question being shown. It is read from argument "param1" in onCreateView and changed in place
     * by the listeners, which set its question_select fields.
     */
    private QuestionInvestigationBean.DataBean.UqItemListBean rowsBean;
    /**
     * Both flags must be true before lazyLoad runs initView. isViewCreate is set in onViewCreated
     * and is never reset; isViewVisible follows setUserVisibleHint.
     */
    private boolean isViewCreate, isViewVisible;

    /**
     * Fills the view from rowsBean. It can run again each time the page becomes visible, which is
     * why each container it fills is emptied first.
     */
    private void initView() {
        final long sn = rowsBean.getSn();
        // With no server answer, the answer comes from the preferences: both the checkbox string
        // and the radio string for this sn are sent, each empty if it was never saved.
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            SharedPreferences test = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
            String checkboxopition = test.getString("checkboxopition" + sn, "");
            String radioopition = test.getString("radioopition" + sn, "");
            EventBus.getDefault().post(new MessageEventTest2(1, checkboxopition, sn, radioopition, ""));
        } else {
            // Fill types 1 and 3 send the server answer in the radio slot of the event.
            if (rowsBean.getFillType() == 3 || rowsBean.getFillType() == 1) {
                EventBus.getDefault().post(new MessageEventTest2(1, "", sn, rowsBean.getUserOption(), ""));
            } else if (rowsBean.getFillType() == 2) {
                SharedPreferences checkbox = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                // The server answer is copied into preferences only once per fragment instance, so
                // later visits keep the user's toggles instead of overwriting them with the server
                // value.
                if (!checkboxSeeded) {
                    SharedPreferences.Editor edit = checkbox.edit();
                    edit.putString("checkboxopition" + sn, rowsBean.getUserOption());
                    edit.commit();
                    checkboxSeeded = true;
                }

                // Posts the stored letters, which can differ from getUserOption once the user has
                // toggled boxes.
                EventBus.getDefault().post(new MessageEventTest2(1, checkbox.getString("checkboxopition" + sn, ""), sn, "", ""));
            }
        }

        TextView tv_wtqs_title = view.findViewById(R.id.tv_wtqs_title);
        String itemTitle = rowsBean.getItemTitle();
        ImageView iv_wtqs_title_mf = view.findViewById(R.id.iv_wtqs_title_mf);

        final String opition1 = rowsBean.getOptionA();
        final String opition2 = rowsBean.getOptionB();
        final String opition3 = rowsBean.getOptionC();
        final String opition4 = rowsBean.getOptionD();
        final String opition5 = rowsBean.getOptionE();
        final String opition6 = rowsBean.getOptionF();
        // Always six entries, one per option A to F with empty ones included, so a list index
        // equals the option's letter position for the view builders.
        opitionList.clear();
        opitionList.add(opition1);
        opitionList.add(opition2);
        opitionList.add(opition3);
        opitionList.add(opition4);
        opitionList.add(opition5);
        opitionList.add(opition6);

        // 把不存在的选项去除
        ArrayList<String> optionsList = new ArrayList<>();
        optionsList.clear();
        // Only non-empty options are kept, in A to F order.
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                optionsList.add(opitionList.get(i));
            }
        }

        long question_select1 = rowsBean.getQuestion_select1();
        long question_select2 = rowsBean.getQuestion_select2();
        long question_select3 = rowsBean.getQuestion_select3();
        long question_select4 = rowsBean.getQuestion_select4();
        long question_select5 = rowsBean.getQuestion_select5();
        long question_select6 = rowsBean.getQuestion_select6();

        // Six saved selection values, with entry i belonging to option i; updateCheckBoxView
        // treats a value equal to i as checked.
        checkboxList.clear();
        checkboxList.add(question_select1);
        checkboxList.add(question_select2);
        checkboxList.add(question_select3);
        checkboxList.add(question_select4);
        checkboxList.add(question_select5);
        checkboxList.add(question_select6);

        ArrayList<Long> checkSelectList = new ArrayList<>();
        checkSelectList.clear();
        for (int i = 0; i < optionsList.size(); i++) {
            checkSelectList.add(checkboxList.get(i));
        }

        // The fill type is cast to int to look up the label shown in front of the title.
        String itemTitleTypeStr = QuestionInvestigationBean.getQuestionTypeStr((int) rowsBean.getFillType());

        // Example: label "Multi" and title "Speed" give "Multi. Speed", and the image span below
        // covers indices 0 to 5, just the label.
        String text = itemTitleTypeStr + ". " + itemTitle;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // This span draws the covered label text in blue at 11sp, 5dp right of x and 3dp above the
        // baseline, then draws its image with the bottom edge raised by 1dp.
        ImageSpan imgSpan = new ImageSpan(getActivity(), R.mipmap.jiaoxue_subject_title_bg) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

                paint.setColor(Color.parseColor("#1F80C4"));
                paint.setTextSize(DensityUtils.sp2px(getContext(), 11));
                canvas.drawText(text.subSequence(start, end).toString(), x + DensityUtils.dp2px(getContext(), 5), y - DensityUtils.dp2px(getContext(), 3), paint);
                super.draw(canvas, text, start, end, x, top, y, bottom - DensityUtils.dp2px(getContext(), 1), paint);
            }
        };
        builder.setSpan(imgSpan, 0, itemTitleTypeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_wtqs_title.setText(builder);

        // 多选
        if (rowsBean.getFillType() == 2) {
            // Multiple choice gets the full six-entry list so each box's tag matches its option
            // letter even when earlier options are empty.
            updateCheckBoxView(opitionList, sn, checkboxList);
        }
        // 判断
        else if (rowsBean.getFillType() == 3) {
            // Judgement questions reuse the radio builder but without letter prefixes.
            updateRadioView(opitionList, sn, false);
        }
        // 单选
        else if (rowsBean.getFillType() == 1) {
            updateRadioView(opitionList, sn, true);
        }
        // 问答
        else if (rowsBean.getFillType() == 4) {
            updateInputView(optionsList, sn);
        }

    }

    /**
     * 采用懒加载方式
     */
    private void lazyLoad() {
        // Called from both onViewCreated and setUserVisibleHint, so initView runs on whichever of
        // the two comes second, and again on each later visible hint while the view exists.
        if (isViewCreate && isViewVisible) {
            initView();// --数据初始化
        }
    }

    /**
     * Stores the bean as a Serializable under "param1" and the position under "param2";
     * onCreateView reads the bean back.
     */
    public static QuestionInvestigationFragment newInstance(QuestionInvestigationBean.DataBean.UqItemListBean rowsBean, int position) {
        QuestionInvestigationFragment fragment = new QuestionInvestigationFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", rowsBean);
        args.putSerializable("param2", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reused across initView calls and cleared each time; these lists hold the six option texts
     * and the six saved selection values.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    ArrayList<Long> checkboxList = new ArrayList<>();
    /**
     * Set once the server's multi-choice answer has been written to preferences.
     */
    private boolean checkboxSeeded;
    /**
     * Last text typed into the answer box. When set, it is shown instead of the server answer when
     * the input view is rebuilt.
     */
    private String typedAnswer;

    /**
     * Adds one checkbox per non-empty option, tagged with its index 0 to 5 and prefixed by
     * QuestionAnswerUtils.getAnswerStr. The answer is kept in preferences as a string of letters:
     * checking appends a letter and unchecking removes it, so letters follow click order. For
     * example, checking C then A stores "CA".
     */
    private void updateCheckBoxView(ArrayList<String> opitionList, long sn, ArrayList<Long> checkSelectList) {
        LinearLayout ll_wtqs = view.findViewById(R.id.ll_wtqs);
        ll_wtqs.removeAllViews();
        for (int i = 0; i < opitionList.size(); i++) {
            final String opition = opitionList.get(i);
            if (TextUtils.isEmpty(opition)) {
                continue;
            }
            CheckBox checkBox = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.item_checkbox, null);
            checkBox.setText(QuestionAnswerUtils.getAnswerStr(i) + opition);
            checkBox.setTag(i);
            // The Long is unboxed and compared with i: a box starts checked when its saved value
            // equals its own index, and -1 marks a cleared box.
            if (checkSelectList.get(i) == i) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The listener is attached after setChecked, so restoring the saved state does not
            // write preferences or post events.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked == true) {
                        SharedPreferences checkbox = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                        // Reads the current letters on every change instead of caching them, so
                        // boxes of the same question build on each other's edits.
                        String originalText = checkbox.getString("checkboxopition" + sn, "");
                        int currentTag = (int) buttonView.getTag();
                        StringBuffer buffer = new StringBuffer(originalText);

                        // The tag picks both the letter and the bean field: index 0 is A with
                        // question_select1, up to index 5 as F with question_select6.
                        if (currentTag == 0) {
                            buffer.append("A");
                            rowsBean.setQuestion_select1(0);
                        } else if (currentTag == 1) {
                            buffer.append("B");
                            rowsBean.setQuestion_select2(1);
                        } else if (currentTag == 2) {
                            buffer.append("C");
                            rowsBean.setQuestion_select3(2);
                        } else if (currentTag == 3) {
                            buffer.append("D");
                            rowsBean.setQuestion_select4(3);
                        } else if (currentTag == 4) {
                            buffer.append("E");
                            rowsBean.setQuestion_select5(4);
                        } else if (currentTag == 5) {
                            buffer.append("F");
                            rowsBean.setQuestion_select6(5);
                        }
                        SharedPreferences.Editor edit = checkbox.edit();
                        edit.putString("checkboxopition" + sn, buffer.toString());
                        // Also records this sn under the plain key "sn" as the last question
                        // changed.
                        edit.putLong("sn", sn);
                        edit.commit();
                        EventBus.getDefault().post(new MessageEventTest2(1, buffer.toString(), sn, "", ""));
                    } else {
                        SharedPreferences checkbox = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                        String originalText = checkbox.getString("checkboxopition" + sn, "");
                        String replace = "";
                        int currentTag = (int) buttonView.getTag();
                        // replace removes every occurrence of the letter. For example, "CA" with A
                        // unchecked becomes "C".
                        if (currentTag == 0) {
                            replace = originalText.replace("A", "");
                            rowsBean.setQuestion_select1(-1);
                        } else if (currentTag == 1) {
                            replace = originalText.replace("B", "");
                            rowsBean.setQuestion_select2(-1);
                        } else if (currentTag == 2) {
                            replace = originalText.replace("C", "");
                            rowsBean.setQuestion_select3(-1);
                        } else if (currentTag == 3) {
                            replace = originalText.replace("D", "");
                            rowsBean.setQuestion_select4(-1);
                        } else if (currentTag == 4) {
                            replace = originalText.replace("E", "");
                            rowsBean.setQuestion_select5(-1);
                        } else if (currentTag == 5) {
                            replace = originalText.replace("F", "");
                            rowsBean.setQuestion_select6(-1);
                        }
                        SharedPreferences.Editor edit = checkbox.edit();
                        edit.putString("checkboxopition" + sn, replace);
                        edit.putLong("sn", sn);
                        edit.commit();
                        EventBus.getDefault().post(new MessageEventTest2(1, replace, sn, "", ""));
                    }
                }
            });
            ll_wtqs.addView(checkBox);
        }
    }

    //问答题
    private void updateInputView(ArrayList<String> opitionList, final long sn) {
        // Builds one text box for a written answer, filled from typedAnswer or else the server
        // answer. Each edit saves the trimmed text under "editoption" plus sn and posts it as the
        // last event field.
        LinearLayout constraintLayout = view.findViewById(R.id.ll_input_edit);
        constraintLayout.setBackgroundResource(R.mipmap.wendajieduytk);
        constraintLayout.removeAllViews();
        final EditText child = (EditText) LayoutInflater.from(getActivity()).inflate(R.layout.item_wendaedittext, null, false);

        constraintLayout.addView(child);
        LogUtils.e("测试", "updateInputView: " + rowsBean.getUserOption());
        String answers = typedAnswer != null ? typedAnswer : rowsBean.getUserOption();
        if (!TextUtils.isEmpty(answers)) {
            child.setText(answers);
        }
        // The watcher is added after setText, so prefilling the box does not trigger a save or an
        // event.
        child.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept untrimmed so a rebuilt box shows exactly what was typed.
                typedAnswer = s.toString();
                SharedPreferences edittext = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = edittext.edit();
                edit.putString("editoption" + sn, child.getText().toString().trim());
                edit.putLong("sn", sn);
                edit.commit();
                EventBus.getDefault().post(new MessageEventTest2(1, "", sn, "", child.getText().toString().trim()));
            }
        });

    }


    //单选题   判断题
    private void updateRadioView(ArrayList<String> opitionList, long sn, boolean index) {
        // Adds one radio button per non-empty option. When index is true the option letter is
        // prefixed (choice), and when false the plain text is shown (judgement). Each button's id
        // and tag are its option index.
        RadioGroup rg_opition_container = view.findViewById(R.id.rg_opition_container);

        rg_opition_container.removeAllViews();
        int checkId = -1;
        for (int i = 0; i < opitionList.size(); i++) {
            final String opition = opitionList.get(i);
            if (TextUtils.isEmpty(opition)) {
                continue;
            }
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_radiobutton, null, true);
            RadioGroup.LayoutParams childParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(childParams);

            if (index) {
                //选择题
                radioButton.setText(QuestionAnswerUtils.getAnswerStr(i) + opition);
            } else {
                //判断题
                radioButton.setText(opition);
            }

            radioButton.setTag(i);
            final int finalI = i;

            // Ids 0 to 5 let the group's check call below select a button by option index.
            radioButton.setId(finalI);
            // getQuestion_select holds the chosen option index, set by the listener below.
            if (rowsBean.getQuestion_select() == finalI) {
                checkId = finalI;
            }

            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the newly checked button acts. Its tag 0 to 5 becomes letter A to F,
                    // stored under "radioopition" plus sn, replacing any earlier letter.
                    if (isChecked == true) {
                        String abc = "";
                        int currentTag = (int) buttonView.getTag();
                        SharedPreferences radio = getActivity().getSharedPreferences("DailyTrainingExaminationActivity", Context.MODE_PRIVATE);

                        if (currentTag == 0) {
                            abc = "A";
                            rowsBean.setQuestion_select(0);
                        } else if (currentTag == 1) {
                            abc = "B";
                            rowsBean.setQuestion_select(1);
                        } else if (currentTag == 2) {
                            abc = "C";
                            rowsBean.setQuestion_select(2);
                        } else if (currentTag == 3) {
                            abc = "D";
                            rowsBean.setQuestion_select(3);
                        } else if (currentTag == 4) {
                            abc = "E";
                            rowsBean.setQuestion_select(4);
                        } else if (currentTag == 5) {
                            abc = "F";
                            rowsBean.setQuestion_select(5);
                        }
                        radioButton.setChecked(true);
                        SharedPreferences.Editor edit = radio.edit();
                        edit.putString("radioopition" + sn, abc);
                        edit.putLong("sn", sn);
                        edit.commit();
                        EventBus.getDefault().post(new MessageEventTest2(1, "", sn, abc, ""));
                    }
                }
            });
            rg_opition_container.addView(radioButton);
        }
        // The selection is applied only after every button is in the group; when no saved index
        // matched, no button is checked.
        if (checkId != -1) {
            rg_opition_container.clearCheck();
            rg_opition_container.check(checkId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_question_investigation, container, false);
        if (getArguments() != null) {
            // The bean is read back from the arguments each time the view is created.
            rowsBean = (QuestionInvestigationBean.DataBean.UqItemListBean) getArguments().getSerializable("param1");
            getArguments().getLong("param2");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible may trigger initView, while becoming hidden only clears the flag.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }
}
