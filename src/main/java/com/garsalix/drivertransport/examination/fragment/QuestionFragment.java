/*
 * Shows one exam question and records the user's answer. newInstance packs the question bean into
 * the arguments, and onCreateView inflates the layout and reads the bean back. initView runs only
 * when the view exists and the page is visible: lazyLoad is called from both onViewCreated and
 * setUserVisibleHint. initView first posts the answer it already knows as a MessageEventTest1 on
 * EventBus. It then renders the tagged question text, the score, an optional picture, and
 * checkboxes for type 2 or radio buttons for types 1 and 3. Each answer change writes the letters
 * to the "ExaminationActivity" preferences under a key that ends with the question's sn, and posts
 * them again.
 */
package com.garsalix.drivertransport.examination.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
 * 问题答题
 */
public class QuestionFragment extends Fragment {
    /**
     * The inflated root; initView and both update methods find their child views through it.
     */
    private View view;
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    /**
     * Always holds all six option texts A to F in order, empty ones included, so index i lines up
     * with letter i and with the select values.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * Select values question_select1 to 6; entry i equals i when option i is ticked, and the
     * untick handler stores -1.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();


    /**
     * curPos is boxed to an Integer and stored as a Serializable under ARG_PARAM2.
     */
    public static QuestionFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean rowsBean, int curPos) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, rowsBean);
        args.putSerializable(ARG_PARAM2, curPos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_question, container, false);
        // rowsBean is only set here, so initView depends on the arguments supplied by newInstance.
        if (getArguments() != null) {
            rowsBean = (DaikaoAndHavetestCourseBean.RowsBean) getArguments().getSerializable(ARG_PARAM1);
            getArguments().getLong(ARG_PARAM2);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before lazyLoad, so a page made visible before its view existed is
        // loaded now.
        isViewCreate = true;
        lazyLoad();
    }


    private void initView() {
        // sn is the suffix of every preference key and the id carried in each posted event.
        long sn = rowsBean.getSn();//试题题号
        // An empty user option means the bean has no answer, so the answers saved on this device
        // are posted instead; for sn 12 that reads "checkboxopition12" and "radioopition12", each
        // defaulting to "".
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            SharedPreferences preferencesCheckBox = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
            String getValueCheckBox = preferencesCheckBox.getString("checkboxopition" + sn, "");
            SharedPreferences preferencesRadio = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
            String getValueRadio = preferencesRadio.getString("radioopition" + sn , "");
            EventBus.getDefault().post(new MessageEventTest1(1, getValueCheckBox, sn , getValueRadio));
        }else {
            // With a server answer, types 3 and 1 post it as a radio answer. Type 2 also writes it
            // to preferences when none is stored yet, so later checkbox toggles append to it or remove from it.
            if (rowsBean.getQtype() == 3) {
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, rowsBean.getUserOption()));

            } else if (rowsBean.getQtype() == 1) {
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, rowsBean.getUserOption()));
            } else if (rowsBean.getQtype() == 2) {
                SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
                // Once a key exists, a local edit wins over the bean's answer: with "AC" from the
                // bean, unticking C stores "A", and later visits post "A" rather than "AC".
                if (!preferences.contains("checkboxopition" + sn)) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("checkboxopition" + sn, rowsBean.getUserOption());
                    editor.commit();
                }
                EventBus.getDefault().post(new MessageEventTest1(1, preferences.getString("checkboxopition" + sn, ""), sn, ""));
            }
        }
        TextView tv_questionName = view.findViewById(R.id.tv_questionName);//试题
        TextView tv_score = view.findViewById(R.id.tv_score);
        ImageView iv_picture = view.findViewById(R.id.iv_picture);
        String questionPictureQues = rowsBean.getUrl();
        if (TextUtils.isEmpty(questionPictureQues)) {
            iv_picture.setVisibility(View.GONE);
        } else {
            iv_picture.setVisibility(View.VISIBLE);
            // URLs containing this host are loaded as given, other URLs are first passed through
            // AppInterfaceConfig.getRequestUrl, and the placeholder shows until loading finishes.
            if (rowsBean.getUrl().contains("aliyuncs.com")){
                Picasso.with(getContext()).load(Uri.parse(rowsBean.getUrl())).placeholder(R.mipmap.icon_default_bg).into(iv_picture);
            }else {
                Picasso.with(getContext()).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.mipmap.icon_default_bg).into(iv_picture);
            }
        }

        String optionA;
        String optionB;
        String optionC;
        String optionD;
        String optionE;
        String optionF;
        optionA = rowsBean.getOptionA();
        optionB = rowsBean.getOptionB();
        optionC = rowsBean.getOptionC();
        optionD = rowsBean.getOptionD();
        optionE = rowsBean.getOptionE();
        optionF = rowsBean.getOptionF();
        opitionList.clear();
        opitionList.add(optionA);
        opitionList.add(optionB);
        opitionList.add(optionC);
        opitionList.add(optionD);
        opitionList.add(optionE);
        opitionList.add(optionF);

        // Keeps only options with text.
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                list.add(opitionList.get(i));
            }
        }

        long questionSelect1;
        long questionSelect2;
        long questionSelect3;
        long questionSelect4;
        long questionSelect5;
        long questionSelect6;
        questionSelect1 = rowsBean.getQuestion_select1();
        questionSelect2 = rowsBean.getQuestion_select2();
        questionSelect3 = rowsBean.getQuestion_select3();
        questionSelect4 = rowsBean.getQuestion_select4();
        questionSelect5 = rowsBean.getQuestion_select5();
        questionSelect6 = rowsBean.getQuestion_select6();

        checkboxList.clear();
        checkboxList.add(questionSelect1);
        checkboxList.add(questionSelect2);
        checkboxList.add(questionSelect3);
        checkboxList.add(questionSelect4);
        checkboxList.add(questionSelect5);
        checkboxList.add(questionSelect6);
        ArrayList<Long> checkboxList_temp = new ArrayList<>();
        checkboxList_temp.clear();
        for (int i = 0; i < list.size(); i++) {
            checkboxList_temp.add(checkboxList.get(i));
        }
        String questionTypeStr = DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype());

        // With type label T, seqNo 3 and description Q, the text is "T  3. Q", and the span below
        // covers only the label's characters.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(questionTypeStr + "  " + rowsBean.getSeqNo() + ". " + rowsBean.getQuestionDesc());

        // An ImageSpan replaces its characters with the drawable, so draw paints the label text
        // itself in blue at 11sp, 5dp right and 2dp up. It then calls super with bottom reduced by
        // 1dp, which moves the bottom-aligned drawable up by 1dp.
        spanStr.setSpan(new ImageSpan(getActivity(), R.drawable.shape_tag_bg) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                paint.setColor(Color.parseColor("#1F80C4"));
                paint.setTextSize(DensityUtils.sp2px(getContext(), 11));
                canvas.drawText(text.subSequence(start, end).toString(), x + DensityUtils.dp2px(getContext(), 5), y - DensityUtils.dp2px(getContext(), 2), paint);
                super.draw(canvas, text, start, end, x, top, y, bottom - DensityUtils.dp2px(getContext(), 1), paint);
            }
        }, 0, questionTypeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_questionName.setText(spanStr);
        tv_score.setText("分数：" + rowsBean.getScore() + "分");
        // Only types 1, 2 and 3 get answer controls; any other qtype shows the question with no
        // options.
        if (rowsBean.getQtype() == 2) {//多选题
            // The full six-entry lists are passed, so option index i and select value i refer to
            // the same letter.
            updateCheckBoxView(opitionList, sn, checkboxList);
        } else if (rowsBean.getQtype() == 3) {//单选题
            // Type 3 shows the plain option text, while type 1 passes true and gets letter
            // prefixes.
            updateRadioView(opitionList, sn, false);
        } else if (rowsBean.getQtype() == 1) {//判断题
            updateRadioView(opitionList, sn, true);
        }

    }

    /**
     * Rebuilds the checkbox container from scratch, so repeated initView calls on each visible
     * page never add duplicates. Empty options are skipped, and each box keeps its original index
     * as its tag, so the letters stay correct when earlier options are blank.
     */
    private void updateCheckBoxView(ArrayList<String> list, long sn, ArrayList<Long> checkboxList_temp) {
        LinearLayout mLlContainer = view.findViewById(R.id.ll_container);
        mLlContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String ans = list.get(i);
            if (TextUtils.isEmpty(ans)) {
                continue;
            }
            CheckBox cb_answer = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.cb_answer_item, null);
            cb_answer.setText(QuestionAnswerUtils.getAnswerStr(i) + ans);
            cb_answer.setTag(i);
            // A box is ticked when its select value equals its index: question_select3 == 2 ticks
            // C, and -1 or any other value leaves it unticked.
            if (checkboxList_temp.get(i) == i){
                cb_answer.setChecked(true);
            }else {
                cb_answer.setChecked(false);
            }
            // The listener is attached after setChecked, so restoring the ticked state neither
            // writes preferences nor posts an event.
            cb_answer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ticking appends the letter in click order: with "A" stored, ticking C gives
                    // "AC", and ticking C and then A from empty gives "CA".
                    if (isChecked) {
                        SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
                        String getValue = preferences.getString("checkboxopition" + sn, "");
                        int tag = (int) buttonView.getTag();
                        StringBuffer sb = new StringBuffer(getValue);
                        if (tag == 0) {
                            sb.append("A");
                            rowsBean.setQuestion_select1(0);
                        } else if (tag == 1) {
                            sb.append("B");
                            rowsBean.setQuestion_select2(1);
                        } else if (tag == 2) {
                            sb.append("C");
                            rowsBean.setQuestion_select3(2);
                        } else if (tag == 3) {
                            sb.append("D");
                            rowsBean.setQuestion_select4(3);
                        } else if (tag == 4) {
                            sb.append("E");
                            rowsBean.setQuestion_select5(4);
                        } else if (tag == 5) {
                            sb.append("F");
                            rowsBean.setQuestion_select6(5);
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        // The "sn" key records the question answered last; commit writes
                        // synchronously, so the next read sees the new string.
                        editor.putString("checkboxopition" + sn, sb.toString());
                        editor.putLong("sn" , sn);
                        editor.commit();
                        // The second argument carries checkbox answers and the fourth carries
                        // radio answers, which stays "" here.
                        EventBus.getDefault().post(new MessageEventTest1(1, sb.toString(), sn, ""));
                    } else {
                        SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
                        String getValue = preferences.getString("checkboxopition" + sn, "");
                        int tag = (int) buttonView.getTag();
                        if (tag == 0) {
                            getValue = getValue.replace("A", "");
                            rowsBean.setQuestion_select1(-1);
                        } else if (tag == 1) {
                            getValue = getValue.replace("B", "");
                            rowsBean.setQuestion_select2(-1);
                        } else if (tag == 2) {
                            getValue = getValue.replace("C", "");
                            rowsBean.setQuestion_select3(-1);
                        } else if (tag == 3) {
                            getValue = getValue.replace("D", "");
                            rowsBean.setQuestion_select4(-1);
                        } else if (tag == 4) {
                            getValue = getValue.replace("E", "");
                            rowsBean.setQuestion_select5(-1);
                        } else if (tag == 5) {
                            getValue = getValue.replace("F", "");
                            rowsBean.setQuestion_select6(-1);
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("checkboxopition" + sn, getValue);
                        editor.putLong("sn" , sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest1(1, getValue, sn, ""));
                    }
                }
            });
            mLlContainer.addView(cb_answer);
        }
    }

    /**
     * Both flags must be true before lazyLoad builds the page.
     */
    private boolean isViewCreate;
    private boolean isViewVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    private void lazyLoad() {
        if (!isViewCreate || !isViewVisible) {
            return;
        }
        initView();
    }

    /**
     * Rebuilds the radio group from the non-empty options. Each button gets its option index as
     * both tag and id, so the group can be checked by index.
     */
    private void updateRadioView(ArrayList<String> list, long sn, boolean isTopic) {
        RadioGroup mRgContainer = view.findViewById(R.id.rg_container);
        mRgContainer.removeAllViews();
        int selectId = -1;//选中答案id
        for (int i = 0; i < list.size(); i++) {
            String ans = list.get(i);
            if (TextUtils.isEmpty(ans)) {
                continue;
            }
            // With a null root the attach flag has no effect, so the button comes back unattached
            // and is added to the group below.
            final RadioButton rb_answer = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.rb_answer_item, null, true);
            // Params are set explicitly because inflating without a parent drops the layout's own
            // root params.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rb_answer.setLayoutParams(lp);
            if (isTopic) {
                rb_answer.setText(QuestionAnswerUtils.getAnswerStr(i) + ans);
            } else {
                rb_answer.setText(ans);
            }
            rb_answer.setTag(i);
            rb_answer.setId(i);
            // question_select holds the chosen option's index; a match here is checked once every
            // button has been added.
            if (rowsBean.getQuestion_select() == i) {
                selectId = i;
            }
            // Because this listener is already attached, the restoring check(selectId) below fires
            // it too, which saves and posts the same answer again.
            rb_answer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String type = "";
                    if (isChecked) {
                        int tag = (int) buttonView.getTag();
                        if (tag == 0) {
                            type = "A";
                            rowsBean.setQuestion_select(0);
                        } else if (tag == 1) {
                            type = "B";
                            rowsBean.setQuestion_select(1);
                        } else if (tag == 2) {
                            type = "C";
                            rowsBean.setQuestion_select(2);
                        } else if (tag == 3) {
                            type = "D";
                            rowsBean.setQuestion_select(3);
                        } else if (tag == 4) {
                            type = "E";
                            rowsBean.setQuestion_select(4);
                        } else if (tag == 5) {
                            type = "F";
                            rowsBean.setQuestion_select(5);
                        }
                        rb_answer.setChecked(true);
                        SharedPreferences preferences = getActivity().getSharedPreferences("ExaminationActivity",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // A single letter replaces any earlier choice: picking B and then D leaves
                        // "radioopition12" as "D" for sn 12.
                        editor.putString("radioopition" + sn, type);
                        editor.putLong("sn" , sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest1(1, "", sn, type));
                    }
                }
            });
            mRgContainer.addView(rb_answer);
        }
        if (selectId != -1) {
            // clearCheck leaves the group empty before check selects the button whose id equals
            // the stored index.
            mRgContainer.clearCheck();
            mRgContainer.check(selectId);
        }
    }

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
}
