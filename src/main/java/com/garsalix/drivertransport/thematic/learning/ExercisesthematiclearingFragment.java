/*
 * Shows the exercise questions for one topic as a scrollable list, with a keyword box and a
 * question-type filter chosen from a popup. initData reads stId and stsSn from the arguments and
 * saves stId to SharedPreferences. It then calls initType, which fills the four type labels and
 * starts the first search through initTypeData. initTypeData maps the chosen label to a type code
 * and calls getExerciseData, whose response comes back to onSuccess under request code 1.
 * onSuccess refills rowslist and attaches a new ExerciseCourseAdatper, which draws each question's
 * options and stores the picked option in the row bean, so a choice is restored when the row is
 * drawn again.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.ExeciseCourseBean;
import com.garsalix.drivertransport.bean.ExerciseTypeBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 习题练习
 * */
public class ExercisesthematiclearingFragment extends TwoBaseFgt {
    @BindView(R.id.lv_exercise)
    ListView lv_exercise;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.ed_exercise)
    EditText ed_exercise;
    @BindView(R.id.img_exercise)
    ImageView img_exercise;
    @BindView(R.id.img_delet)
    ImageView img_delet;
    @BindView(R.id.tv_exercise2)
    TextView tv_exercise2;
    @BindView(R.id.re_exercise)
    RelativeLayout re_exercise;
    /**
     * The popup is rebuilt on every call to showTypePopupWindow, so this holds only the most
     * recently opened one.
     */
    private PopupWindow mPopWindowType;
    /**
     * firstIndex and pageSize are sent unchanged with every request, so a single request asks for
     * up to 10000 rows starting at index 1.
     */
    private long firstIndex=1;
    private long pageSize=10000;
    /**
     * The list the adapter is given; onSuccess clears and refills it, so each new result replaces
     * the old one.
     */
    private ArrayList<ExeciseCourseBean.RowsBean> rowslist=new ArrayList<>();
    private ExerciseCourseAdatper exerciseCourseAdatper;
    /**
     * Holds the four type labels set by initType; initTypeData compares the chosen label against
     * these exact strings.
     */
    ArrayList<ExerciseTypeBean> typeList = new ArrayList<>();
    private PopWindowTypeApt popWindowTypeApt;
    /**
     * stId and stsSn come from the fragment arguments in initData and are passed with every
     * request.
     */
    private long stId;
    private long stsSn;
    //当前选中的题目类型
    private String typename="";
    // 请求数据
    private void getExerciseData(String keyword,String type) {
        // stsSn is concatenated with "" to be sent as text, so 5 goes out as "5". Request code 1
        // is the only code that onSuccess handles.
        new Login().getExerciseData(stId, keyword,type, firstIndex, pageSize,""+stsSn,this,1);
    }
    @Override
    public int getLayoutId() {
        return R.layout.exercisesthematiclearing_fragment;
    }
    @Override
    public void initData() {
        //上个界面传过来的值
         stId = getArguments().getLong("stId");
         // getLong gives 0 when a key was not passed, which the check below treats as having no
         // topic.
         stsSn = getArguments().getLong("stsSn");
        // With stId 0 the method returns before initType runs, so no request is sent, no listeners
        // are added and popWindowTypeApt is never created; the list only shows its empty view.
        if (stId==0){
            //没有传过来的数据时显示空的界面
            lv_exercise.setEmptyView(empty_view); return;}
        //把stId存到本地
        SharedPreferences sp = getActivity().getSharedPreferences("ExercisesthematiclearingFragment", Context.MODE_PRIVATE);
        //获取Editor
        SharedPreferences.Editor editor = sp.edit();
        //得到Editor后，写入需要保存的数据
        editor.putLong("stId", stId);
        // commit writes synchronously. Only stId is saved, not stsSn.
        editor.commit();//提交修改
        //下拉的样式
        initType();
        //输入框有内容时显示删除按钮，否则隐藏
        ed_exercise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly when the box holds at least one character.
                if (s.length() == 0) {
                    img_delet.setVisibility(View.GONE);
                } else {
                    img_delet.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shows the cursor when the box is first pressed.
        ed_exercise.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_exercise.setCursorVisible(true);
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it as
                // usual (focus, keyboard, cursor placement).
                return false;
            }
        });
    }
    /**
     * Left empty; the first load starts from initData through initType.
     */
    @Override
    public void requestData() {
    }
    //接收结果的回调
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Other request codes are passed only to the base class.
        if (requestCode==1) {
            //习题的练习
            dismissLoadingDialog();
            // getRows is used without a null check, so the response must contain a rows array.
            ExeciseCourseBean execiseCourseBean = JSON.parseObject(result, ExeciseCourseBean.class);
            List<ExeciseCourseBean.RowsBean> rows = execiseCourseBean.getRows();
            // The list is cleared before the empty check, so a search with no hits also removes
            // the previous results.
            rowslist.clear();
            if (rows.size()==0){
                //没有数据时显示空的界面
                if (exerciseCourseAdatper != null) {
                    // The existing adapter wraps this same cleared list, so notifying it shows
                    // zero rows and lets the empty view appear.
                    exerciseCourseAdatper.notifyDataSetChanged();
                }
              lv_exercise.setEmptyView(empty_view);
                return;
            }
            // Copies the rows into rowslist one by one so that the field, shared with the adapter,
            // keeps its identity.
            for (int i = 0; i <rows.size(); i++) {
                rowslist.add(rows.get(i));
            }
            // A new adapter is made for each non-empty result; picks stored in the old row beans
            // are dropped because the rows themselves are new.
            exerciseCourseAdatper = new ExerciseCourseAdatper(getContext(), rowslist, R.layout.exercisecouadapter);
            lv_exercise.setAdapter(exerciseCourseAdatper);
        }
    }
    /**
     * 习题练习列表的适配器
     * */
    public class ExerciseCourseAdatper extends CommonAdapter<ExeciseCourseBean.RowsBean>{
        /**
         * context is used for Picasso image loads; mList is the same list that was passed to the
         * super constructor.
         */
        private Context context;
        private List<ExeciseCourseBean.RowsBean> mList;
        public ExerciseCourseAdatper(Context context, List<ExeciseCourseBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context=context;
            this.mList=mList;
        }
        /**
         * Binds one question row. ListView reuses row views, so every visibility, text and check
         * state is set explicitly on each call instead of relying on the view's previous state.
         */
        @Override
        public void convert(ViewHolder holder, ExeciseCourseBean.RowsBean data, final int position) {
            // The row is read from mList by position, while the restore below reads
            // data.getChecked() and the listener marks data as selected.
            final ExeciseCourseBean.RowsBean rowsBean = mList.get(position);
            // Each option is trimmed, so an option made only of spaces counts as empty and its
            // button is hidden.
            final String asA = rowsBean.getOptionA().trim();
            final String asB = rowsBean.getOptionB().trim();
            final String asC = rowsBean.getOptionC().trim();
            final String asD = rowsBean.getOptionD().trim();
            final String asE = rowsBean.getOptionE().trim();
            final String asF = rowsBean.getOptionF().trim();
            final String questionDesc = rowsBean.getQuestionDesc();//题目描述
            // For a qType other than 1, 2 or 3, none of the three branches below runs, so the type
            // label, option buttons and rel_check are left as they were.
            final long qType = rowsBean.getqType();  //题目类型   1是单选 2是多选 3是判断
            String url = rowsBean.getUrl();//地址路径
            final String rightOption = rowsBean.getRightOption();//正确选项描述
            final ImageView img_topic = holder.getView(R.id.img_topic);
            final TextView tv_editor = holder.getView(R.id.tv_editor);
            final TextView tv_number = holder.getView(R.id.tv_number);
            final TextView tv_type = holder.getView(R.id.tv_type);
            final TextView tv_right = holder.getView(R.id.tv_right);
            //选项
            final LiumRadioGroup radio_question = holder.getView(R.id.radio_question);
            final RadioButton radiobutton1 = holder.getView(R.id.radiobutton1);
            final RadioButton radiobutton2 = holder.getView(R.id.radiobutton2);
            final RadioButton radiobutton3 = holder.getView(R.id.radiobutton3);
            final RadioButton radiobutton4 = holder.getView(R.id.radiobutton4);
            final RadioButton radiobutton5 = holder.getView(R.id.radiobutton5);
            final RadioButton radiobutton6 = holder.getView(R.id.radiobutton6);
            final RelativeLayout rel_check = holder.getView(R.id.rel_check);

            // TextUtils.isEmpty is true for both null and "", and either one hides the picture.
            if (TextUtils.isEmpty(url)){
                //如果路经为空是图标的隐藏
                img_topic.setVisibility(View.GONE);
            }else {
                img_topic.setVisibility(View.VISIBLE);
                //阿里云的地址直接加载，否则拼接请求地址
                if (url.contains("aliyuncs.com")){
                    Picasso.with(context).load(Uri.parse(url))
                            .placeholder(R.drawable.ic_zhan_wt)
                            .into(img_topic);
                }else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                            .placeholder(R.drawable.ic_zhan_wt)
                            .into(img_topic);
                }

            }
            // 去掉题目中的标签后显示
            if (TextUtils.isEmpty(questionDesc))
            {
                tv_editor.setText("");
            }else {
                // Removes only these four literal tags, so "<string>Q1</string>" becomes "Q1"; any
                // other markup stays in the text.
                String replace = questionDesc.replaceAll("<string>", "").replaceAll("</string>", "").replaceAll("<entry>", "").replaceAll("</entry>", "");
                tv_editor.setText(replace);
            }
            // The answer text is set here, but whether it shows is decided by the restore switch
            // below.
            tv_right.setText(rightOption);
            //序号的增长
            tv_number.setText((position+1)+"");
            //题目的分类  ////1是单选 2是多选 3是判断
            if (qType==1){
                // Single choice: button n is shown with the label "A."…"F." plus the text only
                // when its trimmed option is non-empty. For example, with options A–D filled,
                // radiobutton5 and radiobutton6 are hidden.
                tv_type.setText("单选题");
                //选项有值时就显示，没值就隐藏
                radio_question.setVisibility(View.VISIBLE);
                rel_check.setVisibility(View.GONE);
                if (TextUtils.isEmpty(asA)){
                    radiobutton1.setVisibility(View.GONE);
                }else {
                    radiobutton1.setVisibility(View.VISIBLE);
                    radiobutton1.setText("A."+asA);
                }
                if (TextUtils.isEmpty(asB)){
                    radiobutton2.setVisibility(View.GONE);
                }else {
                    radiobutton2.setVisibility(View.VISIBLE);
                    radiobutton2.setText("B."+asB);
                }
                if (TextUtils.isEmpty(asC)){
                    radiobutton3.setVisibility(View.GONE);
                }else {
                    radiobutton3.setVisibility(View.VISIBLE);
                    radiobutton3.setText("C."+asC);
                }
                if (TextUtils.isEmpty(asD)){
                    radiobutton4.setVisibility(View.GONE);
                }else {
                    radiobutton4.setVisibility(View.VISIBLE);
                    radiobutton4.setText("D."+asD);
                }
                if (TextUtils.isEmpty(asE)){
                    radiobutton5.setVisibility(View.GONE);
                }else {
                    radiobutton5.setVisibility(View.VISIBLE);
                    radiobutton5.setText("E."+asE);
                }
                if (TextUtils.isEmpty(asF)){
                    radiobutton6.setVisibility(View.GONE);
                }else {
                    radiobutton6.setVisibility(View.VISIBLE);
                    radiobutton6.setText("F."+asF);
                }
            }else if (qType==2){
               // Multiple choice uses the same radio group and the same A–F show-or-hide rule as
               // single choice, with only the label changed.
               tv_type.setText("多选题");
                radio_question.setVisibility(View.VISIBLE);
                rel_check.setVisibility(View.GONE);
                if (TextUtils.isEmpty(asA)){
                    radiobutton1.setVisibility(View.GONE);
                }else {
                    radiobutton1.setVisibility(View.VISIBLE);
                    radiobutton1.setText("A."+asA);
                }
                if (TextUtils.isEmpty(asB)){
                    radiobutton2.setVisibility(View.GONE);
                }else {
                    radiobutton2.setVisibility(View.VISIBLE);
                    radiobutton2.setText("B."+asB);
                }
                if (TextUtils.isEmpty(asC)){
                    radiobutton3.setVisibility(View.GONE);
                }else {
                    radiobutton3.setVisibility(View.VISIBLE);
                    radiobutton3.setText("C."+asC);
                }
                if (TextUtils.isEmpty(asD)){
                    radiobutton4.setVisibility(View.GONE);
                }else {
                    radiobutton4.setVisibility(View.VISIBLE);
                    radiobutton4.setText("D."+asD);
                }
                if (TextUtils.isEmpty(asE)){
                    radiobutton5.setVisibility(View.GONE);
                }else {
                    radiobutton5.setVisibility(View.VISIBLE);
                    radiobutton5.setText("E."+asE);
                }
                if (TextUtils.isEmpty(asF)){
                    radiobutton6.setVisibility(View.GONE);
                }else {
                    radiobutton6.setVisibility(View.VISIBLE);
                    radiobutton6.setText("F."+asF);
                }
            }else if (qType==3){
                // True/false questions use the same rule, so a question with only A and B filled
                // shows two buttons.
                tv_type.setText("判断题");
                radio_question.setVisibility(View.VISIBLE);
                rel_check.setVisibility(View.GONE);
                if (TextUtils.isEmpty(asA)){
                    radiobutton1.setVisibility(View.GONE);
                }else {
                    radiobutton1.setVisibility(View.VISIBLE);
                    radiobutton1.setText("A."+asA);
                }
                if (TextUtils.isEmpty(asB)){
                    radiobutton2.setVisibility(View.GONE);
                }else {
                    radiobutton2.setVisibility(View.VISIBLE);
                    radiobutton2.setText("B."+asB);
                }
                if (TextUtils.isEmpty(asC)){
                    radiobutton3.setVisibility(View.GONE);
                }else {
                    radiobutton3.setVisibility(View.VISIBLE);
                    radiobutton3.setText("C."+asC);
                }
                if (TextUtils.isEmpty(asD)){
                    radiobutton4.setVisibility(View.GONE);
                }else {
                    radiobutton4.setVisibility(View.VISIBLE);
                    radiobutton4.setText("D."+asD);
                }
                if (TextUtils.isEmpty(asE)){
                    radiobutton5.setVisibility(View.GONE);
                }else {
                    radiobutton5.setVisibility(View.VISIBLE);
                    radiobutton5.setText("E."+asE);
                }
                if (TextUtils.isEmpty(asF)){
                    radiobutton6.setVisibility(View.GONE);
                }else {
                    radiobutton6.setVisibility(View.VISIBLE);
                    radiobutton6.setText("F."+asF);
                }
            }
            //先移除监听，避免恢复选中状态时触发
                radio_question.setOnCheckedChangeListener(null);
                // A stored pick of 1–6 checks the matching button and shows the answer; any other
                // value, such as the initial 0, clears the group and hides the answer.
                switch (data.getChecked()) {
                   //恢复已选的选项
                    case 1:
                        radio_question.check(R.id.radiobutton1);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    case 2:
                        radio_question.check(R.id.radiobutton2);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    case 3:
                        radio_question.check(R.id.radiobutton3);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    case 4:
                        radio_question.check(R.id.radiobutton4);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    case 5:
                        radio_question.check(R.id.radiobutton5);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    case 6:
                        radio_question.check(R.id.radiobutton6);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(rightOption);
                        break;
                    default:
                        //清空选项
                     radio_question.clearCheck();
                        tv_right.setVisibility(View.GONE);
                        break;
                }
                // 以position作为RadioGroup的id
                radio_question.setId(position);
                // 记录选中的选项并显示正确答案
                final TextView finalTv_right = tv_right;
                final String finalRightOption = rightOption;
                // Attached only after the restore, so only the user's own taps reach it. A tap
                // marks the row as selected, stores the option index 1–6 in the bean so it
                // survives scrolling, and reveals the answer.
                radio_question.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                                //标记该条目已被选择
                            data.setSelect(true);
                            // An id that is not one of the six buttons, such as -1 when the group
                            // is cleared, still marks the row as selected but stores nothing and
                            // shows nothing.
                            switch (checkedId) {
                                case R.id.radiobutton1:
                                    rowsBean.setChecked(1);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                                case R.id.radiobutton2:
                                    rowsBean.setChecked(2);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                                case R.id.radiobutton3:
                                    rowsBean.setChecked(3);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                                case R.id.radiobutton4:
                                    rowsBean.setChecked(4);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                                case R.id.radiobutton5:
                                    rowsBean.setChecked(5);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                                case R.id.radiobutton6:
                                    rowsBean.setChecked(6);
                                    finalTv_right.setVisibility(View.VISIBLE);
                                    finalTv_right.setText(finalRightOption);
                                    break;
                            }
                        }
                });
        }

    }

    /**
     * Does not consume the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    @Override
    public void onUserVisible() {
    }
    /**
     * The three view ids are wired to this method by the ButterKnife binding class.
     */
    @Override
    @OnClick({ R.id.img_exercise,R.id.img_delet,R.id.re_exercise})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_exercise:
                //点击查询按钮
                initTypeData();
                 break;
            case R.id.img_delet:
                //清空输入框内容
                ed_exercise.setText("");
                img_delet.setVisibility(View.GONE);
                break;
            case R.id.re_exercise:
                //下拉列表布局
                showTypePopupWindow();
                break;
        }
    }
    //* 下拉列表类型*/

    private void showTypePopupWindow() {
        // Inflated with no parent, so the popup's root takes the size given to the PopupWindow
        // below.
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_layout, null);
        // Fills the screen and is focusable, so it takes input while it is open.
        mPopWindowType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // This local list is the one inside the popup and hides the fragment's own lv_exercise
        // field within this method.
        ListView lv_exercise = contentView.findViewById(R.id.lv_exercise);
        lv_exercise.setAdapter(popWindowTypeApt);
        // Anchoring on tv_exercise2 only supplies the window token; Gravity.CENTER with zero
        // offsets centres the popup.
        mPopWindowType.showAtLocation(tv_exercise2, Gravity.CENTER,
                0, 0);
        //外部区域，点击关闭
        LinearLayout lin_vagailtp = contentView.findViewById(R.id.lin_vagailtp);
        //上部的区域
        RelativeLayout re_exercise = contentView.findViewById(R.id.re_exercise);
        // Taps on the outer area close the popup without changing the type.
        lin_vagailtp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mPopWindowType.dismiss();
                                            }
                                        }
        );
        // Setting even a null listener makes the view clickable, so taps on this top area are
        // taken here and do nothing instead of reaching the closing listener.
        re_exercise.setOnClickListener(null);
        lv_exercise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                   // The tapped index picks from typeList. For example,
                                                   // i = 2 selects "多选题", which initTypeData sends as
                                                   // type "2".
                                                   if (popWindowTypeApt != null) {
                                                       mPopWindowType.dismiss();
                                                       typename = popWindowTypeApt.getItem(i).getTypename();
                                                       tv_exercise2.setText(typename);
                                                       //选中状态时,去调接口
                                                       initTypeData();
                                                   }
                                               }
                                           }
        );
    }
    /****
     * 点击查询按钮搜索的方法
     * *****/
    private void initTypeData(){
        // The dialog stays up until onSuccess dismisses it for request code 1.
        showLoadingDialog("");
        // Hides the keyboard so the list and the dialog are not covered.
        ToolsUtils.hideSoftInput(getActivity());
        String ed_content = ed_exercise.getText().toString().trim();
        if (TextUtils.isEmpty(ed_content)){
            ed_content="";
        }
        // Maps the label to the code sent to the server: "单选题" gives "1", "多选题" gives "2", "判断题"
        // gives "3", and "全部" or any other text gives "".
        String typeId;
        if (typename.equals("全部")){
            typeId="";
        }else if (typename.equals("单选题")){
            typeId="1";
        }else if (typename.equals("多选题")){
            typeId="2";
        }else if (typename.equals("判断题")){
            typeId="3";
        }else {
            typeId="";
        }
        getExerciseData(ed_content,typeId);
    }
    //*******类型的适配器********/
    private void initType(){
   // The list is cleared first so that calling this again does not repeat the four labels.
   typeList.clear();
        typeList.add(new ExerciseTypeBean("全部"));
        typeList.add(new ExerciseTypeBean("单选题"));
        typeList.add(new ExerciseTypeBean("多选题"));
        typeList.add(new ExerciseTypeBean("判断题"));
        // Starts on "全部", so the first search sends an empty type code and no keyword.
        typename = typeList.get(0).getTypename();
        tv_exercise2.setText(typename);
        //选中状态的显示类型
        initTypeData();
        //显示在下拉列表上的数据
        popWindowTypeApt = new PopWindowTypeApt(getContext(), typeList, R.layout.pop_item);
    }
    /**
     * Supplies the rows of the type popup, one label per row.
     */
    public class PopWindowTypeApt extends CommonAdapter<ExerciseTypeBean>{
        private List<ExerciseTypeBean> mList;
        public PopWindowTypeApt(Context context, List<ExerciseTypeBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.mList=mList;
        }
        @Override
        public void convert(ViewHolder holder, ExerciseTypeBean data, int position) {
            TextView tv_pot=holder.getView(R.id.tv_pot);
            // Reads the label by position from the list that was passed to the constructor, which
            // is typeList.
            tv_pot.setText(mList.get(position).getTypename());
        }
    }


}
