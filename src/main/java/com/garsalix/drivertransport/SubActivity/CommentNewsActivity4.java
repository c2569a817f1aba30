/*
 * Shows one news comment passed in through the intent extras (author, text, relative time), lists
 * its replies from the last three months, and lets the signed-in user post a reply or delete their
 * own. requestData saves the ncSn, sn and newsSn extras into a private SharedPreferences file
 * named after the activity. NewscommentListData and NewscommentAdd read sn and newsSn back from
 * that file, so requestData has to run before either of them. Network replies reach onSuccess by
 * request code: 1 rebuilds the list and 2, a posted reply, triggers a reload. back returns the
 * stored ids with result code 1, and onDestroy empties the preferences file.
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
import com.garsalix.drivertransport.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommentNewsActivity4 extends TwoBaseAty {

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
    @BindView(R.id.re_news1)
    RelativeLayout re_news1;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Recreated on every list load; the delete handler in the adapter reaches the current instance
     * through this field.
     */
    private CommentlistAdapter commentlistAdapter;
    private EditText edComment;
    /**
     * Holds the latest text of the dialog's EditText, kept up to date by the TextWatcher. It
     * outlives the dialog, so an unsent draft comes back when the dialog is reopened.
     */
    private String commentText;
    /**
     * The same list object is handed to each new adapter, so rows removed by the adapter also
     * disappear from here.
     */
    ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();
    Handler mHandler = new Handler();  //点击评论输入,软键盘滑到底部

    @Override
    public int getLayoutId() {
        return R.layout.comment_newsacitivity4;
    }

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        // A missing extra makes the getLong calls below return 0, and a missing extras bundle
        // would fail on the first call.
        Bundle bundle = getIntent().getExtras();
        long ncSn = bundle.getLong("ncSn");
        long sn = bundle.getLong("sn");
        long newsSn = bundle.getLong("newsSn");
        // commit writes synchronously, so the list request started at the end of this method
        // already sees these ids.
        SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = login.edit();
        edit.putLong("ncSn", ncSn);
        edit.putLong("sn", sn);
        edit.putLong("newsSn", newsSn);
        edit.commit();

        long creationDate = bundle.getLong("creationDate");
        String userName = bundle.getString("userName");
        String comments = bundle.getString("comments");
        tv_comment.setText(userName);
        tv_comment1.setText(comments);

        // creationDate is epoch milliseconds, turned into display text by Utils.getTimeFormatText.
        String data = Utils.getTimeFormatText(new Date(creationDate));
        tv_comment2.setText(data);
        NewscommentListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the reply screen, which is started with request code 0, are handled,
        // and only when it finishes with result code 1.
        if (requestCode == 0 && resultCode == 1) {
            long ncSn = data.getLongExtra("ncSn", 0);
            long newsSn = data.getLongExtra("newsSn", 0);
            SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = login.edit();
            // The returned ncSn is written under the "sn" key, which list loads and posts read.
            // The "ncSn" key keeps its earlier value, and back returns that value.
            edit.putLong("sn", ncSn);
            edit.putLong("newsSn", newsSn);
            edit.commit();

            showLoadingDialog("");
            Date date1 = new Date();
            Date newLog1 = new Date();
            Calendar instance1 = Calendar.getInstance();
            instance1.setTime(date1);
            // Calendar handles month lengths, so when the day does not exist three months back it
            // is clamped to that month's last day.
            instance1.add(Calendar.MONTH, -3);
            //三月之前
            Date time = instance1.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String threeMonthsAgoStr = dateFormat.format(time);
            // Arguments are the window start, now as the end, the news and comment ids, page 1
            // with up to 1000 rows, this activity as the callback, and request code 1.
            new Login().getNewscommentList(threeMonthsAgoStr, ToolsUtils.millis2String(System.currentTimeMillis()), newsSn, ncSn, 1, 1000, this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Request code 1 is a list load from this method's callers; request code 2 comes from
        // NewscommentAdd.
        if (requestCode == 1) {
            dismissLoadingDialog();
            NewsCommentListBean newsComment = JSON.parseObject(result, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows;
            rows = newsComment.getRows();
            commentlist.clear();
            commentlist.addAll(rows);
            // Both branches show the row count, for example 0 rows gives "0条" and 3 rows gives
            // "3条".
            if (commentlist.size() == 0) {
                tv_news4.setText(0 + "条");
            } else {
                tv_news4.setText(commentlist.size() + "条");
            }
            // A fresh adapter is built over the refilled commentlist, so every row is bound again.
            commentlistAdapter = new CommentlistAdapter(this, commentlist, R.layout.comment_else);
            lv_comment.setAdapter(commentlistAdapter);

        } else if (requestCode == 2) {

            // After a reply is posted the list is fetched again, so the new row and the updated
            // count appear.
            NewscommentListData();
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int type, String msg, String msgEn, String prompt, int requestCode) {
        super.onFail(type, msg, msgEn, prompt, requestCode);
        // Every failed request shows the server's prompt, whatever its request code.
        HelpUtil.showTiShiDialog(this, prompt);
    }

    /**
     * The binding class attaches this handler to re_news1 only.
     */
    @OnClick({R.id.re_news1,})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_news1:
                //显示评论输入框
                showCommentDialog();
                break;
        }
    }

    /**
     * Builds a new bottom-anchored, full-width input dialog on each tap. It reuses the edComment
     * and commentText fields, so only the newest dialog's EditText is tracked.
     */
    private void showCommentDialog() {
        final Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.comment_dialog);

        Window window = bottomDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        bottomDialog.show();
        edComment = (EditText) bottomDialog.findViewById(R.id.ed_comment);


        TextView tv_next = (TextView) bottomDialog.findViewById(R.id.tv_next);


        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the text copied by the TextWatcher rather than reading the EditText, so
                // it sees whatever was last typed or restored.
                if (TextUtils.isEmpty(commentText)) {
                    showToast("请输入您要评论的内容");
                } else {
                    // Posting the scroll makes it run on a later pass of the main thread, after
                    // the current click handling ends.
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);

                        }
                    });
                    bottomDialog.dismiss();
                    // NewscommentAdd sends commentText before the next line clears the field.
                    // Clearing fires afterTextChanged, which sets commentText to "", so the next
                    // dialog opens empty.
                    NewscommentAdd();
                    edComment.setText("");

                }
            }
        });

        //EditText框光标在输入内容的尾部
        if (!TextUtils.isEmpty(commentText)) {
            // Restores a draft left when the dialog was dismissed without sending and puts the
            // cursor after its last character. The watcher is attached only afterwards.
            edComment.setText(commentText);
            edComment.setSelection(commentText.length());
        }
        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                commentText = edComment.getText().toString();
            }
        });
        // Opens the keyboard for the new dialog and registers a dismiss listener that closes it
        // again.
        showSoft();
        dismissSofo(bottomDialog);
    }

    //显示软件盘
    private void showSoft() {
        // The 100 ms delay makes the toggle run after the dialog has been shown and the current
        // work has finished.
        new Handler().postDelayed(new Runnable() {

            public void run() {

                //得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                //显示软件盘
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }, 100);

    }

    //隐藏软件盘
    private void dismissSofo(Dialog bottomDialog) {
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the window token of the EditText in the most recently opened dialog.
                imm.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
            }
        });

    }

    /***
     * 查看新闻评论列表
     */

    public void NewscommentListData() {
        // Reads the ids saved by requestData or onActivityResult; each falls back to 0 if absent.
        SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
        long sn = login.getLong("sn", 0);
        long newsSn = login.getLong("newsSn", 0);
        showLoadingDialog("");
        Date date1 = new Date();
        Date newLog1 = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date1);
        instance.add(Calendar.MONTH, -3);
        //三月之前
        Date time = instance.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String threeMonthsAgoStr = dateFormat.format(time);
        // Uses the same three-month window and paging as onActivityResult, and request code 1
        // sends the reply to the list branch of onSuccess.
        new Login().getNewscommentList(threeMonthsAgoStr, ToolsUtils.millis2String(System.currentTimeMillis()), newsSn, sn, 1, 1000, this, 1);


    }

    private void NewscommentAdd() {
        SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
        long sn = login.getLong("sn", 0);
        long newsSn = login.getLong("newsSn", 0);
        // The reply is attributed to the signed-in user's id from UserManger.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Request code 2 makes onSuccess reload the list once the reply is stored.
        new Login().getNewscommentAdd(newsSn, sn, userId, commentText, this, 2);
    }


    /**
     * 删除，评论列表
     */
    private void initDeletnewscommentdata(final long sn) {
        // The comment's sn is appended to the delete path and sent as a GET request.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                showToast("删除成功");
                // Reloading brings the count label back in line with the server after the row was
                // already removed locally.
                NewscommentListData();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The row already removed locally comes back with the reloaded list.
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
     * 评论列表适配器
     */

    public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {
        /**
         * This is the activity's commentlist itself, so removals here change the list the activity
         * holds.
         */
        private List<NewsCommentListBean.RowsBean> mList;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> list,

                                  int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, NewsCommentListBean.RowsBean bean, int positon) {

            TextView tv1 = (TextView) holder.getView(R.id.tv_comment);
            TextView tv2 = (TextView) holder.getView(R.id.tv_comment1);
            TextView tv3 = (TextView) holder.getView(R.id.tv_comment2);
            TextView tv4 = (TextView) holder.getView(R.id.tv_comment3);
            TextView tv5 = (TextView) holder.getView(R.id.tv_comment4);
            String userName = mList.get(positon).getUserName();
            if (TextUtils.isEmpty(userName)) {
                tv1.setText("");
            } else {
                tv1.setText(userName);
            }
            long date = mList.get(positon).getCreationDate();
            String data = Utils.getTimeFormatText(new Date(date));
            tv3.setText(data);
            String comments = mList.get(positon).getComments();
            if (TextUtils.isEmpty(comments)) {
                tv2.setText("");
            } else {
                tv2.setText(comments);
            }
            // A count of 0 shows only the label, and a count of 5 shows "5 评论".
            long cmtNo = mList.get(positon).getCmtNo();
            if (cmtNo == 0) {
                tv4.setText("评论");
            } else {
                tv4.setText(cmtNo + " " + "评论");
            }
            String userId1 = mList.get(positon).getUserId();
            String userId = UserManger.getUserInfo().getData().getUserId();
            // Compares with equals on the signed-in user's id, so a row with a null user id shows
            // no delete control. INVISIBLE keeps the control's space, so rows keep the same
            // layout.
            if (userId.equals(userId1)) {
                //是本人的评论
                tv5.setVisibility(View.VISIBLE);
            } else {
                tv5.setVisibility(View.INVISIBLE);
            }
            tv5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(CommentNewsActivity4.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The sn is read before the row is removed, since removal shifts later
                            // rows down. The local list is updated at once, then the server delete
                            // runs, and both of its outcomes reload the list.
                            long sn = mList.get(positon).getSn();
                            mList.remove(positon);
                            commentlistAdapter.notifyDataSetChanged();
                            initDeletnewscommentdata(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });

            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the tapped row into the same extra keys that requestData reads, and
                    // starts CommentNewsActivity5 with request code 0 so that onActivityResult
                    // handles its result.
                    long ncSn = mList.get(positon).getNcSn();
                    long sn = mList.get(positon).getSn();
                    long creationDate = mList.get(positon).getCreationDate();
                    long newsSn = mList.get(positon).getNewsSn();
                    String userName = mList.get(positon).getUserName();
                    String comments = mList.get(positon).getComments();
                    long commentsNum = mList.get(positon).getCmtNo();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ncSn", ncSn);
                    bundle.putLong("sn", sn);
                    bundle.putLong("newsSn", newsSn);
                    bundle.putLong("creationDate", creationDate);
                    bundle.putString("userName", userName);
                    bundle.putString("comments", comments);
                    bundle.putLong("cmtNo", commentsNum);

                    startActivityForResult(CommentNewsActivity5.class, bundle, 0);
                }
            });
        }
    }


    /**
     * Returns the stored ids with result code 1, the same pair of extras and result code that
     * onActivityResult here reads from its own child screen.
     */
    public void back(View view) {
        SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
        long ncSn = login.getLong("ncSn", 0);
        long newsSn = login.getLong("newsSn", 0);
        Intent intent = new Intent();
        intent.putExtra("ncSn", ncSn);
        intent.putExtra("newsSn", newsSn);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the shared file means the next instance of this screen starts with no saved ids
        // until its own requestData runs.
        super.onDestroy();
        SharedPreferences login = getSharedPreferences("CommentNewsActivity4", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = login.edit();
        edit.clear();
        edit.commit();
    }
}
