/*
 * Shows one news comment handed over by the caller, loads the replies under it, and lets the user
 * post or delete replies. requestData copies the ids from the launching Intent into a private
 * SharedPreferences file named after the class. The list loader, the add request, the result
 * handler and back all read or rewrite those keys, and onDestroy clears them. Server replies come
 * back through onSuccess, which branches on the task id: 1 rebuilds the list and count, and 2 (a
 * posted reply) starts a reload. Tapping a row's reply count opens a nested screen, and its result
 * swaps the stored ids and reloads.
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

/**
 * @Description : 新闻评论详情
 */


public class CommentNewsActivity1 extends TwoBaseAty {
    /**
     * Filled by requestData with the author of the parent comment; the text and relative time
     * below it are filled the same way.
     */
    @BindView(R.id.tv_comment)
    TextView tv_comment;//评论用户
    @BindView(R.id.tv_comment1)
    TextView tv_comment1;//用户评论内容
    @BindView(R.id.tv_comment2)
    TextView tv_comment2;//评论的时间
    /**
     * Reply count text, set on every list load in onSuccess.
     */
    @BindView(R.id.tv_news4)
    TextView tv_news4;//评论总数


    @BindView(R.id.lv_comment)
    LinearListView lv_comment;//新闻评论列表
    @BindView(R.id.re_news1)
    RelativeLayout re_news1;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Latest text in the reply box, updated by the TextWatcher on each edit. It outlives the
     * dialog, so an unsent draft is restored the next time the dialog opens, and NewscommentAdd
     * sends it.
     */
    private String str;
    /**
     * EditText of the most recently opened reply dialog; the dismiss listener reads its window
     * token.
     */
    private EditText edComment;

    /**
     * Reassigned on every list load; the delete confirmation notifies whichever adapter is
     * current.
     */
    private CommentlistAdapter commentlistAdapter;
    /**
     * Backing list shared with the adapter, which keeps this same object as mList, so a removal
     * made in the adapter also changes this list.
     */
    ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();
    /**
     * Created with the activity, so posted work runs on the main thread after the current event
     * finishes.
     */
    Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return 2131492958;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        // A long extra that is missing reads as 0.
        Bundle bundle = this.getIntent().getExtras();
        long ncSn = bundle.getLong("ncSn");
        long sn = bundle.getLong("sn");
        long newsSn = bundle.getLong("newsSn");
        // Persists the ids so later methods can read them without the Intent; commit writes
        // synchronously, so NewscommentListData below already sees them.
        SharedPreferences.Editor editor = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE).edit();
        editor.putLong("ncSn", ncSn);
        editor.putLong("sn", sn);
        editor.putLong("newsSn", newsSn);
        editor.commit();
        long creationDate = bundle.getLong("creationDate");
        String userName = bundle.getString("userName");
        String comments = bundle.getString("comments");
        tv_comment.setText(userName);
        tv_comment1.setText(comments);
        // creationDate is epoch milliseconds, shown as relative text.
        String time = Utils.getTimeFormatText(new Date(creationDate));
        tv_comment2.setText(time);

        NewscommentListData();
    }

    @OnClick({R.id.re_news1})
    public void onClick(View v) {
        if (v.getId() == R.id.re_news1) {
            showCommentDialog();
        }
    }

    /**
     * Requests the replies under the stored parent comment over a window from three months ago to
     * now. Calendar.add clamps the day of month when the target month is shorter.
     */
    public void NewscommentListData() {
        SharedPreferences temp = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE);
        long sn = temp.getLong("sn", 0);
        long newsSn = temp.getLong("newsSn", 0);
        // Dismissed when the task 1 reply reaches onSuccess.
        showLoadingDialog("");
        final Date today = new Date();
        final Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.add(cal.MONTH, -3);
        Date lastDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String t1 = sdf.format(lastDate);
        Login login = new Login();
        // The last argument, 1, is the task id that onSuccess branches on to treat this reply as a
        // list load.
        login.getNewscommentList(t1, ToolsUtils.millis2String(System.currentTimeMillis()), newsSn, sn, 1, 1000, this, 1);
    }

    /**
     * Posts the current draft as a reply to the stored parent comment, with the logged-in user's
     * id; task id 2 makes onSuccess reload the list afterwards.
     */
    private void NewscommentAdd() {
        SharedPreferences temp = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE);
        long sn = temp.getLong("sn", 0);
        long newsSn = temp.getLong("newsSn", 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        login.getNewscommentAdd(newsSn, sn, userId, str, this, 2);
    }

    /**
     * On success or failure the whole list is reloaded, so the count and rows match the server
     * after the row was already dropped locally.
     */
    private void initDeletnewscommentdata(long sn) {
        // The comment sn goes in the URL path and is sent as a GET.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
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
     * After the base handling, the raw response body is shown in a prompt dialog.
     */
    @Override
    public void onFail(int requestType, String errorCode, String errorCodeTxt, String jsonString, int errorCodeInt) {
        super.onFail(requestType, errorCode, errorCodeTxt, jsonString, errorCodeInt);
        HelpUtil.showTiShiDialog(this, jsonString);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int taskID) {
        // Task 1 is the list load started by NewscommentListData or onActivityResult.
        if (taskID == 1) {
            dismissLoadingDialog();
            // The rows replace the list contents in place (clear, then addAll), so the list object
            // the adapter holds stays the same.
            NewsCommentListBean bean = JSON.parseObject(data, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = bean.getRows();
            commentlist.clear();
            commentlist.addAll(rows);
            // For example, 3 rows give "3条".
            if (commentlist.size() == 0) {
                tv_news4.setText("0条");
            } else {
                tv_news4.setText(commentlist.size() + "条");
            }
            // A fresh adapter is built on each load, with the raw item layout id.
            commentlistAdapter = new CommentlistAdapter(this, commentlist, 2131493724);
            lv_comment.setAdapter(commentlistAdapter);
        } else if (taskID == 2) {
            // Task 2 is a posted reply; reloading brings in the new row and the updated count.
            NewscommentListData();
        }
        // The base handler runs after the task-specific branch.
        super.onSuccess(data, call, response, taskID);
    }

    /**
     * Binds each reply row, shows the delete label only on the current user's own replies, and
     * opens the nested reply screen from the count label.
     */
    public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {
        private List<NewsCommentListBean.RowsBean> mList;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> datas, int itemLayoutId) {
            super(context, datas, itemLayoutId);
            // Holds the list passed in, which is the activity's commentlist.
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, NewsCommentListBean.RowsBean bean, final int position) {
            TextView tvUserName = (TextView) holder.getView(R.id.tv_comment);
            TextView tvComment = (TextView) holder.getView(R.id.tv_comment1);
            TextView tvDate = (TextView) holder.getView(R.id.tv_comment2);
            final TextView tvCmtNo = (TextView) holder.getView(R.id.tv_comment3);
            final TextView tvDelete = (TextView) holder.getView(R.id.tv_comment4);

            String userName = mList.get(position).getUserName();
            // A null or empty name shows as blank.
            if (TextUtils.isEmpty(userName)) {
                tvUserName.setText("");
            } else {
                tvUserName.setText(userName);
            }

            long aLong = mList.get(position).getCreationDate();
            String dateTime = Utils.getTimeFormatText(new Date(aLong));
            tvDate.setText(dateTime);
            String comments = mList.get(position).getComments();
            if (TextUtils.isEmpty(comments)) {
                tvComment.setText("");
            } else {
                tvComment.setText(comments);
            }
            long cmtNo = mList.get(position).getCmtNo();
            // cmtNo is the number of replies under this row: 0 shows "评论", and 4 shows "4 评论".
            if (cmtNo == 0) {
                tvCmtNo.setText("评论");
            } else {
                tvCmtNo.setText(cmtNo + " 评论");
            }
            String userId = mList.get(position).getUserId();
            // Shows delete only when the row's userId equals the logged-in user's id; INVISIBLE
            // keeps the label's space so rows stay aligned.
            if (UserManger.getUserInfo().getData().getUserId().equals(userId)) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.INVISIBLE);
            }
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only when the user confirms in the dialog; the cancel callback
                    // does nothing.
                    HelpUtil.showTiShiDialog(CommentNewsActivity1.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The sn is read before the removal shifts later rows down. The row
                            // disappears locally before the server answers, and the delete
                            // callback then reloads the list whether it succeeds or fails.
                            long sn = mList.get(position).getSn();
                            mList.remove(position);
                            commentlistAdapter.notifyDataSetChanged();
                            initDeletnewscommentdata(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });

            tvCmtNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //下一个页面
                    long ncSn = mList.get(position).getNcSn();
                    // The bundle keys match those requestData reads, so this row is passed on in
                    // the same shape this screen received its own parent.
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
                    // Request code 0 is the one onActivityResult checks for.
                    startActivityForResult(CommentNewsActivity2.class, bundle, 0);
                }
            });

        }
    }

    /**
     * Opens a full-width reply dialog pinned to the bottom of the screen, restores any draft, and
     * raises the keyboard.
     */
    private void showCommentDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131493772);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        // Clears the decor padding so the MATCH_PARENT width reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();

        // Replaced on each dialog opening.
        edComment = (EditText) dialog.findViewById(R.id.ed_comment);
        TextView tvSend = (TextView) dialog.findViewById(R.id.tv_sure);
        tvSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or empty draft shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(str)) {
                    showToast("请输入您要评论的内容");
                    return;
                } else {
                    // The scroll is posted so it runs after this click handling and the dismiss
                    // finish.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    dialog.dismiss();
                    NewscommentAdd();
                    // This must run after NewscommentAdd has read str. Clearing the box fires
                    // afterTextChanged, which resets str to "", so the next dialog opens empty.
                    edComment.setText("");
                }
            }
        });
        // Restores a draft and puts the cursor at its end. The watcher is attached afterwards, so
        // this setText does not fire it.
        if (!TextUtils.isEmpty(str)) {
            edComment.setText(str);
            edComment.setSelection(str.length());
        }
        edComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                str = edComment.getText().toString();
            }
        });
        // The keyboard is raised now, and a listener is registered to hide it on any dismissal.
        showSoft();
        dismissSofo(dialog);
    }



    //显示软键盘
    private void showSoft() {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                // The 100 ms delay lets the dialog finish showing before the soft input is toggled
                // on.
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//软键盘显示
            }
        }, 100);
    }

    /**
     * Registers a dismiss listener that hides the keyboard using edComment's window token.
     */
    private void dismissSofo(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //实现监听后，无论是通过按钮还是其他事件导致Dialog消失都会调用，所以dialog销毁后都关闭了软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
            }
        });
    }

    /**
     * The nested screen reports back with resultCode 1 and its ncSn and newsSn; other results are
     * ignored.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == 1) {//查看评论回传
            long ncSn = data.getLongExtra("ncSn", 0);
            long newsSn = data.getLongExtra("newsSn", 0);
            SharedPreferences.Editor editor = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE).edit();
            // Stored "sn" becomes the returned ncSn, so later adds and reloads target that
            // comment. The "ncSn" key is left alone, so back still returns this screen's own ncSn.
            editor.putLong("sn", ncSn);
            editor.putLong("newsSn", newsSn);
            editor.commit();
            showLoadingDialog("");
            final Date today = new Date();
            final Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            cal.add(cal.MONTH, -3);
            Date lastDate = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String t1 = sdf.format(lastDate);
            Login login = new Login();
            // Same request as NewscommentListData, with the returned ids passed directly.
            login.getNewscommentList(t1, ToolsUtils.millis2String(System.currentTimeMillis()), newsSn, ncSn, 1, 1000, this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wipes the stored ids; the next launch writes them again in requestData.
        SharedPreferences.Editor editor = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns the stored ncSn and newsSn with resultCode 1, the same shape onActivityResult
     * expects from the nested screen, then closes.
     */
    public void back(View view) {
        SharedPreferences temp = getSharedPreferences("CommentNewsActivity1", Context.MODE_PRIVATE);
        long ncSn = temp.getLong("ncSn", 0);
        long newsSn = temp.getLong("newsSn", 0);
        Intent data = new Intent();
        data.putExtra("ncSn", ncSn);
        data.putExtra("newsSn", newsSn);
        setResult(1, data);
        finish();
    }
}
