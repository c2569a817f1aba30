/*
 * Shows one exam question as a radio group and records the chosen option. newInstance builds the
 * fragment, and onCreateView reads the question bean back. initView runs only after both
 * onViewCreated and a visible hint have arrived, and it rebuilds the view each time the page
 * becomes visible again. initView first posts a MessageEventTest1 with any existing answer, taken
 * from the bean or from the "ExaminationActivity" preferences. It then fills the question text and
 * calls updateRadioView. Choosing a button stores its letter in those preferences under the
 * question's sn and posts the same kind of event, so the preferences keep answers across fragment
 * rebuilds.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.PsyExamBean;
import com.garsalix.drivertransport.utils.MessageEventTest1;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PsyQuestionFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private View view;
    private PsyExamBean.RowsBean rowsBean;
    /**
     * lazyLoad lets initView run only when both flags are true. isViewVisible follows
     * setUserVisibleHint, and isViewCreate is set once the view exists.
     */
    private boolean isViewVisible;
    private boolean isViewCreate;
    /**
     * Refilled from the six option getters on every initView. Empty entries are kept, so an index
     * here is the option's position A–F.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * Refilled with the six question_select values on every initView, in the same order as
     * opitionList.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();

    private void initView() {
        long sn = rowsBean.getSn();
        // The bean has no stored answer, so this falls back to what the screen saved earlier under
        // keys suffixed with the question's sn. Missing keys read as empty strings, and the event
        // is posted either way.
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {
            SharedPreferences sps = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE);
            String str = sps.getString("checkboxopition" + sn, "");
            String radiostr = sps.getString("radioopition" + sn, "");
            EventBus.getDefault().post(new MessageEventTest1(1, str, sn, radiostr));
        } else {
            // Types 1 and 3 carry the answer in the event's fourth argument, as radio choices do.
            // Type 2 carries it in the second argument and also copies it into the checkbox key,
            // so later preference reads find it. Any other type with a stored answer posts
            // nothing.
            if (rowsBean.getQtype() == 3 || rowsBean.getQtype() == 1) {
                EventBus.getDefault().post(new MessageEventTest1(1, "", sn, rowsBean.getUserOption()));
            } else if (rowsBean.getQtype() == 2) {
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE).edit();
                editor.putString("checkboxopition" + sn, rowsBean.getUserOption());
                // commit blocks until the value is written, so the preference is in place before
                // the event below is posted.
                editor.commit();
                EventBus.getDefault().post(new MessageEventTest1(1, rowsBean.getUserOption(), sn, ""));
            }
        }
        TextView tv_questiontext = (TextView) view.findViewById(R.id.tv_questiontext);
        TextView textAnswer = (TextView) view.findViewById(R.id.text_answer);
        textAnswer.setVisibility(View.GONE);
        String questionA = rowsBean.getOptionA();
        String questionB = rowsBean.getOptionB();
        String questionC = rowsBean.getOptionC();
        String questionD = rowsBean.getOptionD();
        String questionE = rowsBean.getOptionE();
        String questionF = rowsBean.getOptionF();
        // Clearing first matters because initView reruns each time the page becomes visible;
        // without it the list would grow by six per visit.
        opitionList.clear();
        opitionList.add(questionA);
        opitionList.add(questionB);
        opitionList.add(questionC);
        opitionList.add(questionD);
        opitionList.add(questionE);
        opitionList.add(questionF);
        // Keeps only options with text.
        ArrayList<String> filterList = new ArrayList<>();
        filterList.clear();
        // For example, options A, B and C set with D–F empty give a filterList of size 3.
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                filterList.add(opitionList.get(i));
            }
        }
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
        ArrayList<Long> checkboxfilterList = new ArrayList<>();
        checkboxfilterList.clear();
        // Takes the first filterList.size() select values by position. For example, three
        // non-empty options yield question_select1 to question_select3.
        for (int i = 0; i < filterList.size(); i++) {
            checkboxfilterList.add(checkboxList.get(i));
        }
        // seqNo comes from the bean; seqNo 4 with description "Q" renders as "4.Q".
        tv_questiontext.setText(rowsBean.getSeqNo() + "." + rowsBean.getQuestionDesc());
        // Type 3 options are shown as bare text. Every other type gets a letter prefix from
        // QuestionAnswerUtils.getAnswerStr.
        if (rowsBean.getQtype() == 3) {
            // The unfiltered list is passed so each button keeps its A–F position even when an
            // earlier option is empty.
            updateRadioView(opitionList, sn, false);
        } else {
            updateRadioView(opitionList, sn, true);
        }

    }

    /**
     * The empty public constructor lets the framework re-create the fragment; its state then comes
     * only from the arguments Bundle.
     */
    public PsyQuestionFragment() {
    }

    /**
     * The bean and position go into the arguments rather than fields, so they survive re-creation;
     * putSerializable accepts the bean because it is Serializable.
     */
    public static PsyQuestionFragment newInstance(PsyExamBean.RowsBean rowsBean, int position) {
        PsyQuestionFragment fragment = new PsyQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, rowsBean);
        args.putSerializable(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns until the view exists and the page is visible. Whichever of onViewCreated or
     * setUserVisibleHint(true) arrives second triggers the build.
     */
    private void lazyLoad() {
        if (!isViewCreate || !isViewVisible) {
            return;
        }
        initView();
    }

    /**
     * Builds one radio button per non-empty option. Each button's id and tag are its position, so check(i)
     * and the tag lookup both refer to the same index.
     */
    private void updateRadioView(ArrayList<String> optionlist, long sn, boolean isABC) {
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        // The group is emptied first because this runs on every initView; otherwise the old
        // buttons and their listeners would stay.
        radioGroup.removeAllViews();
        int currentCheck = -1;
        for (int i = 0; i < optionlist.size(); i++) {
            String option = optionlist.get(i);
            // Empty options get no button, but i still advances. So if B is empty, the C button
            // has id and tag 2.
            if (TextUtils.isEmpty(option)) {
                continue;
            }
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            final RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.radiobutton_izt, null, true);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutParams);
            if (isABC) {
                String abcStr = QuestionAnswerUtils.getAnswerStr(i);
                radioButton.setText(abcStr + option);
            } else {
                radioButton.setText(option);
            }
            radioButton.setTag(i);
            radioButton.setId(i);
            // Remembers which index matches the bean's saved selection. The check is applied after
            // the loop, once the button is in the group.
            if (rowsBean.getQuestion_select() == i) {
                currentCheck = i;
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the newly checked button acts; the button being unchecked fires with
                    // false and is ignored.
                    if (isChecked) {
                        // Index 0–5 maps to letters A–F and is written back to the bean; tag 2
                        // gives "C" and question_select 2. Any other tag leaves radiostr empty and
                        // the bean unchanged.
                        int index = (int) buttonView.getTag();
                        String radiostr = "";
                        if (index == 0) {
                            radiostr = "A";
                            rowsBean.setQuestion_select(0);
                        } else if (index == 1) {
                            radiostr = "B";
                            rowsBean.setQuestion_select(1);
                        } else if (index == 2) {
                            radiostr = "C";
                            rowsBean.setQuestion_select(2);
                        } else if (index == 3) {
                            radiostr = "D";
                            rowsBean.setQuestion_select(3);
                        } else if (index == 4) {
                            radiostr = "E";
                            rowsBean.setQuestion_select(4);
                        } else if (index == 5) {
                            radiostr = "F";
                            rowsBean.setQuestion_select(5);
                        }
                        radioButton.setChecked(true);
                        // Saves the letter under radioopition plus sn, the key initView reads when
                        // the bean has no userOption. It also records the last sn answered under
                        // "sn".
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ExaminationActivity", Context.MODE_PRIVATE).edit();
                        editor.putString("radioopition" + sn, radiostr);
                        editor.putLong("sn", sn);
                        editor.commit();
                        // Same event shape initView posts for radio types: an empty second
                        // argument and the letter in the fourth.
                        EventBus.getDefault().post(new MessageEventTest1(1, "", sn, radiostr));
                    }
                }
            });
            radioGroup.addView(radioButton);

        }
        // clearCheck resets the group's remembered id, so check() acts on the rebuilt button even
        // when the id equals the previous one. check() then fires that button's listener, which
        // re-saves the letter and re-posts the event.
        if (currentCheck != -1) {
            radioGroup.clearCheck();
            radioGroup.check(currentCheck);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout and reads the arguments; the content is filled later through
        // lazyLoad.
        view = inflater.inflate(R.layout.fragment_exam, container, false);
        if (getArguments() != null) {
            rowsBean = (PsyExamBean.RowsBean) getArguments().getSerializable(ARG_PARAM1);
            long position = getArguments().getLong(ARG_PARAM2);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        lazyLoad();
    }

    /**
     * This can arrive before the view exists; lazyLoad then returns, and onViewCreated does the
     * build instead.
     */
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

}
