/*
 * Shows one exam question in a page that is built lazily: the content is created only once the
 * view exists and the page has been made visible, and this can happen more than once. The chosen
 * answer lives in app-private SharedPreferences under keys ending in the question's sn. On first
 * display a server-supplied answer is copied there, and every checkbox or radio change rewrites it
 * and posts a MessageEventTest on the default EventBus. A group's lead question saves its second
 * description to the same preferences, so later questions of the group can show it in a popup.
 */
package com.garsalix.drivertransport.thematic.learning.test;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.example.mylibrary.paper.utils.QuestionAnswerUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionTestFragment extends Fragment {
    /**
     * The question being shown, read from the arguments in onCreateView; the checkbox and radio
     * listeners also update its select fields in place.
     */
    private DaikaoAndHavetestCourseBean.RowsBean rowsBean;
    /**
     * Root of the inflated layout; initView and both option builders look up their children in it,
     * so it must be set before initView runs.
     */
    private View view;
    private boolean isViewCreate;//View是否创建
    private boolean isViewVisible;//View是否可见
    /**
     * The six option texts in slot order 0 to 5, blanks included, so a list index is also the slot
     * index used for tags, ids and the letters A to F.
     */
    ArrayList<String> opitionList = new ArrayList<>();
    /**
     * The six question_select values in the same slot order; a slot counts as chosen when its
     * value equals its own index, and the listeners set -1 when it is not chosen.
     */
    ArrayList<Long> checkboxList = new ArrayList<>();
    private PopupWindow mPopWindow;
    private boolean isServerAnswerCopied;//服务器答案是否已写入本地
    public QuestionTestFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the question under "param1" and its position under "param2"; the bean goes in through
     * putSerializable.
     */
    public static QuestionTestFragment newInstance(DaikaoAndHavetestCourseBean.RowsBean rowsBean, int position) {
        QuestionTestFragment fragment = new QuestionTestFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", rowsBean);
        args.putSerializable("param2", position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_question_daikaodatabase2, container, false);
        if (getArguments() != null) {
            // Reads back the question that newInstance stored.
            rowsBean = (DaikaoAndHavetestCourseBean.RowsBean) getArguments().getSerializable("param1");
            getArguments().getLong("param2");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready; if the page was already made visible, this lazyLoad call is the
        // one that builds the content.
        isViewCreate = true;

        lazyLoad();
    }
    private void lazyLoad() {
        // Content is built only when both flags are set, so whichever of onViewCreated and
        // setUserVisibleHint(true) comes last triggers it. It runs again each time the page
        // becomes visible, which is why the builders clear their lists and layouts first.
        if (isViewCreate && isViewVisible) {
            initView();
        }

    }
    private void initView() {
        // The question's sn is the suffix of every answer key in the preferences.
        final long sn = rowsBean.getSn();
        // No server answer: the locally stored checkbox and radio strings are posted, and either
        // one is empty if it was never saved.
        if (TextUtils.isEmpty(rowsBean.getUserOption())) {//加载本地
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
            //取出多选
            String checkboxopition = sharedPreferences.getString("checkboxopition" + sn, "");
            //取出单选
            String radioopition = sharedPreferences.getString("radioopition" + sn, "");
            EventBus.getDefault().post(new MessageEventTest(checkboxopition, sn, radioopition));
        } else {//服务器加载
            //单选练习选项
            if ((rowsBean.getQtype() == 3) || rowsBean.getQtype() == 1) {
                // Types 1 and 3 both keep their answer under the radioopition key; a type other
                // than 1, 2 or 3 posts no event here.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                // The copy happens once per fragment instance, so a later initView run keeps the
                // choice the user changed and posts that instead of the server answer.
                if (!isServerAnswerCopied) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("radioopition" + sn, rowsBean.getUserOption());
                    edit.commit();
                    isServerAnswerCopied = true;
                }
                // The checkbox part of the event is empty for single-choice questions.
                EventBus.getDefault().post(new MessageEventTest("", sn, sharedPreferences.getString("radioopition" + sn, "")));
            } else if (rowsBean.getQtype() == 2) {//多选练习选项
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                // The server's multi-choice answer is copied into the pref once. Checkbox toggles read
                // this pref, change it and write it back, so they start from the server answer and
                // not from an empty string.
                if (!isServerAnswerCopied) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("checkboxopition" + sn, rowsBean.getUserOption());
                    edit.commit();
                    isServerAnswerCopied = true;
                }
                // The radio part of the event is empty for multi-choice questions.
                EventBus.getDefault().post(new MessageEventTest(sharedPreferences.getString("checkboxopition" + sn, ""), sn, ""));
            }
        }

        TextView tvDesc2 = view.findViewById(R.id.tv_desc2);
        TextView tvDesc1_tip = view.findViewById(R.id.tv_desc1_tip);
        TextView tvDesc2_tip = view.findViewById(R.id.tv_desc2_tip);
        TextView tvAnalysis_btn = view.findViewById(R.id.tv_analysis_btn);//解析按钮
        TextView tvQuestionType = view.findViewById(R.id.tv_question_type);
        tvQuestionType.setVisibility(View.VISIBLE);
        TextView tvDesc1 = view.findViewById(R.id.tv_desc1);
        TextView tvScore = view.findViewById(R.id.tv_score);
        tvScore.setText("分数："+rowsBean.getScore()+"分");
        // A relSn of 0 means the question is in no group, so the second description, both tips and
        // the analysis button are hidden.
        if (rowsBean.getRelSn() == 0) {
            tvDesc2.setVisibility(View.GONE);
            tvDesc1_tip.setVisibility(View.GONE);
            tvDesc2_tip.setVisibility(View.GONE);
            tvAnalysis_btn.setVisibility(View.GONE);
        } else {
            //题目自身的qSn与关联题目序号比对
            long qSn = rowsBean.getqSn();
            // The question is its group's lead: its own second description is shown inline, and if
            // that is empty only the first tip remains.
            if (qSn == rowsBean.getRelSn()) {
                tvDesc2.setVisibility(View.VISIBLE);
                tvAnalysis_btn.setVisibility(View.GONE);
                if (TextUtils.isEmpty(rowsBean.getQuestionDesc2())) {
                    tvDesc2.setVisibility(View.GONE);
                    tvDesc2_tip.setVisibility(View.GONE);
                    tvDesc1_tip.setVisibility(View.VISIBLE);
                } else {
                    tvDesc2_tip.setVisibility(View.VISIBLE);
                    tvDesc1_tip.setVisibility(View.VISIBLE);
                    tvDesc2.setText(rowsBean.getQuestionDesc2());
                }

                // Only one lead is remembered under "qsn", so a follower finds the text only if
                // its lead was shown earlier and no other lead was shown since.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("qsn", qSn);
                edit.putString("questionDesc2" + qSn, rowsBean.getQuestionDesc2());
                edit.commit();
            } else {
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                // Follower of a group: if the stored lead qSn equals relSn, for example both are
                // 12, the stored text is copied into the bean; otherwise the bean keeps its own
                // questionDesc2 for the popup.
                long qsn = sharedPreferences.getLong("qsn", 0);
                String questionDesc2 = sharedPreferences.getString("questionDesc2" + qsn, "");
                if (qsn == rowsBean.getRelSn()) {
                    rowsBean.setQuestionDesc2(questionDesc2);
                }
                tvDesc1_tip.setVisibility(View.VISIBLE);
                tvDesc2_tip.setVisibility(View.GONE);
                tvDesc2.setVisibility(View.GONE);
                tvAnalysis_btn.setVisibility(View.VISIBLE);
            }
        }
        // The popup reads rowsBean at click time, so it shows any text copied in above.
        tvAnalysis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String questionDesc2 = rowsBean.getQuestionDesc2();
                showpopwindow(questionDesc2);
            }
        });
        ImageView imgPicture = view.findViewById(R.id.img_picture);
        // With no URL the picture view is hidden.
        if (TextUtils.isEmpty(rowsBean.getUrl())) {
            imgPicture.setVisibility(View.GONE);
        } else {
            imgPicture.setVisibility(View.VISIBLE);
            // URLs that contain this host are loaded as given; any other URL is first passed
            // through AppInterfaceConfig.getRequestUrl.
            if (rowsBean.getUrl().contains("aliyuncs.com")) {
                Picasso.with(getContext()).load(Uri.parse(rowsBean.getUrl())).placeholder(R.drawable.eee).into(imgPicture);
            } else {
                Picasso.with(getContext()).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getUrl()))).placeholder(R.drawable.eee).into(imgPicture);
            }
        }

        // trim is called on every option, so each getter must return a non-null string; a blank
        // option hides that slot.
        final String optionA = rowsBean.getOptionA().trim();
        final String optionB = rowsBean.getOptionB().trim();
        final String optionC = rowsBean.getOptionC().trim();
        final String optionD = rowsBean.getOptionD().trim();
        final String optionE = rowsBean.getOptionE().trim();
        final String optionF = rowsBean.getOptionF().trim();
        opitionList.clear();
        opitionList.add(optionA);
        opitionList.add(optionB);
        opitionList.add(optionC);
        opitionList.add(optionD);
        opitionList.add(optionE);
        opitionList.add(optionF);


        // Blank options are dropped, which leaves between 0 and 6 options.
        final ArrayList<String> opitionList1 = new ArrayList<>();
        opitionList1.clear();
        for (int i = 0; i < opitionList.size(); i++) {
            if (!TextUtils.isEmpty(opitionList.get(i))) {
                opitionList1.add(opitionList.get(i));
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
        final ArrayList<Long> checkboxList1 = new ArrayList<>();
        checkboxList1.clear();
        // Takes as many select values from the front of checkboxList as there are non-blank
        // options, for example the first 4 values for 4 non-blank options.
        for (int i = 0; i < opitionList1.size(); i++) {
            checkboxList1.add(checkboxList.get(i));

        }
        tvQuestionType.setText(DaikaoAndHavetestCourseBean.getQuestionTypeStr(rowsBean.getQtype()));
        String questionDesc = rowsBean.getQuestionDesc();


        tvDesc1.setText(rowsBean.getSeqNo() + ". " + questionDesc);
        // Type 2 builds checkboxes, type 3 builds radios with no prefix and type 1 builds radios
        // with a prefix; any other type shows no options.
        if (rowsBean.getQtype() == 2) {
            updateCheckBoxView(opitionList, sn, checkboxList);
        } else if (rowsBean.getQtype() == 3) {
            updateRadioView(opitionList, sn, false);
        } else if (rowsBean.getQtype() == 1) {
            updateRadioView(opitionList, sn, true);
        }
    }

    /**
     * Opens a popup over the fragment showing the given analysis text, and closes it when
     * tv_container_pop is tapped.
     */
    private void showpopwindow(String questionDesc2) {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.popwindow_adapter, null);
        // Full-screen popup. setFocusable(false) overrides the focusable flag given to the
        // constructor, and outside touches do not close it, so only tv_container_pop dismisses it.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout ll_analy = view.findViewById(R.id.ll_analy);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(questionDesc2);
        TextView tv_container_pop = view.findViewById(R.id.tv_container_pop);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        // The field is reached through QuestionTestFragment.this because the local inflated view
        // shadows it.
        mPopWindow.showAtLocation(QuestionTestFragment.this.view, Gravity.CENTER, 0, 0);
        tv_container_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }


    /**
     * Rebuilds the checkbox list from the six option slots. Each box is pre-checked from the
     * select values and wired to keep the stored letter string, the bean and the posted event in
     * step.
     */
    private void updateCheckBoxView(ArrayList<String> newOptions, final long sn, ArrayList<Long> newoptionBack) {
        LinearLayout ll_checkboxsetting = view.findViewById(R.id.ll_checkboxsetting);
        ll_checkboxsetting.removeAllViews();
        for (int i = 0; i < newOptions.size(); i++) {
            //网络请求到的option
            String newoption = newOptions.get(i);
            // Blank slots are skipped but i keeps counting, so a box's tag and label index are its
            // slot; with option C blank, D still gets tag 3.
            if (TextUtils.isEmpty(newoption)) {
                continue;
            }
            CheckBox radioView = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.item_check_box, null);
            radioView.setText(QuestionAnswerUtils.getAnswerStr(i) + newoption);
            radioView.setTag(i);
            // The Long is compared with the int by value: a question_select3 of 2 checks slot 2,
            // and -1 leaves it unchecked. The state is set before the listener is attached, so
            // restoring it writes nothing.
            if ((newoptionBack.get(i) != i)) {
                radioView.setChecked(false);
            } else {
                radioView.setChecked(true);
            }
            radioView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {//被选中
                        //获取SharedPreferences对象
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                        //存取多选
                        String checkboxopition1 = sharedPreferences.getString("checkboxopition" + sn, "");

                        int tagname = (int) buttonView.getTag();
                        // Checking appends the slot letter to the stored string, so letters follow
                        // click order: with "C" stored, checking A gives "CA".
                        StringBuffer sb = new StringBuffer(checkboxopition1);
                        if (tagname == 0) {
                            sb.append("A");
                            rowsBean.setQuestion_select1(0);
                        } else if (tagname == 1) {
                            sb.append("B");
                            rowsBean.setQuestion_select2(1);
                        } else if (tagname == 2) {
                            sb.append("C");
                            rowsBean.setQuestion_select3(2);
                        } else if (tagname == 3) {
                            sb.append("D");
                            rowsBean.setQuestion_select4(3);
                        } else if (tagname == 4) {
                            sb.append("E");
                            rowsBean.setQuestion_select5(4);
                        } else if (tagname == 5) {
                            sb.append("F");
                            rowsBean.setQuestion_select6(5);
                        }
                        //往SharedPreferences对象中存储数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("checkboxopition" + sn, sb.toString());
                        editor.putLong("sn", sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest(sb.toString(), sn, ""));
                    } else {//没被选中

                        //获取SharedPreferences对象
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);
                        String checkboxopition1 = sharedPreferences.getString("checkboxopition" + sn, "");

                        int tagname = (int) buttonView.getTag();
                        String newcheckcheckboxopition = "";
                        if (tagname == 0) {
                            // Unchecking removes every occurrence of that letter, so unchecking C
                            // turns "CA" into "A".
                            newcheckcheckboxopition = checkboxopition1.replace("A", "");
                            rowsBean.setQuestion_select1(-1);
                        } else if (tagname == 1) {
                            newcheckcheckboxopition = checkboxopition1.replace("B", "");
                            rowsBean.setQuestion_select2(-1);
                        } else if (tagname == 2) {
                            newcheckcheckboxopition = checkboxopition1.replace("C", "");
                            rowsBean.setQuestion_select3(-1);
                        } else if (tagname == 3) {
                            newcheckcheckboxopition = checkboxopition1.replace("D", "");
                            rowsBean.setQuestion_select4(-1);
                        } else if (tagname == 4) {
                            newcheckcheckboxopition = checkboxopition1.replace("E", "");
                            rowsBean.setQuestion_select5(-1);
                        } else if (tagname == 5) {
                            newcheckcheckboxopition = checkboxopition1.replace("F", "");
                            rowsBean.setQuestion_select6(-1);
                        }

                        //往SharedPreferences对象中存储数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The plain "sn" key also records which question was answered last.
                        editor.putString("checkboxopition" + sn, newcheckcheckboxopition);
                        editor.putLong("sn", sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest(newcheckcheckboxopition, sn, ""));
                    }


                }
            });
            ll_checkboxsetting.addView(radioView);
        }

    }

    /**
     * Rebuilds the radio group from the six option slots, restores the choice from
     * question_select, and saves one letter whenever a button becomes checked.
     */
    private void updateRadioView(ArrayList<String> newOptions, final long sn, boolean isupdateRadioView) {
        RadioGroup rg_radiosetting = view.findViewById(R.id.rg_radiosetting);
        rg_radiosetting.removeAllViews();
        int jilu = -1;
        for (int i = 0; i < newOptions.size(); i++) {
            //网络请求到的option
            String newoption = newOptions.get(i);
            if (TextUtils.isEmpty(newoption)) {
                continue;
            }
            final RadioButton radioView = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_radio_button, null, true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            radioView.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
            // Type 1 labels get a prefix from QuestionAnswerUtils.getAnswerStr(i); type 3 shows
            // only the option text.
            if (isupdateRadioView) {
                radioView.setText(QuestionAnswerUtils.getAnswerStr(i) + newoption);
            } else {
                radioView.setText(newoption);
            }
            radioView.setTag(i);
            // The id equals the slot index, from 0 to 5, so rg_radiosetting.check(jilu) can find
            // the button.
            radioView.setId(i);
            // jilu keeps the slot whose index equals question_select, for example 2 for the third
            // slot; -1, or a value pointing at a blank slot, leaves nothing checked.
            if (rowsBean.getQuestion_select() == i) {
                //用radioGroup来获取当前选中的记录索引
                jilu = i;
            }
            radioView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {//被选中
                        String checkboxopition = "";
                        int tagname = (int) buttonView.getTag();
                        if (tagname == 0) {
                            checkboxopition = "A";
                            rowsBean.setQuestion_select(0);
                        } else if (tagname == 1) {
                            checkboxopition = "B";
                            rowsBean.setQuestion_select(1);
                        } else if (tagname == 2) {
                            checkboxopition = "C";
                            rowsBean.setQuestion_select(2);
                        } else if (tagname == 3) {
                            checkboxopition = "D";
                            rowsBean.setQuestion_select(3);
                        } else if (tagname == 4) {
                            checkboxopition = "E";
                            rowsBean.setQuestion_select(4);
                        } else if (tagname == 5) {
                            checkboxopition = "F";
                            rowsBean.setQuestion_select(5);
                        }

                        radioView.setChecked(true);

                        //存单选选项
                        //获取SharedPreferences对象
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("TestthematiclearningActivity", Context.MODE_PRIVATE);

                        //往SharedPreferences对象中存储数据
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // A single choice stores one letter and replaces the previous one.
                        editor.putString("radioopition" + sn, checkboxopition);
                        editor.putLong("sn", sn);
                        editor.commit();
                        EventBus.getDefault().post(new MessageEventTest("", sn, checkboxopition));
                    }
                }
            });
            rg_radiosetting.addView(radioView);
        }
        if (jilu != -1) {
            // RadioGroup keeps its last checked id through removeAllViews. clearCheck resets it,
            // so check(jilu) is not skipped when the same id returns on a rebuild. Checking fires
            // that button's listener, so the restored choice is saved and posted again.
            rg_radiosetting.clearCheck();
            rg_radiosetting.check(jilu);
        }

    }

    /**
     * @param isVisibleToUser
     * @Description  做可见性判断 即用户可以看到的时候才加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A true hint sets the flag and tries to build; a false hint only clears the flag and
        // leaves the built content in place.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();//加载数据
        } else {
            isViewVisible = false;
        }
    }
}
