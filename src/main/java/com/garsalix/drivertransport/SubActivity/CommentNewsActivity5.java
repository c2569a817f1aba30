/*
 * Shows one comment and the replies under it, and lets the user add or delete replies. requestData
 * copies the launch extras into the shared "CommentNewsActivity5" preferences file and fills the
 * header views. NewscommentListData, NewscommentAdd and back then read the keys back from that
 * file. List loads go through Login with request code 1 and adding a reply uses code 2; both
 * return in onSuccess, where code 2 triggers a reload. Tapping a row's reply count opens another
 * instance of this activity with request code 0, and back returns ncSn and newsSn with result code
 * 1 so the caller can reload.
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
 * 类描述： 评论详情
 */
public class CommentNewsActivity5 extends TwoBaseAty {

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
    /**
     * Backing list for the adapter; onSuccess clears and refills it on each load, and the
     * adapter's mList is this same object, so a removal in the adapter also changes this list.
     */
    ArrayList<NewsCommentListBean.RowsBean> commentlist = new ArrayList<>();
    @BindView(R.id.re_news1)
    RelativeLayout re_news1;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Replaced with a new instance on every successful list load; the delete handler in convert
     * refreshes whichever instance is current.
     */
    private CommentlistAdapter commentlistAdapter;

    /**
     * Created on the main thread with the activity, so runnables posted here run on the UI thread
     * after the current event finishes.
     */
    Handler mHandler = new Handler();

    //评论列表适配器
    public class CommentlistAdapter extends CommonAdapter<NewsCommentListBean.RowsBean> {


        private List<NewsCommentListBean.RowsBean> mList;
        public CommentlistAdapter(Context mContext, List<NewsCommentListBean.RowsBean> mList, int layoutId) {
            super(mContext, mList, layoutId);
            this.mList = mList;
        }

        /**
         * Binds row positon of mList into the recycled holder views; the click listeners capture
         * positon, so they always read the row at that index when clicked.
         */
        @Override
        public void convert(ViewHolder holder, NewsCommentListBean.RowsBean pp, final int positon) {

            TextView tv_comment33 = (TextView) holder.getView(R.id.tv_comment);//评论名字
            TextView tv_comment11 = (TextView) holder.getView(R.id.tv_comment1);//评论内容
            TextView tv_comment22 = (TextView) holder.getView(R.id.tv_comment2);//评论时间
            TextView tv_news5 = (TextView) holder.getView(2131300294);//回复数
            TextView tv_news8 = (TextView) holder.getView(2131300295);//删除

            //处理用户名
            String userName = mList.get(positon).getUserName();
            if(TextUtils.isEmpty(userName)){
                tv_comment33.setText("");
            }else{
                tv_comment33.setText(userName);
            }
            //处理创建时间
            long creationDate = mList.get(positon).getCreationDate();
            tv_comment22.setText(Utils.getTimeFormatText(new Date(creationDate)));
            //处理评论内容
            String comments = mList.get(positon).getComments();
            if(TextUtils.isEmpty(comments)){
                tv_comment11.setText("");
            }else{
                tv_comment11.setText(comments);
            }

            //处理评论数
            long cmtNo = mList.get(positon).getCmtNo();
            // Zero replies shows only the label; otherwise the count is prefixed, e.g. 3 gives "3
            // 评论".
            if(cmtNo==0){
                tv_news5.setText("评论");
            }else {
                tv_news5.setText(cmtNo+" 评论");
            }
            //处理删除
            String userId = mList.get(positon).getUserId();
            String userId1 = UserManger.getUserInfo().getData().getUserId();
            // The delete control shows only on the current user's own comments; a null row userId
            // compares unequal and hides it. INVISIBLE keeps its layout space so rows stay
            // aligned.
            boolean equals = userId1.equals(userId);
            if(equals){
                tv_news8.setVisibility(View.VISIBLE);
            }else{
                tv_news8.setVisibility(View.INVISIBLE);
            }

            tv_news8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HelpUtil.showTiShiDialog(CommentNewsActivity5.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The key is read before remove, because removing shifts later rows
                            // down one index.
                            long sn = mList.get(positon).getSn();//取到数据的主键
                            // The row disappears at once. The list is fetched again from the
                            // server whether the delete call succeeds or fails.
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

            tv_news5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到下级评论
                    long ncSn = mList.get(positon).getNcSn();
                    long sn = mList.get(positon).getSn();
                    long creationDate = mList.get(positon).getCreationDate();
                    long newsSn = mList.get(positon).getNewsSn();
                    String userName = mList.get(positon).getUserName();
                    String comments = mList.get(positon).getComments();
                    long cmtNo = mList.get(positon).getCmtNo();

                    Bundle bun = new Bundle();
                    bun.putLong("ncSn", ncSn);
                    bun.putLong("sn", sn);
                    bun.putLong("newsSn",newsSn);
                    bun.putLong("creationDate", creationDate);
                    bun.putString("userName", userName);
                    bun.putString("comments", comments);
                    bun.putLong("cmtNo", cmtNo);
                    // Request code 0 is the only code onActivityResult handles.
                    startActivityForResult(CommentNewsActivity5.class, bun,0);

                }
            });

        }
    }

    //删除评论
    private void initDeletnewscommentdata(long id) {
        // The comment key is appended to the path and sent as a plain GET with no body.
        String url = AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/"+id;
        final RequestParams params = new RequestParams(url);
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
     * Posts the draft in commentText as a reply under the stored "sn" and "newsSn". Code 2 makes
     * onSuccess reload the list. The call must run before the draft is cleared, because clearing
     * the EditText also empties commentText.
     */
    private void NewscommentAdd() {
        SharedPreferences sharedPreferences = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE);
        long news_sn = sharedPreferences.getLong("sn", 0l);
        long news_newsSn = sharedPreferences.getLong("newsSn", 0l);
        String userId = UserManger.getUserInfo().getData().getUserId();

        new Login().getNewscommentAdd(news_newsSn, news_sn, userId, commentText, this, 2);
    }

    /**
     * Returns this page's ncSn and newsSn. The caller writes the returned ncSn into its "sn" and
     * reloads with it.
     */
    public void back(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE);
        long news_ncSn = sharedPreferences.getLong("ncSn", 0l);
        long news_newsSn = sharedPreferences.getLong("newsSn", 0l);
        //取消页面
        Intent intent = new Intent();
        intent.putExtra("ncSn", news_ncSn);
        intent.putExtra("newsSn", news_newsSn);

        // onActivityResult acts on the returned values only for result code 1; any other code only
        // restores the preferences.
        setResult(1, intent);  //在此处设定好回传的结果.可通过传入的键取到对应的值
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every instance of this screen shares one preferences file, so a nested instance
        // overwrites this page's values. They are restored from this page's extras whenever a
        // nested instance returns, then "sn" and "newsSn" are rewritten from the result before
        // reloading.
        if (requestCode == 0) {
            Bundle ownExtras = getIntent().getExtras();
            SharedPreferences.Editor restore = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE).edit();
            restore.putLong("ncSn", ownExtras.getLong("ncSn"));
            restore.putLong("sn", ownExtras.getLong("sn"));
            restore.putLong("newsSn", ownExtras.getLong("newsSn"));
            restore.commit();
            // data is read only on this branch, since result code 1 comes from back, which always
            // attaches both extras.
            if (resultCode == 1) {
                //获取到页面传过的值
                long ncSn = data.getLongExtra("ncSn", 0);
                long newsSn = data.getLongExtra("newsSn", 0);


                //储存临时数据
                SharedPreferences sharedPreferences = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong("sn", ncSn);
                edit.putLong("newsSn", newsSn);
                edit.commit();

                showLoadingDialog("");
                //获取时间 获取当前时间 和三个月前的时间
                Date date1 = new Date();
                Date date2 = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                cal.add(Calendar.MONTH, -3);
                date2 = cal.getTime();
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date2);

                // Uses the values just returned rather than re-reading preferences; they are the
                // same values that were written above. Page 1 with size 1000 fetches everything in
                // one page.
                new Login().getNewscommentList(format, ToolsUtils.millis2String(System.currentTimeMillis()), newsSn, ncSn, 1, 1000, this, 1);
            }
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

    }

    @Override
    public int getLayoutId() {
        return 2131492962;
    }

    @Override
    public void requestData() {

        //储存临时数据
            Bundle extras = getIntent().getExtras();
            long ncSn = extras.getLong("ncSn");
            long sn = extras.getLong("sn");
            long newsSn = extras.getLong("newsSn");
        SharedPreferences sharedPreferences = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong("ncSn", ncSn);
        edit.putLong("sn", sn);
        edit.putLong("newsSn", newsSn);
        // commit writes synchronously, so NewscommentListData at the end of this method reads
        // these values.
        edit.commit();

        //处理下级评论传来的数据
        long creationDate = extras.getLong("creationDate");
        String userName = extras.getString("userName");
        String commentText = extras.getString("comments");
        //显示数据--时间戳转时间
        tv_comment.setText(userName);
        tv_comment1.setText(commentText);
        String format1 = Utils.getTimeFormatText(new Date(creationDate));
        tv_comment2.setText(format1);
        NewscommentListData();

    }

    //查询子评论列表
    public void NewscommentListData() {
        //        取出储存的数据
        SharedPreferences sharedPreferences = getSharedPreferences("CommentNewsActivity5", Context.MODE_PRIVATE);
        // The "sn" key (this page's own comment) is sent in the parent-comment position of the
        // list request.
        long news_ncSn = sharedPreferences.getLong("sn", 0l);
        long news_newsSn = sharedPreferences.getLong("newsSn", 0l);

        showLoadingDialog("");
        //获取时间 获取当前时间 和三个月前的时间
        Date date1 = new Date();
        Date date2 = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        cal.add(Calendar.MONTH, -3);
        date2 = cal.getTime();
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date2);

        new Login().getNewscommentList(format, ToolsUtils.millis2String(System.currentTimeMillis()), news_newsSn, news_ncSn, 1, 1000, this, 1);
    }

    //检索评论列表
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Code 1 answers a list load; code 2 answers an add, and for that one the list is fetched
        // again so the new reply appears.
        if (requestCode == 1) {
            dismissLoadingDialog();
            NewsCommentListBean newscommentListBean = JSON.parseObject(result, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = newscommentListBean.getRows();

            // The whole list is replaced, not appended. An empty result shows "0条", and the reply
            // count label follows the row count.
            commentlist.clear();
            commentlist.addAll(rows);
            if(commentlist.size()==0){
                tv_news4.setText("0条");
            }else {
                tv_news4.setText(commentlist.size()+"条");
            }

            // A fresh adapter is attached on each load instead of calling notifyDataSetChanged on
            // the old one.
            commentlistAdapter = new CommentlistAdapter(this, commentlist, 2131493724);
            lv_comment.setAdapter(commentlistAdapter);
        } else if (requestCode == 2) {
            NewscommentListData();
        }
        // The subclass handling runs first, then the base class gets the same callback.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int status, String code, String result, String msg, int requestCode) {
        super.onFail(status, code, result, msg, requestCode);
        // Any failed request code, list, add or delete, shows the server message in a prompt
        // dialog.
        HelpUtil.showTiShiDialog(CommentNewsActivity5.this, msg);
    }

    /**
     * Points at the EditText of the most recently opened dialog; the dismiss listener uses it for
     * the window token.
     */
    private EditText edComment;
    /**
     * Draft text that outlives each dialog. The TextWatcher keeps it in sync, NewscommentAdd sends
     * it, and the next dialog is prefilled with it if it was not sent.
     */
    private String commentText;

    @Override
    @OnClick(R.id.re_news1)
    public void onClick(View v) {
        // Butter Knife wires only re_news1 to this method, but the id is checked before opening
        // the dialog.
        if (v.getId() == R.id.re_news1) {
            showCommentDialog();//拿到用户填写的评论后，请求接口
        }
    }

    private void showCommentDialog() {
        // A title-less dialog pinned to the bottom edge, full width and wrapped height, with the
        // window padding removed so it spans the screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131493772);
        Window window = dialog.getWindow();
        //设置屏幕背景为白色
        window.setBackgroundDrawableResource(android.R.color.white);
        //设置位置
        window.setGravity(Gravity.BOTTOM);
        //去除padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置参数
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度充满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();


        edComment = (EditText) dialog.findViewById(2131298042);
        TextView tvSubmit = (TextView) dialog.findViewById(2131297804);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the watcher-maintained field, so text prefilled from an earlier
                // draft also counts as input.
                if (TextUtils.isEmpty(commentText)) {
                    showToast("请输入您要评论的内容");
                } else {
                    // Scrolling is posted so it runs after this click, letting the dialog
                    // dismissal finish first.
                    mHandler.post(new Runnable() {
                        public void run() {
                            //将ScrollView滚动到底
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    dialog.dismiss();
                    //等待弹框消失调用接口
                    NewscommentAdd();
                    // Runs after NewscommentAdd; the watcher then sets commentText to "", so the
                    // next dialog opens empty.
                    edComment.setText("");
                }
            }
        });

        // Restores an unsent draft from a dialog that was closed without submitting, with the
        // cursor at the end.
        if (!TextUtils.isEmpty(commentText)) {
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

        // The keyboard is toggled after a 100 ms delay so the dialog window is up first. The
        // dismiss listener hides it again whether the dialog was submitted or cancelled.
        showSoft();
        dismissSofo(dialog);

    }

    /**
     * Hides the keyboard through edComment's window token on every dismissal of this dialog.
     */
    private void dismissSofo(Dialog dialog) {
        //让dialog在关闭的时候同时隐藏软键盘
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edComment.getWindowToken(), 0); //强制隐藏键盘
            }
        });
    }

    /**
     * 延时弹出软键盘
     */
    private void showSoft() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }
}
