/*
 * Shows one questionnaire loaded from the server, lets the user answer single-choice,
 * multiple-choice, true/false and fill-in questions, and submits every answer together. initData
 * reads the user id and the fragment arguments, then requests the questionnaire as request 1.
 * onSuccess turns the rows into answerList, which has one entry per row at the same index, and
 * hands the rows to QuestionnaireAdapter. The adapter shows each row, restores its stored answer
 * and writes every change back into answerList by position. The save button only sends answerList
 * (request 2) once no entry is empty, and a success dialog then closes the host activity.
 */
package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.util.Toolkit;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.QuestionnaireBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.garsalix.drivertransport.view.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/*问答*/
public class QuestionnaireFrg extends TwoBaseFgt {
    private String userId = "";
    private long     stId;
    private String orgId = "";
    /**
     * Sent with orgId and stId as the parameters of the request for the questionnaire.
     */
    private long qnSn;//问卷ID
    @BindView(R.id.lv_exercise)
    MyListView lv_exercise;//列表
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.fg_thematic_questionnaire_tv_saveData)
    TextView fgThematicQuestionnaireTvSaveData;
    @BindView(R.id.fg_thematic_questionnaire_tv_title)
    TextView fgThematicQuestionnaireTvTitle;
    private boolean condStatus = true;//子题是否显示
    private long       condQiSn;//子题问卷ID
    /**
     * Index-aligned with the adapter rows: entry i holds "sn" (row i's sn as a string) and
     * "userOption", which is the stored answer. The adapter reads and writes it with its own
     * position, so rows and entries must stay in the same order and count.
     */
    private List<Map<String,String>> answerList = new ArrayList<>();//答案


    @Override
    public int getLayoutId() {
        return R.layout.fragment_questionnaire;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void requestData() {
    }
    @Override
    public void initData() {
        userId = UserManger.getUserInfo().getData().getUserId();
        // getArguments() must carry stId, orgId and qnSn. Without them getLong gives 0 and
        // getString gives null, and these are sent as they are.
        stId = getArguments().getLong("stId");
        orgId = getArguments().getString("orgId");
        qnSn = getArguments().getLong("qnSn");
        getQuestionnaire();
    }
    private void getQuestionnaire(){//问卷信息
        // The numbers are sent as strings. The last argument 1 is the request code that onSuccess
        // uses to tell this reply from the save reply.
        new Login().userQuestionnaire(userId,
                orgId,
                qnSn+"",
                stId+"",
                this,1);
    }
    private void saveQuestionnaire(){//提交答案
        // Sends the whole answerList, passed through Toolkit.getJson, under request code 2. Its
        // reply goes to the request == 2 branch of onSuccess.
        new Login().modUserQuestionnaireAll(Toolkit.getJson(answerList),this,2);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    @OnClick({R.id.fg_thematic_questionnaire_tv_saveData})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fg_thematic_questionnaire_tv_saveData://保存
                // Every entry in answerList must have a non-empty userOption. The first empty one
                // shows a prompt and stops the save.
                for (int i = 0; i < answerList.size(); i++) {
                    if(TextUtils.isEmpty(answerList.get(i).get("userOption"))){
                        HelpUtil.showTiShiDialog(getContext(),"请完善表单信息");
                        return;
                    }
                }
                saveQuestionnaire();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int request) {
        super.onSuccess(result, call, response, request);
        if(request == 1){
            // Each row gets its answerList entry, pre-filled with any userOption the server
            // already holds. A row with a non-zero condQiSn is a conditional sub-question and
            // starts hidden. It is shown only when the previous row's radio choice matches it.
            QuestionnaireBean questionnaireBean = JSON.parseObject(result, QuestionnaireBean.class);
            QuestionnaireBean.DataBean data = questionnaireBean.getData();
            fgThematicQuestionnaireTvTitle.setText(data.getQnTitle());
            List<QuestionnaireBean.RowsBean> rows = questionnaireBean.getRows();
            for (int i = 0; i < rows.size(); i++) {
                Map<String,String> map = new HashMap<>();
                map.put("sn",rows.get(i).getSn()+"");
                map.put("userOption",rows.get(i).getUserOption());
                answerList.add(map);
                if(rows.get(i).getCondQiSn() != 0){
                    condQiSn = rows.get(i).getCondQiSn();
                    condStatus = false;
                    rows.get(i).setShowLayout(false);
                }
            }
            // A new adapter is built over the same rows list, so showLayout changes made later by
            // the radio listeners are visible to it.
            QuestionnaireAdapter questionnaireAdapter = new QuestionnaireAdapter(getContext(), rows, R.layout.item_thematic_questionnaire);
            lv_exercise.setAdapter(questionnaireAdapter);
        }else if(request == 2){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setTitle("提示:");
            builder.setMessage("提交成功");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming the dialog closes the whole host activity, not just this
                    // fragment.
                    getActivity().finish();
                }
            });
            builder.create().show(); // 因为使用了Dialog的方式 所以要调用 show
        }
    }

    @Override
    public void onUserVisible() {

    }
    /**
     * Binds each question row. One set of view fields is shared by all rows and is reassigned on
     * every convert call, so they only refer to the row currently being bound.
     */
    public class QuestionnaireAdapter extends CommonAdapter<QuestionnaireBean.RowsBean>{
        private TextView       tvType;//问题类型
        private LinearLayout   itemReExecise;//item
        //checkbox
        private LinearLayout checkbox_ll;
        private CheckBox checkBoxA;
        private CheckBox checkBoxB;
        private CheckBox checkBoxC;
        private CheckBox checkBoxD;
        private CheckBox checkBoxE;
        private CheckBox checkBoxF;
        //radiobutton
        private LiumRadioGroup radioGroup;
        private RadioButton    radioButtonA;
        private RadioButton    radioButtonB;
        private RadioButton    radioButtonC;
        private RadioButton    radioButtonD;
        private RadioButton    radioButtonE;
        private RadioButton    radioButtonF;
        //EditText
        private LinearLayout llItemEtLayout;
        private EditText etItem;
        private final List<QuestionnaireBean.RowsBean> mList;

        public QuestionnaireAdapter(Context context, List<QuestionnaireBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }
        /**
         * bt, text and number are walked by the same index, so they need the same length (six
         * here). A button with empty option text is hidden. With hasTitle it is labelled with its
         * letter, e.g. "B. Yes", and without it only "Yes" is shown.
         */
        private void buttonShow(Button[] bt,String[] text,String[] number,boolean hasTitle){
            for (int i = 0 ; i < bt.length; i++) {
                if(TextUtils.isEmpty(text[i])){
                    bt[i].setVisibility(View.GONE);
                }else{
                    bt[i].setVisibility(View.VISIBLE);
                    if(hasTitle){
                        bt[i].setText(number[i]+". "+text[i]);
                    }else{
                        bt[i].setText(text[i]);
                    }
                }
            }
        }
        @Override
        public void convert(ViewHolder holder, QuestionnaireBean.RowsBean exercise, int position) {
            TextView tvTitleItem = holder.getView(R.id.tv_item_title);//问题标题
            checkbox_ll = holder.getView(R.id.checkbox_ll);
            checkBoxA = checkbox_ll.findViewById(R.id.checkBoxA);
            checkBoxB = checkbox_ll.findViewById(R.id.checkBoxB);
            checkBoxC = checkbox_ll.findViewById(R.id.checkBoxC);
            checkBoxD = checkbox_ll.findViewById(R.id.checkBoxD);
            checkBoxE = checkbox_ll.findViewById(R.id.checkBoxE);
            checkBoxF = checkbox_ll.findViewById(R.id.checkBoxF);
            radioGroup = holder.getView(R.id.radioGroup);
            radioButtonA = radioGroup.findViewById(R.id.radioButtonA);
            radioButtonB = radioGroup.findViewById(R.id.radioButtonB);
            radioButtonC = radioGroup.findViewById(R.id.radioButtonC);
            radioButtonD = radioGroup.findViewById(R.id.radioButtonD);
            radioButtonE = radioGroup.findViewById(R.id.radioButtonE);
            radioButtonF = radioGroup.findViewById(R.id.radioButtonF);
            llItemEtLayout = holder.getView(R.id.ll_item_et_layout);//题目
            etItem = holder.getView(R.id.et_item);//编辑
            tvType = holder.getView(R.id.tv_type);//类型
            itemReExecise = holder.getView(R.id.item_re_execise);//item

            final CheckBox[] checkBoxs = new CheckBox[]{checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF};//按钮
            final RadioButton[] radioButtons = new RadioButton[]{radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF};//按钮
            // Options A to F are matched by index with the six buttons and the letters in number.
            // The stored answer uses those letters.
            final String[] option = new String[]{mList.get(position).getOptionA(), mList.get(position).getOptionB(), mList.get(position).getOptionC(), mList.get(position).getOptionD(), mList.get(position).getOptionE(), mList.get(position).getOptionF()};//选项
            final String[] number = new String[]{"A", "B", "C", "D", "E", "F"};//选项
            final long fillType = mList.get(position).getFillType();//类型
            final String userOption = answerList.get(position).get("userOption");//答案
            boolean showLayout = mList.get(position).isShowLayout();//子题是否显示

            //标题
            int shownCount = 0;
            // The number shown counts the visible rows up to and including this one, so hidden
            // sub-questions are skipped. For example, if rows 0 and 2 are shown and row 1 is
            // hidden, row 2 is titled "2.".
            for (int i = 0; i <= position; i++) {
                if (mList.get(i).isShowLayout()) {
                    shownCount++;
                }
            }
            tvTitleItem.setText(shownCount+"." + exercise.getItemTitle());
            //子题是否显示
            if(showLayout) {
                // fillType 1 is single choice and 3 is true/false. Both use the radio group, but
                // true/false shows options without the letter prefix. Type 2 uses the check boxes,
                // and any other value is a fill-in field.
                itemReExecise.setVisibility(View.VISIBLE);
                //类型
                if(fillType == 1){
                    tvType.setText("单选");
                    radioGroup.setVisibility(View.VISIBLE);
                    checkbox_ll.setVisibility(View.GONE);//多选
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(radioButtons,option,number,true);
                }else if(fillType == 2){
                    tvType.setText("多选");
                    radioGroup.setVisibility(View.GONE);
                    checkbox_ll.setVisibility(View.VISIBLE);//多选
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(checkBoxs,option,number,true);
                }else if(fillType == 3){
                    tvType.setText("判断");
                    radioGroup.setVisibility(View.VISIBLE);
                    checkbox_ll.setVisibility(View.GONE);//多选
                    llItemEtLayout.setVisibility(View.GONE);
                    buttonShow(radioButtons,option,number,false);
                }else{
                    tvType.setText("填空");
                    radioGroup.setVisibility(View.GONE);
                    checkbox_ll.setVisibility(View.GONE);//多选
                    llItemEtLayout.setVisibility(View.VISIBLE);
                }
            }else{
                itemReExecise.setVisibility(View.GONE);
            }
            // Row views are reused, so the watcher from a previous binding is removed first.
            // Otherwise the setText below would fire it and write this row's text into another
            // row's answerList entry. The new watcher is attached only after the stored text has
            // been restored.
            TextWatcher oldWatcher = (TextWatcher) etItem.getTag(R.id.et_item);
            if(oldWatcher != null){
                etItem.removeTextChangedListener(oldWatcher);
            }
            //回显
            if(!TextUtils.isEmpty(userOption)){
                // Radio answers are a single letter and must match exactly. Multiple-choice
                // answers are a string of letters, so "ACD" checks A, C and D.
                if(fillType == 1 ||fillType == 3){
                    for (int i = 0; i < radioButtons.length; i++) {
                        if((number[i]).equals(userOption)){
                            radioButtons[i].setChecked(true);
                        }
                    }
                }else if(fillType == 2){
                    for (int i = 0; i < checkBoxs.length; i++) {
                        if((userOption).contains(number[i])){
                            checkBoxs[i].setChecked(true);
                        }
                    }
                }else{
                    etItem.setText(userOption);
                }
            }

            //多选已选项
            List<String> answers = new ArrayList<>();
            // Seeded with the letters already stored, so a later click adds to or removes from the
            // existing selection instead of starting over.
            if(fillType == 2 && !TextUtils.isEmpty(userOption)){
                for (int i = 0; i < number.length; i++) {
                    if(userOption.contains(number[i])){
                        answers.add(number[i]);
                    }
                }
            }
            //多选
            for (int i = 0; i < 6; i++) {
                // A cleared box removes its letter and a checked box adds it. The answer is then
                // rebuilt with listToStr, so checking C then A stores "AC". select is set to false
                // once no letter is left.
                final int finalI = i;
                checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!checkBoxs[finalI].isChecked()){
                            answers.remove(number[finalI]);
                            if(answers.size()<=0){
                                exercise.setSelect(false);
                            }
                            answerList.get(position).put("userOption",listToStr(answers));
                        }else {
                            exercise.setSelect(true);
                            answers.add(number[finalI]);
                            answerList.get(position).put("userOption",listToStr(answers));
                        }
                    }
                });
            }
            //单选
            for (int i = 0 ;i<6; i++) {
                // Stores the chosen letter. If the next row's condQiSn equals this row's qiSn,
                // that row is shown only when the letter equals its condOption. For example, with
                // condOption "B", choosing B shows it and choosing A hides it.
                // notifyDataSetChanged then redraws and renumbers the list. Only the row directly
                // below is checked.
                final int finalI = i;
                radioButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exercise.setSelect(true);
                        answerList.get(position).put("userOption",number[finalI]);
                        if(position < mList.size()-1 && exercise.getQiSn() == mList.get(position+1).getCondQiSn()){
                            if((number[finalI]).equals(mList.get(position+1).getCondOption())){
                                mList.get(position+1).setShowLayout(true);
                                condStatus = true;
                            }else{
                                condStatus = false;
                                mList.get(position+1).setShowLayout(false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            //填空监听
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    // Each text change writes the whole current text into the entry for the
                    // position captured at binding time.
                    answerList.get(position).put("userOption",s+"");
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            etItem.addTextChangedListener(watcher);
            etItem.setTag(R.id.et_item, watcher);
        }
        /**
         * Sorts answers in place before joining, so the list kept by the click listeners also
         * stays in letter order, and the stored string does not depend on click order.
         */
        private String listToStr(List<String> answers){
            String answer = "";
            Collections.sort(answers);
            for (int i = 0; i < answers.size(); i++) {
                answer += answers.get(i);
            }
            return answer;
        }
     }
}
