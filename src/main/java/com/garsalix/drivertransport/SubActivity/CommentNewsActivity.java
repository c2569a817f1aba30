/*
 * Shows one news comment (author, text and time from the launching intent's extras) above the list
 * of replies to it. From here the user can post a reply, delete their own replies, and open a
 * reply's own thread. The comment and news sequence numbers are kept in the private preferences
 * file "CommentNewsActivity". requestData writes them; the list, post and back code read them;
 * onActivityResult rewrites them; onDestroy clears the file. Requests made through Login carry an
 * id: id 1 is the list load, handled in onSuccess, and id 2 is the post, whose success reloads the
 * list. Deletion uses a direct HTTP GET, and its success also reloads the list.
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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.NewsCommentListBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @desc 说明：资讯模块----评论
 */
public class CommentNewsActivity extends TwoBaseAty {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Draft reply text, updated by the dialog's TextWatcher on each edit. Clearing the field after
     * a send resets it to empty, so only an unsent draft reappears when the dialog opens again.
     */
    private String commentText;
    @BindView(R.id.re_news1)
    RelativeLayout re_news1;
    @BindView(R.id.lv_comment)
    LinearListView lv_comment;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_comment1)
    TextView tv_comment1;
    @BindView(R.id.tv_comment2)
    TextView tv_comment2;
    @BindView(R.id.tv_news4)
    TextView tv_news4;
    private EditText edComment;
    /**
     * Rows from the last list response. The adapter is built on this same list object, so removals
     * made through the adapter also change it.
     */
    ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();
    private CommentlistAdapter commentlistAdapter;
    /**
     * Main-thread handler used to post the scroll-to-bottom after a reply is sent.
     */
    Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_comment;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    public void back(View v) {
        // Values come from preferences rather than the intent, so they are still available at any
        // point before onDestroy clears the file; a missing key yields 0.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
        long ncSn = sp.getLong("ncSn", 0); //评论序号
        long newsSn = sp.getLong("newsSn", 0); //资讯序号
        Intent i = new Intent();
        i.putExtra("ncSn", ncSn);
        i.putExtra("newsSn", newsSn);
        // Result code 1 is the same code this class's onActivityResult accepts, so this screen can
        // return to another screen of its kind.
        setResult(1, i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reply screen started from a row with request code 0 and returning code 1 is
        // handled here.
        if (requestCode == 0 && resultCode == 1) {
            long sn = data.getLongExtra("ncSn", 0);
            long newsSn = data.getLongExtra("newsSn", 0);
            SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // The returned ncSn is stored under "sn", which NewscommentAdd and the list load read
            // as the parent comment, so both now act on the returned comment.
            edit.putLong("sn", sn); //评论序号--回复评论
            edit.putLong("newsSn", newsSn);//资讯序号
            edit.commit();
            //评论资讯列表
            showLoadingDialog("");
            Date date = new Date();
            Date NewsDate=new Date();
            // Builds the date range. endDate is now minus three calendar months; Calendar clamps
            // the day, so the 31st can move to the 28th, 29th or 30th. startDate is the current
            // time.
            Calendar rightNow = Calendar.getInstance();
            rightNow.setTime(date);
            rightNow.add(Calendar.MONTH, -3);//时间前移3个月
            Date dt1 = rightNow.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String endDate = sdf.format(dt1);
            String startDate = ToolsUtils.millis2String(System.currentTimeMillis());
            /**
             * endDate		是		Date	最小日期
             * startDate	是		Date	最大日期
             * newsSn		否		float	资讯序号
             * sn
             */
            new Login().getNewscommentList(endDate, startDate, newsSn, sn, 1L, 1000L, this,1);

        }

    }

    @Override
    public void requestData() {
        // Extras come from the row that was tapped on the calling screen. They are written to
        // preferences before NewscommentListData runs, because that method reads sn and newsSn
        // back from the file.
        Bundle bundle = getIntent().getExtras();
        long ncSn = bundle.getLong("ncSn"); //评论序号
        long sn = bundle.getLong("sn"); //评论序号--回复评论
        long newsSn = bundle.getLong("newsSn"); //资讯序号
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("ncSn", ncSn); //评论序号
        edit.putLong("sn", sn); //评论序号--回复评论
        edit.putLong("newsSn", newsSn); //资讯序号
        edit.commit();

        //发表时间
        long creationDate = bundle.getLong("creationDate");
        //发表作者
        String userName = bundle.getString("userName");
        // The header shows the tapped comment itself; the list below holds only its replies.
        tv_comment.setText(userName);
        //发表内容
        String comments = bundle.getString("comments");
        tv_comment1.setText(comments);
        //创建日期
        Date date = new Date(creationDate);
        String mDetailTimeText = Utils.getTimeFormatText(date);
        tv_comment2.setText(mDetailTimeText);

        //评论资讯列表
        NewscommentListData();
    }


    /**
     * re_news1 is the only view bound to this handler, and tapping it opens the reply dialog.
     */
    @Override
    @OnClick({R.id.re_news1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_news1:
                showCommentDialog();
                break;

        }
    }

    //评论资讯
    private void NewscommentAdd() {
        // Posts commentText as a reply to comment sn under news newsSn for the logged-in user.
        // Request id 2 makes onSuccess reload the list once the post succeeds.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
        long sn = sp.getLong("sn", 0);
        long newsSn = sp.getLong("newsSn", 0); //资讯序号
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getNewscommentAdd(newsSn, sn, userId, commentText, this,2);

    }

    //评论资讯列表
    public void NewscommentListData() {
        // Loads replies for the stored sn and newsSn over the last three months. It shows a
        // loading dialog that the id 1 branch of onSuccess dismisses.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
        long sn = sp.getLong("sn", 0);
        long newsSn = sp.getLong("newsSn", 0); //资讯序号
        showLoadingDialog("");
        Date dt = new Date();
        Date NewsDate=new Date();
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(dt);
        rightNow.add(Calendar.MONTH, -3);//时间前移3个月
        Date dt1 = rightNow.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endDate = sdf.format(dt1);
        String startDate = ToolsUtils.millis2String(System.currentTimeMillis());
        /**
         * endDate		是		Date	最小日期
         * startDate	是		Date	最大日期
         * newsSn		否		float	资讯序号
         * sn
         */
        new Login().getNewscommentList(endDate, startDate, newsSn, sn, 1L, 1000L, this,1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response,int id) {
        // Id 1 replaces the whole list with the response rows and then binds a new adapter. For
        // example, three rows show "3条".
        if(id==1){
            dismissLoadingDialog();
            NewsCommentListBean bean= JSON.parseObject(result,NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = bean.getRows();
            commentlist.clear();
            commentlist.addAll(rows);
            // An empty response shows "0条", the same text the else branch would produce for size
            // 0.
            if (commentlist.size() == 0) {
                tv_news4.setText("0条");
            } else {
                tv_news4.setText(commentlist.size() + "条");
            }

            // A new adapter is built on every load. commentlistAdapter must point at the current
            // one, because the row delete handler calls notifyDataSetChanged through this field.
            commentlistAdapter = new CommentlistAdapter(this, commentlist, 2131493724);
            lv_comment.setAdapter(commentlistAdapter);
        }else if(id==2){
            // Id 2 means the reply post succeeded, so the list is reloaded to include the new
            // reply.
            NewscommentListData();
        }
        super.onSuccess(result, call, response, id);
    }

    //删除评论
    private void initDeletnewscommentdata(long sn) {
        // Appends sn to the delete path, so sn 42 ends the URL with "delBySn/42". The row has
        // already been removed locally, and the reload on success syncs the list with the server.
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/" + sn);
        XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                showToast("删除成功");
                NewscommentListData();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On error only a toast is shown; the row removed locally stays hidden until the
                // next reload.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the file means the stored numbers exist only while this screen does; back reads
        // them before finish, so it runs ahead of this.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
    }

    //评论资讯的弹出框
    private void showCommentDialog() {

        // A new dialog is built each time it opens; only the draft in commentText carries over
        // between openings.
        Dialog dialog = new Dialog(this);

        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置自定义的View
        dialog.setContentView(2131493772);

        Window window = dialog.getWindow();
        //设置背景颜色为白色
        window.setBackgroundDrawableResource(android.R.color.white);

        //使Dialog在底部
        window.setGravity(Gravity.BOTTOM);

        // Zero decor padding lets the MATCH_PARENT width below reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        //宽度全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        //显示出Dialog
        dialog.show();

        // Kept in a field because the send handler and the dismiss listener both use it after this
        // method returns.
        edComment = (EditText) dialog.findViewById(R.id.ed_comment);

        //发送按钮
        TextView tvSend = (TextView) dialog.findViewById(2131297804);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses commentText, which the watcher keeps in step with the field, so
                // text restored from a draft also counts.
                if (TextUtils.isEmpty(commentText)) {
                    showToast("请输入您要评论的内容");
                } else {
                    // The scroll is posted so it runs after the current click has been handled.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    dialog.dismiss();
                    // NewscommentAdd runs before the field is cleared. Clearing fires the watcher,
                    // which sets commentText to empty, so calling it afterwards would send an
                    // empty reply.
                    NewscommentAdd();
                    edComment.setText("");
                }
            }
        });

        // Restores a draft left by an earlier dismissed dialog and puts the cursor at its end.
        // This happens before the watcher is attached.
        if (!TextUtils.isEmpty(commentText)) {
            edComment.setText(commentText);
            edComment.setSelection(commentText.length());
        }
        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                commentText = edComment.getText().toString();
            }
        });

        //显示软键盘
        showSoft();

        //监听dialog消失
        dismissSofo(dialog);

    }

    //隐藏软键盘
    private void dismissSofo(Dialog dialog) {
        // The keyboard is hidden on every dismissal, whether it comes from a send or from closing
        // the dialog any other way.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMgr.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
            }
        });
    }

    //显示键盘
    private void showSoft() {
        // The 100 ms delay lets show() put the dialog on screen before the keyboard is toggled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100l);

    }

    @Override
    public void onFail(int id, String call, String exception, String errorInfo, int errorCode) {
        // Failures for every request id show errorInfo in a dialog after the base class has
        // handled them.
        super.onFail(id, call, exception, errorInfo, errorCode);
        HelpUtil.showTiShiDialog(this, errorInfo);
    }

    //评论列表
    public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {
        /**
         * This holds the list passed to the constructor, which is commentlist, so removals here
         * change the activity's list too.
         */
        private List<NewsCommentListBean.RowsBean> mList;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> mList, int itemLayoutId) {
            super(context, mList, itemLayoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, NewsCommentListBean.RowsBean bean, final int positon) {
            // Fills one row and sets its listeners. The handlers read the row through positon as
            // captured when the row was bound.
            TextView mtvPerson = (TextView) holder.getView(R.id.tv_comment);
            TextView mtvText = (TextView) holder.getView(R.id.tv_comment1);
            TextView mtvTime = (TextView) holder.getView(R.id.tv_comment2);
            TextView mtvCount = (TextView) holder.getView(2131300294);
            final TextView tv_news_comment6 = (TextView) holder.getView(2131300295);
            String userName = mList.get(positon).getUserName();
            if (TextUtils.isEmpty(userName)) {
                mtvPerson.setText("");
            } else {
                mtvPerson.setText(userName);
            }
            long creationDate = mList.get(positon).getCreationDate();
            Date date = new Date(creationDate);
            String mDetailTimeText = Utils.getTimeFormatText(date);

            mtvTime.setText(mDetailTimeText);

            String comments = mList.get(positon).getComments();
            if (TextUtils.isEmpty(comments)) {
                mtvText.setText("");
            } else {
                mtvText.setText(comments);
            }

            long cmtNo = mList.get(positon).getCmtNo();
            // A count of 0 shows only the label; a count of 5 shows "5 评论".
            if (cmtNo == 0) {
                mtvCount.setText("评论");
            } else {
                mtvCount.setText(cmtNo + " 评论");
            }
            String userId = mList.get(positon).getUserId();
            // The delete view appears only on the logged-in user's own replies. INVISIBLE keeps
            // its space, so rows keep the same layout.
            if (UserManger.getUserInfo().getData().getUserId().equals(userId)) {
                tv_news_comment6.setVisibility(View.VISIBLE);
            } else {
                tv_news_comment6.setVisibility(View.INVISIBLE);
            }

            // Deletion asks for confirmation first; choosing the negative button just closes the
            // dialog.
            tv_news_comment6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(CommentNewsActivity.this);
                    builder.setMessage("确定删除此评论?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("删除",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // sn is read before the row is removed. The row disappears at
                                    // once, and the server delete follows.
                                    long sn = mList.get(positon).getSn();
                                    mList.remove(positon);
                                    commentlistAdapter.notifyDataSetChanged();
                                    //删除评论
                                    initDeletnewscommentdata(sn);
                                }
                            });
                    builder.setNegativeButton("放弃",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
            mtvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the count opens the reply's own thread with request code 0. The
                    // row's values go under the same keys this class's requestData reads, and the
                    // result comes back through onActivityResult.
                    long ncSn = mList.get(positon).getNcSn();
                    long sn = mList.get(positon).getSn();
                    long creationDate = mList.get(positon).getCreationDate();
                    long newsSn = mList.get(positon).getNewsSn();
                    String userName = mList.get(positon).getUserName();
                    String comments = mList.get(positon).getComments();
                    long cmtNo = mList.get(positon).getCmtNo();
                    Bundle b = new Bundle();
                    b.putLong("ncSn", ncSn); //评论序号
                    b.putLong("sn", sn); //评论序号--回复评论
                    b.putLong("newsSn", newsSn); //资讯序号
                    b.putLong("creationDate", creationDate);
                    b.putString("userName", userName);
                    b.putString("comments", comments);
                    b.putLong("cmtNo", cmtNo);
                    startActivityForResult(CommentNewsActivity1.class, b, 0);
                }
            });
        }
    }


}
