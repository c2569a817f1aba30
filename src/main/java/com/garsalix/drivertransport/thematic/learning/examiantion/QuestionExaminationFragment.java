/*
 * Shows one exam question and records the user's answer, building the page once its view exists
 * and it is visible, and again each time it becomes visible. initView fills the score, title,
 * image and shared-material views from the row given to newInstance. It then builds radio buttons
 * (qtype 1 and 3) or checkboxes (qtype 2) from six option slots A to F. Answers are kept in one
 * SharedPreferences file under keys ending in the row's sn, and in the row's select fields. Each
 * change is posted on the default EventBus as a MessageEventTest, and lead rows pass material text
 * to followers through the same file.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 专项练习和模拟考试中做题的页面
 */
public class QuestionExaminationFragment extends Fragment {

    /**
     * Holds the six option texts in slot order, index 0 for A to 5 for F, empty ones included.
     * initView clears and refills it on every run, so it has exactly six entries when it is handed
     * to the option builders. Those builders rely on that count to keep child k of the option
     * layout as letter k. The hint animations reach those children as getChildAt(0) to
     * getChildAt(5).
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * Holds the row's six question_select values in slot order. For a checkbox question, a value
     * equal to its own index (0 for A, 1 for B and so on) means that box is ticked, and -1 means
     * it is clear. Those are the values the checkbox listener writes back into the row. Like
     * opitionList, it is cleared and refilled on every initView run.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();
    /**
     * The question row read from the arguments in onCreateView. initView reads it without a null
     * check. The listeners write into it (the question_select fields, and questionDesc2 for
     * followers), so a later rebuild of this page shows those updated values rather than the row
     * as first received.
     */
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    /**
     * Set true in onViewCreated and never set back anywhere in this class. After the first view is
     * built, only the visibility flag decides whether lazyLoad builds the page.
     */
    private boolean isViewCreate;//是否被创建
    /**
     * Mirrors the latest setUserVisibleHint call. It is true only while the page is the visible
     * one, so a page that is off screen never runs initView.
     */
    private boolean isViewVisible; // fragment页面是否可见
    /**
     * Belongs to this fragment object, so the server answer is copied into the preferences only on
     * the first initView run, even though initView runs again each time the page becomes visible.
     * After that copy, the preferences hold whatever the listeners have saved. A rebuild therefore
     * does not overwrite the user's later changes with the row's userOption.
     */
    private boolean isServerAnswerCopied;//服务器答案是否已写入本地
    /**
     * Root view inflated in onCreateView. initView and both option builders look up their widgets
     * in it, and showpopwindow uses it as the anchor for the material popup.
     */
    private View view;
    /**
     * One animation instance, reloaded at the start of each initView run. Every hint animation on
     * this page, checkbox or radio, plays this same instance.
     */
    private Animation animation;
    /**
     * The most recent material popup. Each showpopwindow call replaces it, and the cancel listener
     * dismisses whatever this field holds at the moment of the click.
     */
    private PopupWindow mPopWindow;

    /**
     * Builds the page only when both the view exists and the page is visible. It is called from
     * onViewCreated and from setUserVisibleHint, so whichever of the two events comes last
     * triggers initView. Every later switch back to visible builds the page again from the row.
     */
    private void lazyLoad() {
        if (isViewCreate && isViewVisible) {
            initView();
        }
    }

    /**
     * Packs the row under "param1" and the position under "param2". The int position is boxed to
     * an Integer so it can be stored as a Serializable. onCreateView reads the row back from
     * "param1", and initView depends on that row being present.
     */
    public static QuestionExaminationFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean row, int position) {
        QuestionExaminationFragment fragment = new QuestionExaminationFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", row);
        args.putSerializable("param2", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page layout without attaching it to the container, because the fragment
        // system adds the returned view to the container itself.
        view = inflater.inflate(R.layout.fragment_question_examination1, container, false);
        if (getArguments() != null) {
            // initView dereferences rowsBean without checking it, so the fragment must be created
            // with arguments that carry "param1", as newInstance provides.
            rowsBean = (DaikaoAndHavetestCourseBean.RowsBean) getArguments().getSerializable("param1");
            getArguments().getLong("param2");

        }
        return view;

    }


    /**
     * fragment页面已经被创建
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as created before calling lazyLoad. A page that was already reported
        // visible before its view existed is built at this point.
        isViewCreate = true;
        lazyLoad();
    }

    /**
     * 获取到该页面是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can report visibility before the view exists. In that case lazyLoad finds
        // isViewCreate false and does nothing, and onViewCreated builds the page later. Going
        // invisible only clears the flag, and the views already built stay as they are.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    private void initView() {
        // Loaded again on each build, so the listeners created in this run and every hint
        // animation they start share this one instance.
        animation= AnimationUtils.loadAnimation(getContext(),R.anim.radiobtonscale);
        // rSn is the suffix of every per-row preference key, so a row with sn 57 reads and writes
        // "checkboxopition57" and "radioopition57".
        long rSn=rowsBean.getSn();
        // An empty or null userOption means the row carries no answer from the server. In that
        // case the page posts whatever this device has already stored for the row. For sn 57 with
        // "checkboxopition57" holding "AC" and no radio entry, the event carries "AC", 57 and an
        // empty string. Both keys default to an empty string, so an untouched row posts two empty
        // answers.
        if (TextUtils.isEmpty(rowsBean.getUserOption())){
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
            String checkboxopition = sharedPreferences.getString("checkboxopition"+rSn,"");
            String radioopition = sharedPreferences.getString("radioopition"+rSn,"");
            EventBus.getDefault().post(new MessageEventTest(checkboxopition,rSn,radioopition));
        }

        else {
            // The row already carries an answer. It is written once into radioopition (qtype 1
            // and 3) or checkboxopition (qtype 2) plus the sn, so later changes start from this
            // answer, and what the page then holds is posted. Other qtype values post nothing.
            if (rowsBean.getQtype() == 3 ||rowsBean.getQtype() == 1){
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
                if (!isServerAnswerCopied){
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("radioopition" + rSn, rowsBean.getUserOption());
                    editor.commit();
                    isServerAnswerCopied = true;
                }
                // The value is read back from the preferences rather than taken from userOption.
                // On a rebuild after the user changed the choice, the event therefore carries the
                // changed letter.
                EventBus.getDefault().post(new MessageEventTest("",rSn,sharedPreferences.getString("radioopition" + rSn, "")));
            }
            else if (rowsBean.getQtype() == 2){
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
                if (!isServerAnswerCopied){
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("checkboxopition" + rSn, rowsBean.getUserOption());
                    editor.commit();
                    isServerAnswerCopied = true;
                }
                // As in the radio branch, this posts the stored checkbox string, which may already
                // differ from userOption after the user toggled boxes on an earlier build.
                EventBus.getDefault().post(new MessageEventTest(sharedPreferences.getString("checkboxopition" + rSn, ""),rSn,""));
            }
        }

        TextView submit_examination_text2 = (TextView) view.findViewById(R.id.submit_examination_text2);
        TextView submit_examination_textice2 = (TextView) view.findViewById(R.id.submit_examination_textice2);
        TextView submit_examination_textice3 = (TextView) view.findViewById(R.id.submit_examination_textice3);
        TextView submit_examination_backg3 = (TextView) view.findViewById(R.id.submit_examination_backg3);
        TextView question_type_value1 = (TextView) view.findViewById(R.id.question_type_value1);
        // The type label is made visible on every build. Its text is filled in further down, once
        // the option lists are ready.
        question_type_value1.setVisibility(View.VISIBLE);
        TextView question_number_value1 = (TextView) view.findViewById(R.id.question_number_value1);
        TextView question_number_value2 = (TextView) view.findViewById(R.id.question_number_value2);
        // Builds the score label from the row, so a score of 2 shows as "分数：2分".
        question_number_value2.setText("分数："+rowsBean.getScore()+"分");
        ImageView imagecheckbox = (ImageView) view.findViewById(R.id.imagecheckbox);
        // A relSn of 0 means the row belongs to no material group. The material text, its two
        // labels and the view-material button are then all hidden.
        if (rowsBean.getRelSn() ==0){
            submit_examination_textice2.setVisibility(View.GONE);
            submit_examination_text2.setVisibility(View.GONE);
            submit_examination_textice3.setVisibility(View.GONE);
            submit_examination_backg3.setVisibility(View.GONE);
        }else {
            long sn1=rowsBean.getqSn();
            long rejsn=rowsBean.getRelSn();
            // A row whose qSn equals its relSn is the lead of its group. It shows the material
            // inline, and its view-material button is hidden. For example, qSn 120 with relSn 120
            // is a lead, while qSn 121 with relSn 120 is a follower of that lead.
            if (sn1==rejsn){
                submit_examination_text2.setVisibility(View.VISIBLE);
                submit_examination_backg3.setVisibility(View.GONE);
                // With no material text, the inline text and the second label are hidden and only
                // the first label stays. With text, both labels show and the text view is filled
                // in.
                if (TextUtils.isEmpty(rowsBean.getQuestionDesc2())){
                    submit_examination_text2.setVisibility(View.GONE);
                    submit_examination_textice3.setVisibility(View.GONE);
                    submit_examination_textice2.setVisibility(View.VISIBLE);
                }
                else {
                    submit_examination_textice3.setVisibility(View.VISIBLE);
                    submit_examination_textice2.setVisibility(View.VISIBLE);
                    submit_examination_text2.setText(rowsBean.getQuestionDesc2());
                }
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // "qsn" holds a single value, so only the most recently built lead question is
                // remembered. Followers look up their material by their own relSn instead.
                editor.putLong("qsn",sn1);
                // The material is saved under "questionDesc2" plus the lead's sn. A lead with sn
                // 120 writes "questionDesc2120", which is the key a follower with relSn 120 reads.
                // commit writes the file before returning, so the key is in place when a follower
                // page is built afterwards.
                editor.putString("questionDesc2"+sn1, rowsBean.getQuestionDesc2());
                editor.commit();
            }
            else {
                // This is a follower in a material group. The stored material is copied into the
                // row only when material was saved for this relSn; otherwise the row keeps
                // its own questionDesc2. In both cases the view-material button is shown, and it
                // opens whatever the row holds at click time.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity",Context.MODE_PRIVATE);
                long qsn = sharedPreferences.getLong("qsn",0);
                String questionDesc2ice= sharedPreferences.getString("questionDesc2"+rowsBean.getRelSn(), "");
                // The key is written only when the lead's page is built. A follower whose lead has
                // never been built on this device, in this run or an earlier one, finds no key and
                // keeps its own text. The contains check keeps an absent key from replacing that
                // text with the empty default.
                if (sharedPreferences.contains("questionDesc2"+rowsBean.getRelSn())){
                    rowsBean.setQuestionDesc2(questionDesc2ice);
                }
                submit_examination_textice2.setVisibility(View.VISIBLE);
                submit_examination_textice3.setVisibility(View.GONE);
                submit_examination_text2.setVisibility(View.GONE);
                // Followers get the view-material button in place of the inline text, and keep
                // only the first label.
                submit_examination_backg3.setVisibility(View.VISIBLE);
            }
        }
        //查看大材料
        submit_examination_backg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String questionDesc2 = rowsBean.getQuestionDesc2();
                // The button is visible only on follower rows, because the lead and no-group
                // branches hide it. A click therefore shows either the material copied from the
                // lead or the follower's own text.
                showpopwindow(questionDesc2);
            }
        });
        //图片显示与隐藏
        if (TextUtils.isEmpty(rowsBean.getUrl())) {
            imagecheckbox.setVisibility(View.GONE);
        }
        else {
            imagecheckbox.setVisibility(View.VISIBLE);
            // A URL containing this host string is loaded exactly as given. Any other value goes
            // through AppInterfaceConfig.getRequestUrl first. Picasso loads the image into the
            // view asynchronously and shows the placeholder drawable until it arrives.
            if (rowsBean.getUrl().contains("aliyuncs.com")){
                Picasso.with(getContext()).load(Uri.parse(rowsBean.getUrl())).placeholder(R.drawable.img_refresh_list).into(imagecheckbox);
            }else {
                Picasso.with(getContext()).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.drawable.img_refresh_list).into(imagecheckbox);
            }
        }
        //获取问题的A~F选项
        String optionA = rowsBean.getOptionA();
        String optionB = rowsBean.getOptionB();
        String optionC = rowsBean.getOptionC();
        String optionD = rowsBean.getOptionD();
        String optionE = rowsBean.getOptionE();
        String optionF = rowsBean.getOptionF();
        // Cleared first because initView runs again on each return to visibility. Without the
        // clear, the list would grow by six entries on each run, and the builders would add more
        // option views than there are letters.
        opitionList.clear();
        opitionList.add(optionA);
        opitionList.add(optionB);
        opitionList.add(optionC);
        opitionList.add(optionD);
        opitionList.add(optionE);
        opitionList.add(optionF);


        // Empty options are dropped.
        ArrayList<String> opitionListCopy = new ArrayList<>();
        opitionListCopy.clear();
        // TextUtils.isEmpty treats null and "" alike, so options missing from the row are dropped
        // along with empty ones. For options "x", "y" and four empty slots, the copy holds two
        // entries.
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))){
                opitionListCopy.add(opitionList.get(i));
            }
        }

        //将多选题中每道题对应选中的I D值一一对应
        long question_select1 = rowsBean.getQuestion_select1();
        long question_select2 = rowsBean.getQuestion_select2();
        long question_select3 = rowsBean.getQuestion_select3();
        long question_select4 = rowsBean.getQuestion_select4();
        long question_select5 = rowsBean.getQuestion_select5();
        long question_select6 = rowsBean.getQuestion_select6();
        // Cleared for the same reason as opitionList, so that index i still matches slot i on
        // every rebuild.
        checkboxList.clear();
        checkboxList.add(question_select1);
        checkboxList.add(question_select2);
        checkboxList.add(question_select3);
        checkboxList.add(question_select4);
        checkboxList.add(question_select5);
        checkboxList.add(question_select6);


        ArrayList<Long> checkboxListCopy = new ArrayList<>();
        checkboxListCopy.clear();
        // This keeps the first n stored selections, where n is the number of non-empty options.
        // n is at most six, so checkboxList always has enough entries.
        for (int i = 0; i < opitionListCopy.size(); i++) {
            // With four non-empty options, for example, entries 0 to 3 of the select values are
            // copied in their original order.
            checkboxListCopy.add((checkboxList.get(i)));
        }

        //题目类型
        question_type_value1.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype()));
        //题目
        question_number_value1.setText(rowsBean.getSeqNo() + "." + " " + rowsBean.getQuestionDesc());


        // qtype 2 用多选框，1 和 3 用单选框（1 的选项带字母前缀）
        if (rowsBean.getQtype() == 2) {
            // The builders receive the full six-entry lists rather than the filtered copies, so
            // index i is always slot i. The tag, the letter and the child position all line up
            // even when some options are empty. A qtype other than 1, 2 or 3 builds no option
            // views at all.
            updateCheckBoxView(opitionList, rSn, checkboxList);
        } else if (rowsBean.getQtype() == 3) {
            // For qtype 3 the false flag makes each radio button show the option text alone, with
            // no letter in front.
            updateRadioView(opitionList, rSn,false);
        }else if (rowsBean.getQtype() == 1) {
            // For qtype 1 the true flag puts the letter from QuestionAnswerUtils.getAnswerStr in
            // front of each option's text.
            updateRadioView(opitionList, rSn,true);
        }
    }

    /*
     * 排序方法，从小到大排序：
     * */
    public String sortString(String str) {
        LogUtils.e("排序前的字符串是:", str);
        // The input must not be null, since toCharArray is called on it straight away. Every
        // caller checks the right option with TextUtils.isEmpty before sorting. An empty string
        // skips both loops and comes back as "".
        char[] a = str.toCharArray();
        // Bubble sort by char code. Each outer pass moves the largest remaining char to the end,
        // so the inner range shrinks by one each time. For "DAB", the first pass moves D past A
        // and B to give "ABD", and the second pass finds A before B and changes nothing.
        // Duplicates are kept ("BAB" gives "ABB") and uppercase sorts before lowercase, so such
        // inputs match none of the letter sets the checkbox hints compare against.
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {

                if (a[j] > a[j + 1]) {
                    char t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
        // Joins the sorted chars back into a string in ascending order, so "CA" comes back as
        // "AC", the form the checkbox hint cases are written in.
        String ssr = "";
        for (int i = 0; i < a.length; i++) {
            ssr = ssr + a[i];
        }
        LogUtils.e("排序后的字符串是:", ssr);
        return ssr;
    }

    /**
     * Shows the given material text in a full-screen popup that has a cancel control. It is called
     * from the view-material button with the row's questionDesc2 as it is at click time.
     */
    private void showpopwindow(String string) {
        //自定义弹窗
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mandataoryrectifypop_layout, null);
        // The popup fills the screen in both directions, and the constructor's last argument makes
        // it focusable.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //找到自定义view中的控件
        LinearLayout ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        TextView input_theme_title1=(TextView)view.findViewById(R.id.input_theme_title1);
        // The material goes into the popup's title view. A null string shows as empty text.
        input_theme_title1.setText(string);

        TextView quxiao_text_view = (TextView) view.findViewById(R.id.quxiao_text_view);

        // Focus and outside touches are then turned off, so touching around the content does not
        // close the popup. In this class it is closed only from the cancel control below.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        //设置该弹窗位于屏幕的中间位置
        mPopWindow.showAtLocation(QuestionExaminationFragment.this.view, Gravity.CENTER, 0, 0);

        // The listener belongs to this popup's own cancel view. It reads mPopWindow when clicked,
        // so it dismisses the popup just built unless showpopwindow has run again since.
        quxiao_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * This builds one checkbox per option slot for qtype 2. Each tag is its index, and that index
     * picks the letter saved for it. The method restores ticks from checkboxListCopy and saves and
     * posts every change.
     */
    private void updateCheckBoxView(ArrayList<String> opitionListCopy, long r_sn, ArrayList<Long> checkboxListCopy) {
        LinearLayout layout_quest_checkbox = (LinearLayout) view.findViewById(R.id.layout_quest_checkbox);
        // Clears the boxes from any earlier build, so a rebuild replaces them instead of adding a
        // second set below them.
        layout_quest_checkbox.removeAllViews();
        // Always six passes, because initView hands over the full six-entry lists. The layout
        // therefore ends with exactly six children, which the hint code reaches by index.
        for (int i = 0; i < opitionListCopy.size(); i++) {
            String option = opitionListCopy.get(i);
            //使用布局填充器装载自定义布局
            CheckBox checkboxitem = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.checkboxitem, null);
            //选项
            checkboxitem.setText(QuestionAnswerUtils.getAnswerStr(i) + option);
            // The tag is the option slot, 0 for A to 5 for F. The listener reads it back as the
            // position that chooses the letter and the setter.
            checkboxitem.setTag(i);
            // An empty option keeps its child slot, hidden, so child k stays the box for letter k.
            if (TextUtils.isEmpty(option)) {
                checkboxitem.setVisibility(View.GONE);
            }
            // The Long from the list is unboxed and compared as a number. A stored select value
            // equal to the slot index ticks the box: select3 holding 2 ticks C, while -1 or any
            // other value leaves it clear. The tick is set before the listener is attached, so
            // restoring it saves nothing and posts nothing.
            if (checkboxListCopy.get(i) == i){
                checkboxitem.setChecked(true);
            }else {
                checkboxitem.setChecked(false);
            }
            // Each toggle updates the stored answer string, the matching select field of the row
            // and the EventBus event. This keeps the preferences, the row and any subscribers in
            // step.
            checkboxitem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
                        // The stored string, not the boxes on screen, is the base for the update,
                        // so the new letter is added to whatever was saved before this toggle.
                        String checkboxopition = sharedPreferences.getString("checkboxopition"+r_sn,"");
                        // apromptMark is read from the shared file on every toggle. Only the value
                        // 1 turns on the hint animations, and when the key is missing the default
                        // 0 leaves them off.
                        long apromptMark = sharedPreferences.getLong("apromptMark",0);
                        // The tag set when the box was built, 0 to 5, picks both the letter to
                        // append and the select field to update below.
                        int position = (int) buttonView.getTag();//选中的位置
                        StringBuffer stringBuffer = new StringBuffer(checkboxopition);
                        // Ticking A appends "A" and stores 0 in select1, the value that makes this
                        // box come back ticked on a rebuild.
                        if (position == 0) {
                            stringBuffer.append("A");
                            rowsBean.setQuestion_select1(0);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // Hint rule shared by all six branches. The right option is sorted
                                // first, so "DB" and "BD" both match "BD". Each branch lists every
                                // non-empty set of the five other letters and animates the boxes
                                // for those letters, so ticking A with right option "CE" animates
                                // children 2 and 4. A right option containing the ticked letter,
                                // such as "AC" here, matches no case and nothing animates.
                                // sortString runs again for each comparison until one matches.
                                if (sortString(rowsBean.getRightOption()).equals("BCDEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("B")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("C")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("D")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BC")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CD")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCDE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCDF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDEF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CEF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("E")){
                                    // The cases are not in size order, but that does no harm: a
                                    // sorted string can equal at most one of them, so the order of
                                    // the tests never changes which children animate.
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("F")){
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DEF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DE")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("EF")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }}

                        } else if (position == 1) {
                            // Ticking B appends "B" and stores 1 in select2, the value that
                            // restores the tick for slot B on a rebuild.
                            stringBuffer.append("B");
                            rowsBean.setQuestion_select2(1);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // With right option "ACDEF" every box except B animates. With
                                // "FA", which sorts to "AF", only children 0 and 5 animate.
                                if (sortString(rowsBean.getRightOption()).equals("ACDEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACDE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACDF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDEF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CEF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DEF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CD")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DE")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("EF")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("A")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("C")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("D")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("E")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("F")){
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }}
                        } else if (position == 2) {
                            // Ticking C appends "C" and stores 2 in select3. Letters are kept in
                            // click order, so a stored "BA" becomes "BAC" rather than a sorted
                            // string.
                            stringBuffer.append("C");
                            rowsBean.setQuestion_select3(2);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // Right option "DA" sorts to "AD" and animates children 0 and 3.
                                // Right option "BC" contains C, matches nothing in this branch and
                                // animates nothing.
                                if (sortString(rowsBean.getRightOption()).equals("ABDEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABDE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABDF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DEF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AB")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DE")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("EF")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("A")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("B")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("D")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("E")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("F")){
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }}
                        } else if (position == 3) {
                            // Ticking D appends "D" and stores 3 in select4.
                            stringBuffer.append("D");
                            rowsBean.setQuestion_select4(3);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // Right option "FEB" sorts to "BEF" and animates children 1, 4 and
                                // 5.
                                if (sortString(rowsBean.getRightOption()).equals("ABCEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AEF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BEF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CEF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AB")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BC")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("EF")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("A")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("B")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("C")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("E")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("F")){
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }}
                        } else if (position == 4) {
                            // Ticking E appends "E" and stores 4 in select5.
                            stringBuffer.append("E");
                            rowsBean.setQuestion_select5(4);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // For a single right letter such as "A", only child 0 animates.
                                // For "FDBA", sorted to "ABDF", children 0, 1, 3 and 5 animate.
                                if (sortString(rowsBean.getRightOption()).equals("ABCDF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABDF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACDF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCDF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AB")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AF")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BC")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BF")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CD")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CF")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DF")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("A")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("B")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("C")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("D")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("F")){
                                    layout_quest_checkbox.getChildAt(5).startAnimation(animation);
                                }}
                        } else if (position == 5) {
                            // Ticking F appends "F" and stores 5 in select6. The hint cases below
                            // are the sets of A to E.
                            stringBuffer.append("F");
                            rowsBean.setQuestion_select6(5);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())){
                                // Right option "CBA" sorts to "ABC" and animates children 0, 1 and
                                // 2. With "ABCDE", every box except F animates.
                                if (sortString(rowsBean.getRightOption()).equals("ABCDE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABCE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABDE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACDE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCDE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ABE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ACE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("ADE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BCE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BDE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CDE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AB")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AC")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AD")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("AE")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BC")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BD")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("BE")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CD")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("CE")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("DE")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("A")){
                                    layout_quest_checkbox.getChildAt(0).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("B")){
                                    layout_quest_checkbox.getChildAt(1).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("C")){
                                    layout_quest_checkbox.getChildAt(2).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("D")){
                                    layout_quest_checkbox.getChildAt(3).startAnimation(animation);
                                }
                                else if (sortString(rowsBean.getRightOption()).equals("E")){
                                    layout_quest_checkbox.getChildAt(4).startAnimation(animation);
                                }}
                        }
                        // The grown string is saved under the row's key, and "sn" is set to this
                        // row's sn. Both are committed before the event goes out. With "C" stored
                        // and A ticked, the saved and posted value is "CA".
                        checkboxopition = stringBuffer.toString();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("checkboxopition"+r_sn, checkboxopition);
                        editor.putLong("sn",r_sn);
                        editor.commit();

                        // The event carries the checkbox string, the row's sn and an empty radio
                        // answer, the same shape initView posts for a checkbox row.
                        EventBus.getDefault().post(new MessageEventTest(checkboxopition,r_sn,""));
                    } else {
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
                        // Unticking starts from the stored string, the same as ticking does.
                        String checkboxopition = sharedPreferences.getString("checkboxopition"+r_sn,"");
                        int position = (int) buttonView.getTag();
                        String optionStr = "";
                        if (position == 0) {
                            // replace drops every copy of the letter, so unticking A from "CAB"
                            // gives "CB", and from "ACA" gives "C". Setting select1 to -1 keeps
                            // the box clear when the page is rebuilt.
                            optionStr = checkboxopition.replace("A", "");

                            rowsBean.setQuestion_select1(-1);
                        } else if (position == 1) {
                            // Unticking B removes each "B", so "BDB" becomes "D", and select2
                            // becomes -1.
                            optionStr = checkboxopition.replace("B", "");
                            rowsBean.setQuestion_select2(-1);

                        } else if (position == 2) {

                            // Unticking C removes each "C" and stores -1 in select3. The other
                            // letters keep their order.
                            optionStr = checkboxopition.replace("C", "");
                            rowsBean.setQuestion_select3(-1);
                        } else if (position == 3) {
                            // Unticking D works the same way for letter D and select4.
                            optionStr = checkboxopition.replace("D", "");
                            rowsBean.setQuestion_select4(-1);
                        }
                        else if (position == 4) {
                            // Unticking E works the same way for letter E and select5.
                            optionStr = checkboxopition.replace("E", "");
                            rowsBean.setQuestion_select5(-1);
                        }
                        else if (position == 5) {
                            // Unticking F works the same way for letter F and select6.
                            optionStr = checkboxopition.replace("F", "");
                            rowsBean.setQuestion_select6(-1);
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The shorter string replaces the stored one and "sn" is updated.
                        // Unticking the only letter stores an empty string, and the event below
                        // posts it.
                        editor.putString("checkboxopition"+r_sn, optionStr);
                        editor.putLong("sn",r_sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest(optionStr,r_sn,""));
                    }
                }
            });
            // Boxes are added in slot order, which is what lets the hint code reach letter k as
            // getChildAt(k).
            layout_quest_checkbox.addView(checkboxitem);
        }
    }

    /**
     * This builds one radio button per option slot for qtype 1 and 3. Each button's tag and id
     * equal its index, which maps 0 to A through 5 to F. The method restores the row's saved
     * choice and saves and posts every new choice.
     */
    private void updateRadioView(ArrayList<String> opitionListCopy, long r_sn, boolean isAnswer) {
        // The buttons are added directly to this RadioGroup, so picking one unchecks the others.
        RadioGroup layout_radiogroup = (RadioGroup) view.findViewById(R.id.layout_radiogroup);
        // Removes the previous build's buttons, so a rebuild starts from an empty group.
        layout_radiogroup.removeAllViews();
        // Stays -1 unless the row's saved choice matches one of the slots 0 to 5. At the end, -1
        // means no button is restored.
        int questionSelect = -1;
        for (int i = 0; i < opitionListCopy.size(); i++) {
            String option = opitionListCopy.get(i);
            // With a null root the third argument has no effect. The button comes back unattached
            // and without the layout parameters from its XML, which is why they are set on the
            // next line: full width, with the height wrapping the text.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radiobtoninflate, null, true);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));

            // isAnswer is true only for qtype 1, so only those questions show a letter in front of
            // each option.
            if (isAnswer){
            //选项
            radioButton.setText(QuestionAnswerUtils.getAnswerStr(i) + option);
            }else {
                //选项
                radioButton.setText(option);
            }
            //设置tag，以便在其他地方使用
            radioButton.setTag(i);
            //设置id
            radioButton.setId(i);
            // An empty option keeps its child slot, hidden, so child k stays the button for letter k.
            if (TextUtils.isEmpty(option)) {
                radioButton.setVisibility(View.GONE);
            }
            // The row's question_select, which the listener below updates, decides which button to
            // restore. A value of 2, for example, restores C.
            if (rowsBean.getQuestion_select() == i) {
                questionSelect = i;
            }
            //设置监听
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When another button is picked, the button losing its check reports false and
                    // is ignored, so only the newly chosen button writes an answer.
                    if (isChecked) {
                        //获取用户选择的答案
                        int position = (Integer) buttonView.getTag();
                        // Starts as "F" because the slot 5 branch does not assign a letter, so
                        // choosing F relies on this default. The final else is reached only by a
                        // tag outside 0 to 5, which this builder never sets, and it saves an empty
                        // answer.
                        String option = "F";

                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningActivity", Context.MODE_PRIVATE);
                        // Read on every choice. Only 1 turns on the hint animation, and a missing
                        // key reads as 0.
                        long apromptMark = sharedPreferences.getLong("apromptMark",0);

                        // Radio hint rule, the same in all six branches. The right option is
                        // compared as it is, not sorted, and each branch checks the five other
                        // single letters and animates that letter's button. Choosing A with right
                        // option "C" animates child 2. Choosing the right letter itself, or having
                        // a right option of two or more letters, animates nothing.
                        if (position == 0) {
                            // Choosing A stores 0 in question_select, so a rebuild restores the A
                            // button.
                            rowsBean.setQuestion_select(0);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("B")){
                                    layout_radiogroup.getChildAt(1).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("C")){
                                    layout_radiogroup.getChildAt(2).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("D")){
                                    layout_radiogroup.getChildAt(3).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("E")){
                                    layout_radiogroup.getChildAt(4).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("F")){
                                    layout_radiogroup.getChildAt(5).startAnimation(animation);
                                }
                            }
                            option = "A";
                        } else if (position == 1) {
                            // Choosing B stores 1 in question_select. With right option "E", child
                            // 4 animates.
                            rowsBean.setQuestion_select(1);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("A")){
                                    layout_radiogroup.getChildAt(0).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("C")){
                                    layout_radiogroup.getChildAt(2).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("D")){
                                    layout_radiogroup.getChildAt(3).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("E")){
                                    layout_radiogroup.getChildAt(4).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("F")){
                                    layout_radiogroup.getChildAt(5).startAnimation(animation);
                                }
                            }
                            option = "B";
                        } else if (position == 2) {
                            // Choosing C stores 2. With right option "A", child 0 animates.
                            rowsBean.setQuestion_select(2);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("A")){
                                    layout_radiogroup.getChildAt(0).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("B")){
                                    layout_radiogroup.getChildAt(1).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("D")){
                                    layout_radiogroup.getChildAt(3).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("E")){
                                    layout_radiogroup.getChildAt(4).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("F")){
                                    layout_radiogroup.getChildAt(5).startAnimation(animation);
                                }
                            }
                            option = "C";
                        } else if (position == 3) {
                            // Choosing D stores 3. The cases are listed in a different order but
                            // still cover A, B, C, E and F.
                            rowsBean.setQuestion_select(3);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("B")){
                                    layout_radiogroup.getChildAt(1).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("C")){
                                    layout_radiogroup.getChildAt(2).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("A")){
                                    layout_radiogroup.getChildAt(0).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("E")){
                                    layout_radiogroup.getChildAt(4).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("F")){
                                    layout_radiogroup.getChildAt(5).startAnimation(animation);
                                }
                            }
                            option = "D";
                        }
                        else if (position == 4) {
                            // Choosing E stores 4. With right option "F", child 5 animates.
                            rowsBean.setQuestion_select(4);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("B")){
                                    layout_radiogroup.getChildAt(1).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("C")){
                                    layout_radiogroup.getChildAt(2).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("A")){
                                    layout_radiogroup.getChildAt(0).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("D")){
                                    layout_radiogroup.getChildAt(3).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("F")){
                                    layout_radiogroup.getChildAt(5).startAnimation(animation);
                                }
                            }
                            option = "E";
                        }
                        else if (position == 5) {
                            // Choosing F stores 5. The option letter keeps its starting value "F".
                            rowsBean.setQuestion_select(5);
                            if (apromptMark==1 && !TextUtils.isEmpty(rowsBean.getRightOption())) {
                                if (rowsBean.getRightOption().equals("B")){
                                    layout_radiogroup.getChildAt(1).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("C")){
                                    layout_radiogroup.getChildAt(2).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("A")){
                                    layout_radiogroup.getChildAt(0).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("D")){
                                    layout_radiogroup.getChildAt(3).startAnimation(animation);
                                }
                                else if (rowsBean.getRightOption().equals("E")){
                                    layout_radiogroup.getChildAt(4).startAnimation(animation);
                                }
                            }
                        }else {
                            option = "";
                        }

                        // buttonView is this same button and is already checked, so this call
                        // changes nothing and does not fire the listener again.
                        radioButton.setChecked(true);
                        // The single letter replaces any earlier answer under the row's key, and
                        // "sn" is set to this row. Changing the choice from A to B stores "B".
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("radioopition"+r_sn, option);
                        editor.putLong("sn",r_sn);
                        editor.commit();
                        // The event carries an empty checkbox string, the row's sn and the chosen
                        // letter, the same shape initView posts for a radio row.
                        EventBus.getDefault().post(new MessageEventTest("",r_sn,option));
                    }
                }
            });
            // Buttons go into the group in slot order, so each button's id, tag and child position
            // all equal its slot index.
            layout_radiogroup.addView(radioButton);
        }
        if (questionSelect != -1) {
            // clearCheck resets the group's remembered checked id, so the check() on the next
            // line, which returns early for the id the group already holds, is not skipped.
            layout_radiogroup.clearCheck();
            // check() marks the button through its setChecked, which runs the listener attached
            // above. Restoring a choice therefore also saves it, posts an event and, when
            // apromptMark is 1, plays the hint animation.
            layout_radiogroup.check(questionSelect);
        }

    }
}
