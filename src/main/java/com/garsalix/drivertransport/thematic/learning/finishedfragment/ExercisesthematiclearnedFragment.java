/*
 * Shows a course's exercise question bank in a list, filtered by search text and question type.
 * The user can pick an answer on each question to reveal the correct option. initData reads the
 * course number and stsSn from the arguments, sets the type label to the first entry and sends the
 * first request. The search icon, the type popup and the first load all go through initTypeData,
 * which reads the current search text and typename and calls getExerciseData. The response arrives
 * in onSuccess under request code 1 and refills rowslist, which the list adapter shares by
 * reference. Each row's chosen answer is kept in its row bean, so a recycled row restores it when
 * redrawn.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 练习
 */

public class ExercisesthematiclearnedFragment extends TwoBaseFgt {
	@BindView(R.id.lv_exercise)
	ListView lv_exercise;
	@BindView(R.id.ed_exercise)
	EditText ed_exercise;
	@BindView(R.id.img_exercise)
	ImageView img_exercise;
	@BindView(R.id.img_delet)
	ImageView img_delet;
	@BindView(R.id.empty_view)
	View empty_view;
	@BindView(R.id.re_exercise)
	RelativeLayout re_exercise;
	@BindView(R.id.tv_exercise2)
	TextView tv_exercise2;

	/**
	 * Zero means there is no course: initData then shows only the empty view and never sends a
	 * request.
	 */
	private long stId; // 课程编号
	private long stsSn;
	/**
	 * A firstIndex of 1 and a pageSize of 10000 ask for the first page with room for the whole
	 * bank in one response, so no further paging is done.
	 */
	private long firstIndex=1;  //第几页
	private long pageSize=10000;   //每页显示条数
	private ExerciseCourseAdatper exerciseCourseAdatper;
	private ArrayList<ExeciseCourseBean.RowsBean> rowslist = new ArrayList<>();
	private PopupWindow mPopWindowType;
	private PopWindowTypeApt popWindowTypeApt;
	/**
	 * initType fills this with the four type labels in order; index 0 is the all-types entry.
	 */
	ArrayList<ExerciseTypeBean>typeList=new ArrayList<>();
	/**
	 * Starts empty, which matches none of the labels in initTypeData, so the first request carries
	 * an empty type filter, the same as the all-types entry.
	 */
	private String typename = "";


	@Override
	public int getLayoutId() {
		return R.layout.frag_exercise_layout;
	}

	@Override
	public void requestData() {

	}

	@Override
	public void onUserVisible() {

	}

	@Override
	public void initData() {
		// A missing key reads as 0, which takes the empty-view branch below.
		stId=getArguments().getLong("stId");
		stsSn=getArguments().getLong("stsSn");
		if(stId==0){
			lv_exercise.setEmptyView(empty_view);
		}else{
			initType();
			ed_exercise.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// The clear icon follows the text: it is hidden when the field is empty and
					// shown from the first character.
					if (charSequence.length() == 0) {
						img_delet.setVisibility(View.GONE);
					}else{
						img_delet.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {

				}
			});

			ed_exercise.setOnTouchListener(new View.OnTouchListener() {
				@Override
				@SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(View view, MotionEvent motionEvent) {
					switch (motionEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							ed_exercise.setCursorVisible(true);// 再次点击显示光标
							break;
					}
					// Returning false leaves the touch unconsumed, so the EditText still handles
					// focus and cursor placement itself.
					return false;
				}
			});
		}
	}

	//通过题名称、题类型，课程编号，获取练习题库
	private void getExerciseData(String searchName,String qtTitle){
		// The fragment is passed as the callback, and 1 is the request code that onSuccess checks;
		// stsSn is sent as its decimal text.
		new Login().getExerciseData(stId,searchName,qtTitle,firstIndex,pageSize,stsSn+"",this,1);
	}

	// 初始化题型弹出
	private void initType() {
		ExerciseTypeBean typeBean;
		typeList.clear();
		typeBean = new ExerciseTypeBean("全部");
		typeList.add(typeBean);
		typeBean = new ExerciseTypeBean("单选题");
		typeList.add(typeBean);
		typeBean = new ExerciseTypeBean("多选题");
		typeList.add(typeBean);
		typeBean = new ExerciseTypeBean("判断题");
		typeList.add(typeBean);
		// The label shows the first entry and the first request goes out; the popup adapter is
		// built afterwards over the same typeList.
		tv_exercise2.setText(typeList.get(0).getTypename());
		initTypeData();
		popWindowTypeApt = new PopWindowTypeApt(getContext(), typeList, R.layout.type_list_item);
	}

	// 加载题型数据
	private void initTypeData() {
		// The loading dialog opened here is closed in onSuccess when request code 1 returns.
		showLoadingDialog("");
		String searchName = ed_exercise.getText().toString().trim();
		if(TextUtils.isEmpty(searchName)){
			searchName ="";
		}
		String qtTitle="";
		// Maps the chosen label to the type code sent to the server. The first entry gives "" and
		// the next three give "1", "2" and "3". For example, picking the third entry sets typename
		// to its label, and qtTitle becomes "2".
		if(typename.equals("全部")){
			qtTitle = "";
		}else if(typename.equals("单选题")){
			qtTitle = "1";
		}else if(typename.equals("多选题")){
			qtTitle = "2";
		}else if(typename.equals("判断题")){
			qtTitle = "3";
		}
		getExerciseData(searchName,qtTitle);
	}

	/**
	 * 弹出题型pop
	 */
	private void showTypePopupWindow() {
		// A new popup is inflated on every tap of the type row. It fills the screen and is created
		// focusable.
		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.type_list_pop, null);
		// 设置PopupWindow的View
		mPopWindowType = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		ListView type_list = (ListView) contentView.findViewById(R.id.type_list);
		type_list.setAdapter(popWindowTypeApt);
		mPopWindowType.showAtLocation(tv_exercise2, Gravity.CENTER, 0, 0);
		LinearLayout ll_pop = (LinearLayout) contentView.findViewById(R.id.ll_pop);
		RelativeLayout popup_window_container = (RelativeLayout) contentView.findViewById(R.id.re_exercise);
		// Tapping this backdrop layout closes the popup without changing the type.
		ll_pop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindowType.dismiss();
			}
		});
		// Android still marks a view clickable when it gets a null listener, so taps on this
		// container are taken here and do nothing.
		popup_window_container.setOnClickListener(null);
		type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Dismisses first, then stores the picked label, shows it and requests again with
				// the current search text, so the list reflects both filters.
				if (popWindowTypeApt != null) {
					mPopWindowType.dismiss();
					ExerciseTypeBean adapterTypeBean = popWindowTypeApt.getItem(i);
					typename = adapterTypeBean.getTypename();
					tv_exercise2.setText(typename);
					initTypeData();
				}
			}
		});
	}

	// 题类型
	public class PopWindowTypeApt extends CommonAdapter<ExerciseTypeBean> {
		private List<ExerciseTypeBean> mList;

		public PopWindowTypeApt(Context context, List<ExerciseTypeBean> list, int layoutId) {
			super(context, list, layoutId);
			// mList keeps the same list reference given to CommonAdapter, and convert reads from
			// it.
			mList = list;
		}

		@Override
		public void convert(ViewHolder holder, ExerciseTypeBean item, int position) {
			TextView text = (TextView) holder.getView(R.id.type_name);
			// Reads the label by position from the shared typeList.
			ExerciseTypeBean itemTypeBean = mList.get(position);
			String typename = itemTypeBean.getTypename();
			text.setText(typename);
		}
	}

	@OnClick({R.id.img_exercise, R.id.img_delet, R.id.re_exercise})
	@Override
	public void onClick(View view) {// 点击事件：查询、清空输入、选择题型
		switch (view.getId()) {
			case R.id.img_exercise:
				// Searching reuses initTypeData, so the current type filter stays applied.
				initTypeData();
				break;
			case R.id.img_delet:
				// The watcher is attached only when stId is nonzero, so the icon is also hidden
				// directly here.
				ed_exercise.setText("");
				img_delet.setVisibility(View.GONE);
				break;
			case R.id.re_exercise:
				showTypePopupWindow();
				break;
		}
	}

	@Override
	public void onSuccess(String url, Call call, Response response, int i) {
		super.onSuccess(url, call, response, i);
		// Only request code 1 is handled below, after the base class has seen the response.
		if (i == 1) {
			dismissLoadingDialog();
			// The first string argument is parsed as the JSON response body.
			ExeciseCourseBean execiseCourseBean = JSON.parseObject(url, ExeciseCourseBean.class);
			List<ExeciseCourseBean.RowsBean> rows = execiseCourseBean.getRows();
			// rowslist is the list the current adapter holds, so clearing it also empties the rows
			// shown.
			rowslist.clear();
			// An empty result sets the empty view and refreshes any existing adapter; a non-empty
			// one builds and sets a new adapter.
			if(rows.size()==0){
				lv_exercise.setEmptyView(empty_view);
				if(exerciseCourseAdatper!=null){
					exerciseCourseAdatper.notifyDataSetChanged();
				}
			}else{
				for (int j = 0; j < rows.size(); j++) {
					ExeciseCourseBean.RowsBean rowsBean = rows.get(j);
					rowslist.add(rowsBean);
				}
				// Each non-empty result gets a fresh adapter over rowslist, which replaces the
				// views of earlier rows.
				exerciseCourseAdatper = new ExerciseCourseAdatper(getContext(), rowslist,R.layout.item_exercise_layout_view);
				lv_exercise.setAdapter(exerciseCourseAdatper);
			}
		}
	}

	public class ExerciseCourseAdatper extends CommonAdapter<ExeciseCourseBean.RowsBean> {

		private List<ExeciseCourseBean.RowsBean> mList;
		private Context context;
		public ExerciseCourseAdatper(Context context, List<ExeciseCourseBean.RowsBean> list, int layoutId) {
			super(context, list, layoutId);
			this.context=context;
			// mList is the list passed to the constructor, which is rowslist when called from
			// onSuccess.
			mList = list;
		}

		@Override
		public void convert(ViewHolder holder, final ExeciseCourseBean.RowsBean item, final int position) {
			// Reads the bean by position from mList; the listener below writes the chosen option
			// back to this bean.
			final ExeciseCourseBean.RowsBean rowsBean = mList.get(position);

			String optionA = rowsBean.getOptionA();
			String optionB = rowsBean.getOptionB();
			String optionC = rowsBean.getOptionC();
			String optionD = rowsBean.getOptionD();
			String optionE = rowsBean.getOptionE();
			String optionF = rowsBean.getOptionF();
			String questionDesc = rowsBean.getQuestionDesc();
			long getqType = rowsBean.getqType();
			String url = rowsBean.getUrl();
			final String rightOption = rowsBean.getRightOption();

			final ImageView img_map=(ImageView) holder.getView(R.id.img_map);
			TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
			TextView qs_num = (TextView) holder.getView(R.id.qs_num); //题序
			TextView qs_type = (TextView) holder.getView(R.id.qs_type);  //题类型(1：单选、2：多选、3：判断)
			final TextView tv_right_option= (TextView) holder.getView(R.id.tv_right_option); //正确答案
			LiumRadioGroup qs_radioGroup= (LiumRadioGroup) holder.getView(R.id.qs_radioGroup);  // 选择题group
			RadioButton qs_radio_a = (RadioButton) holder.getView(R.id.qs_radio_a);  //A
			RadioButton qs_radio_b = (RadioButton) holder.getView(R.id.qs_radio_b);  //B
			RadioButton qs_radio_c = (RadioButton) holder.getView(R.id.qs_radio_c);  //C
			RadioButton qs_radio_d = (RadioButton) holder.getView(R.id.qs_radio_d);  //D
			RadioButton qs_radio_e = (RadioButton) holder.getView(R.id.qs_radio_e);  //E
			RadioButton qs_radio_f = (RadioButton) holder.getView(R.id.qs_radio_f);  //F
			RelativeLayout rl_radio_f = (RelativeLayout) holder.getView(R.id.rl_radio_f);
			//题目图片
			if(TextUtils.isEmpty(url)){
				img_map.setVisibility(View.GONE);
			}else{
				img_map.setVisibility(View.VISIBLE);
				//非阿里云地址需拼接接口地址
				if(url.contains("aliyuncs.com")){
					// The placeholder shows until Picasso finishes loading into this row's image
					// view.
					Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap.home_program_defult).into(img_map);
				}else{
					Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.home_program_defult).into(img_map);
				}
			}

			if (TextUtils.isEmpty(questionDesc)) {
				tv_desc.setText("");
			}else{
				// Strips the wrapper tags from the question text, so "<string>Stop</string>"
				// becomes "Stop". replaceAll takes a regular expression, but these tag strings
				// hold no special characters.
				String replace = questionDesc.replaceAll("<string>", "");
				String replace2 = replace.replaceAll("</string>", "");
				String replace3 = replace2.replaceAll("<entry>", "");
				String replace4 = replace3.replaceAll("</entry>", "");
				tv_desc.setText(replace4);
			}

			tv_right_option.setText(rightOption);
			// Rows are numbered from 1, so position 0 shows "1".
			qs_num.setText((position+1)+"");

			// Types 1, 2 and 3 set different labels but handle the options the same way. Each of A
			// to F is shown with its letter prefix when non-empty and hidden otherwise, and
			// rl_radio_f is hidden. Any other type leaves the label, the options and the group as
			// the recycled view had them.
			if(getqType==1){  //单选
				qs_type.setText("单选题");
				qs_radioGroup.setVisibility(View.VISIBLE);
				rl_radio_f.setVisibility(View.GONE);
				if(TextUtils.isEmpty(optionA)){
					qs_radio_a.setVisibility(View.GONE);
				}else{
					qs_radio_a.setVisibility(View.VISIBLE);
					qs_radio_a.setText("A."+optionA);
				}
				if(TextUtils.isEmpty(optionB)){
					qs_radio_b.setVisibility(View.GONE);
				}else{
					qs_radio_b.setVisibility(View.VISIBLE);
					qs_radio_b.setText("B."+optionB);
				}
				if(TextUtils.isEmpty(optionC)){
					qs_radio_c.setVisibility(View.GONE);
				}else{
					qs_radio_c.setVisibility(View.VISIBLE);
					qs_radio_c.setText("C."+optionC);
				}
				if(TextUtils.isEmpty(optionD)){
					qs_radio_d.setVisibility(View.GONE);
				}else{
					qs_radio_d.setVisibility(View.VISIBLE);
					qs_radio_d.setText("D."+optionD);
				}
				if(TextUtils.isEmpty(optionE)){
					qs_radio_e.setVisibility(View.GONE);
				}else{
					qs_radio_e.setVisibility(View.VISIBLE);
					qs_radio_e.setText("E."+optionE);
				}
				if(TextUtils.isEmpty(optionF)){
					qs_radio_f.setVisibility(View.GONE);
				}else{
					qs_radio_f.setVisibility(View.VISIBLE);
					qs_radio_f.setText("F."+optionF);
				}
			}else if(getqType==2){  //多选
				qs_type.setText("多选题");
				qs_radioGroup.setVisibility(View.VISIBLE);
				rl_radio_f.setVisibility(View.GONE);
				if(TextUtils.isEmpty(optionA)){
					qs_radio_a.setVisibility(View.GONE);
				}else{
					qs_radio_a.setVisibility(View.VISIBLE);
					qs_radio_a.setText("A."+optionA);
				}
				if(TextUtils.isEmpty(optionB)){
					qs_radio_b.setVisibility(View.GONE);
				}else{
					qs_radio_b.setVisibility(View.VISIBLE);
					qs_radio_b.setText("B."+optionB);
				}
				if(TextUtils.isEmpty(optionC)){
					qs_radio_c.setVisibility(View.GONE);
				}else{
					qs_radio_c.setVisibility(View.VISIBLE);
					qs_radio_c.setText("C."+optionC);
				}
				if(TextUtils.isEmpty(optionD)){
					qs_radio_d.setVisibility(View.GONE);
				}else{
					qs_radio_d.setVisibility(View.VISIBLE);
					qs_radio_d.setText("D."+optionD);
				}
				if(TextUtils.isEmpty(optionE)){
					qs_radio_e.setVisibility(View.GONE);
				}else{
					qs_radio_e.setVisibility(View.VISIBLE);
					qs_radio_e.setText("E."+optionE);
				}
				if(TextUtils.isEmpty(optionF)){
					qs_radio_f.setVisibility(View.GONE);
				}else{
					qs_radio_f.setVisibility(View.VISIBLE);
					qs_radio_f.setText("F."+optionF);
				}
			}else if(getqType==3){
				qs_type.setText("判断题");
				qs_radioGroup.setVisibility(View.VISIBLE);
				rl_radio_f.setVisibility(View.GONE);
				if(TextUtils.isEmpty(optionA)){
					qs_radio_a.setVisibility(View.GONE);
				}else{
					qs_radio_a.setVisibility(View.VISIBLE);
					qs_radio_a.setText("A."+optionA);
				}
				if(TextUtils.isEmpty(optionB)){
					qs_radio_b.setVisibility(View.GONE);
				}else{
					qs_radio_b.setVisibility(View.VISIBLE);
					qs_radio_b.setText("B."+optionB);
				}
				if(TextUtils.isEmpty(optionC)){
					qs_radio_c.setVisibility(View.GONE);
				}else{
					qs_radio_c.setVisibility(View.VISIBLE);
					qs_radio_c.setText("C."+optionC);
				}
				if(TextUtils.isEmpty(optionD)){
					qs_radio_d.setVisibility(View.GONE);
				}else{
					qs_radio_d.setVisibility(View.VISIBLE);
					qs_radio_d.setText("D."+optionD);
				}
				if(TextUtils.isEmpty(optionE)){
					qs_radio_e.setVisibility(View.GONE);
				}else{
					qs_radio_e.setVisibility(View.VISIBLE);
					qs_radio_e.setText("E."+optionE);
				}
				if(TextUtils.isEmpty(optionF)){
					qs_radio_f.setVisibility(View.GONE);
				}else{
					qs_radio_f.setVisibility(View.VISIBLE);
					qs_radio_f.setText("F."+optionF);
				}
			}

			// The listener is removed before the saved choice is restored. Otherwise the listener
			// from this view's earlier binding, which holds another row's bean, could act on the
			// restore.
			qs_radioGroup.setOnCheckedChangeListener(null);
			// Choice codes 1 to 6 stand for options A to F. Any other value clears the group and
			// hides the answer.
			switch (item.getChecked()) {
				case 1:
					qs_radioGroup.check(R.id.qs_radio_a);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				case 2:
					qs_radioGroup.check(R.id.qs_radio_b);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				case 3:
					qs_radioGroup.check(R.id.qs_radio_c);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				case 4:
					qs_radioGroup.check(R.id.qs_radio_d);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				case 5:
					qs_radioGroup.check(R.id.qs_radio_e);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				case 6:
					qs_radioGroup.check(R.id.qs_radio_f);
					tv_right_option.setVisibility(View.VISIBLE);
					tv_right_option.setText(rightOption);
					break;
				default:
					qs_radioGroup.clearCheck();
					tv_right_option.setVisibility(View.GONE);
					break;
			}
			qs_radioGroup.setId(position);
			qs_radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
					// Flags item as selected, stores the picked option's code on the row bean and
					// reveals the correct answer.
					item.setSelect(true);
					switch (checkedId) {
						case R.id.qs_radio_a:
							rowsBean.setChecked(1);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
						case R.id.qs_radio_b:
							rowsBean.setChecked(2);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
						case R.id.qs_radio_c:
							rowsBean.setChecked(3);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
						case R.id.qs_radio_d:
							rowsBean.setChecked(4);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
						case R.id.qs_radio_e:
							rowsBean.setChecked(5);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
						case R.id.qs_radio_f:
							rowsBean.setChecked(6);
							tv_right_option.setVisibility(View.VISIBLE);
							tv_right_option.setText(rightOption);
							break;
					}

				}

			});
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		return false;
	}
}
