/*
 * Shows one news comment and the replies under it, and lets the user post, delete or drill into
 * replies. requestData copies the comment's identifiers from the Intent extras into the private
 * "CommentNewsActivity2" SharedPreferences, and these stored values are the state that back,
 * NewscommentAdd, NewscommentListData and onActivityResult read later. List loads go through Login
 * with request code 1 and posts with code 2, and onSuccess tells the two apart by that code. A
 * post or a delete ends in a fresh list load. onActivityResult can overwrite the stored "sn" and
 * reload, and onDestroy clears the preferences.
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
import android.view.ViewGroup;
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

public class CommentNewsActivity2 extends TwoBaseAty {

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_comment1)
    TextView tv_comment1;

    @BindView(R.id.tv_comment2)
    TextView tv_comment2;

    /**
     * Holds the reply count that onSuccess writes after each list load, such as "3条" for three
     * rows.
     */
    @BindView(R.id.tv_news4)
    TextView tv_news4;


    @BindView(R.id.lv_comment)
    LinearListView lv_comment;   //评论列表

    @BindView(R.id.re_news1)
    RelativeLayout re_news1;    //发表评论的整体

    @BindView(R.id.scrollView)
    ScrollView scrollView;  //滚动条

    private CommentlistAdapter commentlistAdapter;  //父评论列表的适配器
    /**
     * Filled only by code-1 list responses, where it is cleared and then refilled. Each adapter is
     * built over this same object, so removing a row through the adapter's mList also removes it
     * here.
     */
    ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();  //父评论

    @Override
    public int getLayoutId() {
        return R.layout.activity_commentlist2;
    }

    /**
     * Kept in sync with the dialog's EditText by a TextWatcher, so it outlives the dialog and is
     * restored when the dialog is opened again.
     */
    private String commentContent; //评论内容


    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        // getLong returns 0 for any key the caller did not supply, so a missing identifier is
        // stored as 0.
        long ncSn = bundle.getLong("ncSn");
        long sn = bundle.getLong("sn");
        long newsSn = bundle.getLong("newsSn");
        // Stores the identifiers so that methods called later, including network callbacks, read
        // them from one place. commit writes before returning, so the read inside
        // NewscommentListData at the end of this method sees these values.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("ncSn", ncSn);     //父评论sn
        edit.putLong("sn", sn);     //本次评论sn
        edit.putLong("newsSn", newsSn);     //新闻sn
        edit.commit();


        // The creation date is in epoch milliseconds, which is why it is wrapped in a Date before
        // it is formatted.
        long creationDate = bundle.getLong("creationDate");
        String userName = bundle.getString("userName");
        String comments = bundle.getString("comments");

        tv_comment.setText(userName);
        tv_comment1.setText(comments);
        String date = Utils.getTimeFormatText(new Date(creationDate));
        tv_comment2.setText(date);


        // Loads the replies whose parent is the "sn" just stored.
        NewscommentListData();

    }

    /**
     * 点击后弹出写评论的对话框
     */
    @OnClick(R.id.re_news1)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_news1:  //写评论的页面
                showCommentDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Returns the stored ncSn and newsSn to the caller with result code 1. onActivityResult here
     * checks for the same code when CommentNewsActivity3 returns.
     */
    public void back(View v) {
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity2", Context.MODE_PRIVATE);
        long ncSn = sp.getLong("ncSn", 0);
        long newsSn = sp.getLong("newsSn", 0);
        Intent intent = new Intent();
        intent.putExtra("ncSn", ncSn);
        intent.putExtra("newsSn", newsSn);
        setResult(1, intent);
        finish();
    }

    /**
     * Created when the activity is constructed, so it posts to the thread that built the activity.
     */
    Handler mHandler = new Handler();

    /**
     * Reassigned each time a dialog is shown. The dismiss listener reads it to find the window
     * token.
     */
    private EditText edComment;

    /**
     * 进入评论的页面
     */
    private void showCommentDialog() {
        // A new bottom-anchored, full-width dialog is built on every tap; none is reused.
        final Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(R.layout.commentdialoglayout);
        Window window = bottomDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes((WindowManager.LayoutParams) params);
        bottomDialog.show();
        edComment = (EditText) bottomDialog.findViewById(R.id.et_comment);
        TextView tvSure = (TextView) bottomDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checks the mirrored field rather than the EditText; the TextWatcher keeps the
                // two equal.
                if (TextUtils.isEmpty(commentContent)) {
                    showToast("请输入您要评论的内容");
                } else {
                    // The scroll is posted, so it runs after this click handler returns.
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                        }
                    });
                    bottomDialog.dismiss();
                    // The post must run before setText(""). Clearing the field fires
                    // afterTextChanged, which sets commentContent to "", so clearing first would
                    // send empty text.
                    NewscommentAdd();
                    edComment.setText("");
                }
            }
        });

        //当有上一次编辑的值的时候，设置上次输入的内容
        if (!TextUtils.isEmpty(commentContent)) {
            edComment.setText(commentContent);
            edComment.setSelection(commentContent.length());
        }

        //监听输入的内容
        edComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                commentContent = edComment.getText().toString();
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
        // The toggle runs 100 ms after show(). toggleSoftInput flips the keyboard state rather
        // than forcing it open.
        showSoft();  //显示软键盘
        dismissSofo(bottomDialog);  //结束软键盘
    }

    /**
     * 显示软键盘
     */
    private void showSoft() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 关闭软键盘
     * @param mDialog
     */
    private void dismissSofo(Dialog mDialog) {
        // Hides the keyboard on every dismissal: after sending, and whenever the dialog closes by
        // any other way.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
            }
        });
    }


    /**
     * 发表二级评论
     */
    private void NewscommentAdd() {
        // The stored "sn" becomes the parent of the new reply. Request code 2 makes onSuccess
        // reload the list once the post succeeds.
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity2", Context.MODE_PRIVATE);
        long sn = sp.getLong("sn", 0);
        long newsSn = sp.getLong("newsSn", 0);
        // Reads the current user's ID for the post.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getNewscommentAdd(newsSn,sn, userId,commentContent, this, 2);
    }

    @Override
    public void initData() {
        // Sets only the status bar colour.
        StatusBarCompat.setStatusBarColor(CommentNewsActivity2.this, Color.parseColor("#1F80C4"));
    }


    /**
     * Builds a query window from three months before now up to now, and asks for page 1 with up to
     * 1000 rows; any replies past that are not fetched. The start time is formatted locally as
     * "yyyy-MM-dd HH:mm:ss", while the end time is formatted by ToolsUtils.
     */
    public void NewscommentListData() {
        SharedPreferences sp = getSharedPreferences("CommentNewsActivity2", Context.MODE_PRIVATE);
        long sn = sp.getLong("sn", 0);  //查询本次评论回复
        long newsSn = sp.getLong("newsSn", 0);

        showLoadingDialog("");
        Date d1 = new Date();
        Date d2 = new Date();

        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        int month = -3;
        // Calendar.add moves the month back by three and adjusts the year when needed.
        cal.add(Calendar.MONTH, month);
        d1 = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String fromdate = sdf.format(d1);
        String todate = ToolsUtils.millis2String(System.currentTimeMillis());
        long curPage = 1;
        long pageSize = 1000;
        new Login().getNewscommentList(fromdate, todate, newsSn, sn, curPage, pageSize, this, 1);
    }


    /**
     * 查询评论列表
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Code 1 is a list response: the list is replaced, the count text is updated, and a new
        // adapter is attached.
        if (requestCode == 1) {
            dismissLoadingDialog();
            NewsCommentListBean kmBean = JSON.parseObject(result, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = kmBean.getRows();
            commentlist.clear();
            commentlist.addAll(rows);
            // An empty response shows "0条"; otherwise the count is the row total, such as "12条".
            if(commentlist.size()==0){
                tv_news4.setText("0条");
            }else {
                tv_news4.setText(commentlist.size() + "条");
            }
            commentlistAdapter = new CommentlistAdapter(this, commentlist, R.layout.item_commentlist2);
            lv_comment.setAdapter(commentlistAdapter);
        } else if (requestCode == 2) {  //添加带有二级评论的回复
            // Code 2 means a reply was posted, so the list is fetched again from the stored
            // identifiers.
            NewscommentListData();
        }
        // The base class handling runs after the branch for either code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int requestCode, String op, String msg, String method, int mcode) {
        super.onFail(requestCode, op, msg, method, mcode);
        // Shows the failure's method string in a notice dialog.
        HelpUtil.showTiShiDialog(this, method);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every key in this preferences file, so stored identifiers do not carry over to
        // the next instance.
        SharedPreferences mSharedPreferences = getSharedPreferences("CommentNewsActivity2",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();//获取编辑器
        editor.clear();
        editor.commit();//提交修改
    }


    /**
     * 发表二级评论列表适配器
     */
    public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {

        /**
         * Same list object as the activity's commentlist. Deletes go through this reference and
         * are then shown with notifyDataSetChanged.
         */
        private List<NewsCommentListBean.RowsBean> mList;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, NewsCommentListBean.RowsBean item, int position) {
            TextView tv_comment = (TextView) holder.getView(R.id.tv_comment);
            TextView tv_comment1 = (TextView) holder.getView(R.id.tv_comment1);
            TextView tv_comment2 = (TextView) holder.getView(R.id.tv_comment2);
            TextView tv_comment3 = (TextView) holder.getView(R.id.tv_comment3);
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);

            // Row data is read by position from mList, which holds the same row as item.
            String userName = mList.get(position).getUserName();
            if (TextUtils.isEmpty(userName)) {
                tv_comment.setText("");
            } else {
                tv_comment.setText(userName);
            }

            long creationDate = mList.get(position).getCreationDate();
            String date = Utils.getTimeFormatText(new Date(creationDate));
            tv_comment2.setText(date);

            String comments = mList.get(position).getComments();
            if (TextUtils.isEmpty(comments)) {
                tv_comment1.setText("");
            } else {
                tv_comment1.setText(comments);
            }
            // cmtNo is the reply count. 0 shows only "评论", and 4 shows "4 评论".
            long cmtNo = mList.get(position).getCmtNo();
            if (cmtNo == 0) {
                tv_comment3.setText("评论");
            } else {
                tv_comment3.setText(cmtNo + " 评论");
            }
            String userId = mList.get(position).getUserId();
            String userId1 = UserManger.getUserInfo().getData().getUserId();
            // The delete button shows only on rows posted by the current user. INVISIBLE keeps its
            // space in the layout, so rows line up.
            if (userId1.equals(userId)) {
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_delete.setVisibility(View.INVISIBLE);
            }
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    HelpUtil.showTiShiDialog(CommentNewsActivity2.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed locally before the server call. A failed delete
                            // reloads the list, which brings it back.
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
            tv_comment3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Passes this row's identifiers to CommentNewsActivity3 with request code 0,
                    // which onActivityResult matches.
                    long ncSn = mList.get(position).getNcSn();
                    long sn = mList.get(position).getSn();
                    long creationDate = mList.get(position).getCreationDate();
                    long newsSn = mList.get(position).getNewsSn();
                    String userName = mList.get(position).getUserName();
                    String comments = mList.get(position).getComments();
                    long cmtNo = mList.get(position).getCmtNo();
                    Bundle mBundle = new Bundle();
                    mBundle.putLong("ncSn", ncSn);   //父评论sn
                    mBundle.putLong("sn", sn);      //本次评论sn
                    mBundle.putLong("newsSn", newsSn);
                    mBundle.putLong("creationDate", creationDate);
                    mBundle.putString("userName", userName);
                    mBundle.putString("comments", comments);
                    mBundle.putLong("cmtNo", cmtNo);
                    startActivityForResult(CommentNewsActivity3.class, mBundle, 0);

                }
            });
        }

    }

    /**
     * 删除自己的新闻评论
     */
    private void initDeletnewscommentdata(long sn) {
        // The reply's sn is added to the path of a GET request.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("删除成功");
                // A success and an error both reload the list, so the rows match the server
                // whatever the outcome.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a code-0 request that ends with result code 1 is handled. The returned ncSn is
        // stored as "sn", so later posts and reloads on this screen target that comment. The
        // "ncSn" key is left unchanged.
        if (requestCode == 0 && resultCode == 1) {
            long ncSn = data.getLongExtra("ncSn", 0);//父评论
            long newsSn = data.getLongExtra("newsSn", 0);//新闻sn
            SharedPreferences mSharedPreferences = getSharedPreferences("CommentNewsActivity2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mSharedPreferences.edit();//获取编辑器
            editor.putLong("sn", ncSn);//二级评论
            editor.putLong("newsSn", newsSn);

            editor.commit();//提交修改

            showLoadingDialog("");
            Date d1 = new Date();
            Date d2 = new Date();

            Calendar cal = Calendar.getInstance();
            cal.setTime(d1);
            int month = -3;
            cal.add(Calendar.MONTH, month);
            d1 = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String fromdate = sdf.format(d1);
            String todate = ToolsUtils.millis2String(System.currentTimeMillis());
            long curPage = 1;
            long pageSize = 1000;


            // The query is the same as in NewscommentListData, with the returned ncSn passed
            // directly as the comment to list.
            new Login().getNewscommentList(fromdate, todate, newsSn, ncSn, curPage, pageSize, this, 1);
        }
    }
}
