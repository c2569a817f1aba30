/*
 * Shows one news comment with its replies and lets the user add or delete replies. requestData
 * keeps the identifiers from the launching intent in a private SharedPreferences file, and the
 * list, add and child-result paths read them back from there; onDestroy clears that file. Requests
 * go out through Login with a type tag, and both replies come back into onSuccess. Type 1 rebuilds
 * the reply list and its count label. Type 2, sent after a reply is added, triggers a fresh list
 * request. The nested adapter fills each row and starts the deletion and the drill-down into
 * CommentNewsActivity4.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.NewsCommentListBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.taobao.accs.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommentNewsActivity3 extends TwoBaseAty{
	@BindView(R.id.re_news1)
	RelativeLayout re_news1;
	@BindView(R.id.tv_comment)
	TextView tv_comment;
	@BindView(R.id.tv_comment1)
	TextView tv_comment1;
	@BindView(R.id.tv_comment2)
	TextView tv_comment2;
	@BindView(R.id.tv_news4)
	TextView tv_news4;
	@BindView(R.id.lv_comment)
	LinearListView lv_comment;
	@BindView(R.id.scrollView)
	ScrollView scrollView;
	private CommentlistAdapter commentlistAdapter;
	private String commentText;
	private EditText edComment;
	/**
	 * Holds the rows shown in the list; the adapter keeps this same list object, so a row it
	 * removes is also gone from here.
	 */
	ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();
	@Override
	public int getLayoutId() {
		return R.layout.activity_comment_news;
	}

	@Override
	public void requestData() {
		Bundle extra = getIntent().getExtras();
		long ncSn = extra.getLong("ncSn");
		long sn = extra.getLong("sn");
		long newsSn = extra.getLong("newsSn");

		//存储
		SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
		SharedPreferences.Editor editor = CommentNewsActivity3.edit();
		editor.putLong("ncSn",ncSn);
		editor.putLong("sn",sn);
		editor.putLong("newsSn",newsSn);
		editor.commit();
		//显示评论界面
		long creationDate = extra.getLong("creationDate");
		String userName = extra.getString("userName");
		String comments = extra.getString("comments");
		tv_comment .setText(userName);
		tv_comment1.setText(comments);
		String text = Utils.getTimeFormatText(new Date(creationDate));
		tv_comment2.setText(text);
		//评论列表显示
		NewscommentListData();
	}


	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Matches the request code 0 that the adapter passes to startActivityForResult and the
		// result code 1 that back() also sets.
		if (requestCode==0&&resultCode==1){
			long ncSn = data.getLongExtra("ncSn", 0);
			long newsSn = data.getLongExtra("newsSn", 0);
			//存储
			SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
			SharedPreferences.Editor editor = CommentNewsActivity3.edit();
			// The returned ncSn is stored under the "sn" key, which NewscommentListData and
			// NewscommentAdd read as their comment id.
			editor.putLong("sn",ncSn);
			editor.putLong("newsSn",newsSn);
			editor.commit();
			//请求
			showLoadingDialog("");
			Date endTime = new Date();
			Date startTime = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(endTime);
			// Three months back from now; Calendar clamps the day, so the 31st becomes the last
			// day of a shorter target month.
			c.add(Calendar.MONTH, -3);
			Date monday3 = c.getTime();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String format1 = format.format(monday3);
			String millis2String = ToolsUtils.millis2String(System.currentTimeMillis());
			new Login().getNewscommentList(format1, millis2String, newsSn,ncSn, 1, 1000, this, 1);
		}
	}

	/**
	 * Hands the stored ncSn and newsSn back to the caller with result code 1 and closes the
	 * screen.
	 */
	public void back(View view){
		SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
		 long ncSn = CommentNewsActivity3.getLong("ncSn", 0);
		 long newsSn = CommentNewsActivity3.getLong("newsSn", 0);
		Intent intent = new Intent();
		intent.putExtra("ncSn",ncSn);
		intent.putExtra("newsSn",newsSn);
		setResult(1,intent);
		finish();
	}

	@Override
	@OnClick({R.id.re_news1})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.re_news1:
				showCommentDialog();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
		SharedPreferences.Editor editor = CommentNewsActivity3.edit();
		// Wipes the shared ids so the next opening of this screen starts with no stale values; an
		// id read before it is rewritten then defaults to 0.
		editor.clear();
		editor.commit();
	}

	Handler mHandler = new Handler();
	/**
	 * Builds a full-width dialog pinned to the bottom, with no title and no padding, and wires
	 * send, draft restore and keyboard handling.
	 */
	private void showCommentDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_comment_edit);
		Window window = dialog.getWindow();
		window.setBackgroundDrawableResource(android.R.color.white);
		window.setGravity(Gravity.BOTTOM);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		dialog.show();
		edComment = (EditText) dialog.findViewById(R.id.ed_comment);
		TextView tv_send = (TextView) dialog.findViewById(R.id.tv_send);
		tv_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks commentText, which the TextWatcher below keeps in step, rather than
				// reading the EditText directly.
				if (TextUtils.isEmpty(commentText)) {
					showToast("请输入您要评论的内容");
				} else {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							scrollView.fullScroll(ScrollView.FOCUS_DOWN);
						}
					});
					dialog.dismiss();
					// Must run before the setText("") below, since clearing the field fires the
					// watcher and empties commentText, which NewscommentAdd sends.
					NewscommentAdd();
					edComment.setText("");
				}
			}
		});
		//设置实时显示
		if (!TextUtils.isEmpty(commentText)) {
			edComment.setText(commentText);
			edComment.setSelection(commentText.length());
		}

		edComment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				commentText = edComment.getText().toString();
			}
		});
		//弹出软键盘

		showSoft();

		//设置软键盘隐藏
		dismissSofo(dialog);
	}

	/**
	 * Hides the keyboard whenever the dialog closes, whether it was sent or cancelled.
	 */
	private void dismissSofo(Dialog dialog) {
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
			}
		});
	}

	private void showSoft() {
		// A 100 ms delay gives the dialog time to attach its window before the keyboard toggle;
		// toggling shows the keyboard only if it is hidden.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 100);
	}

	/**
	 * 新闻评论添加
	 */
	private void NewscommentAdd(){
		SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
		long ncSn = CommentNewsActivity3.getLong("sn", 0);
		long newsSn = CommentNewsActivity3.getLong("newsSn", 0);
		String userId = UserManger.getUserInfo().getData().getUserId();
		new Login().getNewscommentAdd(newsSn,ncSn,userId,commentText,this,2);
	}

	/**
	 * 删除新闻评论
	 */
	private void initDeletnewscommentdata(long sn) {
		// Deletion is a GET with the sn in the path. The row is already gone locally, so on error
		// a toast appears and the list is reloaded.
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"sys/newsComment/delBySn/"+sn);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(final String result) {
				showToast("删除成功");
				NewscommentListData();
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				showToast("网络连接错误");
				NewscommentListData();
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {


			}
		});
	}

	/**
	 * 请求新闻评论列表
	 */
	//评论列表显示
	public void NewscommentListData(){
		SharedPreferences CommentNewsActivity3 = getSharedPreferences("CommentNewsActivity3",MODE_PRIVATE);
		long ncSn = CommentNewsActivity3.getLong("sn", 0);
		long newsSn = CommentNewsActivity3.getLong("newsSn", 0);
		showLoadingDialog("");
		Date endTime = new Date();
		Date startTime = new Date();
		//当前时间-3个月
		Calendar c = Calendar.getInstance();
		c.setTime(endTime);
		c.add(Calendar.MONTH, -3);
		Date monday3 = c.getTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String format1 = format.format(monday3);
		String millis2String = ToolsUtils.millis2String(System.currentTimeMillis());
		new Login().getNewscommentList(format1, millis2String, newsSn,ncSn, 1, 1000, this, 1);
	}
	@Override
	public void onFail(int errType, String error, String cause, String msg, int type) {
		super.onFail(errType, error, cause, msg, type);
		// Shows the failure message in a dialog after the base class has run its own handling.
		HelpUtil.showTiShiDialog(this,msg);
	}

	@Override
	public void onSuccess(String json, Call call, Response response, int type) {
		// A list reply replaces all rows and swaps in a new adapter, so commentlistAdapter always
		// points at the adapter now on screen.
		if (type == 1) {
			dismissLoadingDialog();
			NewsCommentListBean newsCommentListBean = JSON.parseObject(json, NewsCommentListBean.class);
			List<NewsCommentListBean.RowsBean> rows = newsCommentListBean.getRows();
			commentlist.clear();
			commentlist.addAll(rows);
			if (commentlist.size()==0){
				tv_news4.setText("0"+"条");
			}else {
				// Shows the count with the 条 unit, for example 3 rows give "3条".
				tv_news4.setText(commentlist.size()+"条");
			}
			commentlistAdapter = new CommentlistAdapter(this, commentlist, R.layout.list_item_comment);
			lv_comment.setAdapter(commentlistAdapter);
		}
		if (type==2){
			NewscommentListData();

		}
		// The base handler runs only after this screen's own handling.
		super.onSuccess(json, call, response, type);
	}

	
	/**
	 * Fills each reply row. It keeps the list it was given in mList, and its click handlers act on
	 * that list.
	 */
	public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {
		private List<NewsCommentListBean.RowsBean> mList;
		public CommentlistAdapter(Context ctx, List<NewsCommentListBean.RowsBean> datas, int layout) {
			super(ctx, datas, layout);
			mList=datas;
		}
		@Override
		public void convert(ViewHolder holder,  final NewsCommentListBean.RowsBean rowsBean, final int position) {
			TextView tv_username = (TextView) holder.getView(R.id.tv_comment);
			TextView tv_context = (TextView) holder.getView(R.id.tv_comment1);
			TextView tv_time = (TextView) holder.getView(R.id.tv_comment2);
			TextView tv_comments = (TextView) holder.getView(R.id.tv_comment3);
			TextView tv_delete = (TextView) holder.getView(R.id.tv_comment4);

			String u_name = mList.get(position).getUserName();
			if (TextUtils.isEmpty(u_name)){
				tv_username.setText("");
			}else {
				tv_username.setText(u_name);
			}
			long time = mList.get(position).getCreationDate();
			Date date = new Date(time);
			String text = Utils.getTimeFormatText(date);
			tv_time.setText(text);
			String comments = mList.get(position).getComments();
			if (TextUtils.isEmpty(comments)){
				tv_context.setText("");
			}else {
				tv_context.setText(comments);
			}
			long cmtNo = mList.get(position).getCmtNo();
			// A count of 0 shows the bare label; 3 shows "3 评论".
			if(cmtNo==0){
				tv_comments.setText("评论");
			}else {
				tv_comments.setText(cmtNo+" "+"评论");
			}
			String id = mList.get(position).getUserId();
			String userId = UserManger.getUserInfo().getData().getUserId();
			// The delete control is shown only on the user's own replies; INVISIBLE keeps its
			// space so the rows stay aligned. A null id never matches.
			if (userId.equals(id)){
				tv_delete.setVisibility(View.VISIBLE);
			}else {
				tv_delete.setVisibility(View.INVISIBLE);
			}
			tv_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HelpUtil.showTiShiDialog(CommentNewsActivity3.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
							@Override
							public void onSure() {
								// The sn is read before the row is removed, because removing it
								// shifts the later rows into this position.
								long sn = mList.get(position).getSn();
								mList.remove(position);
								commentlistAdapter.notifyDataSetChanged();
								initDeletnewscommentdata(sn);
							}
							@Override
							public void onFail() {

							}
						}
					);
				}
			});

			tv_comments.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					long ncSn = mList.get(position).getNcSn();
					long sn = mList.get(position).getSn();
					long creationDate = mList.get(position).getCreationDate();
					long newsSn = mList.get(position).getNewsSn();
					String userName = mList.get(position).getUserName();
					String comments = mList.get(position).getComments();
					long cmtNo = mList.get(position).getCmtNo();
					Bundle bundle = new Bundle();
					bundle.putLong("ncSn", ncSn);
					bundle.putLong("sn", sn);
					bundle.putLong("newsSn", newsSn);
					bundle.putLong("creationDate", creationDate);
					bundle.putString("userName", userName);
					bundle.putString("comments", comments);
					bundle.putLong("cmtNo", cmtNo);
					// Opens the reply's own thread with request code 0; its result is handled by
					// onActivityResult above.
					startActivityForResult(CommentNewsActivity4.class,bundle,0);
				}
			});
		}
	}

}
