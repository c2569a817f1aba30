/*
 * Shows a driver's red list records for one credit year. initData reads orgId, idcNo and userId
 * from the launching intent's extras and shows the current year. requestData and the query button
 * both send queryRedList with request code 1, passing this activity as the callback. The year
 * label opens a year-only picker that rewrites creditYear, so the next query uses the picked year.
 * onSuccess parses the reply, switches between the list and an empty-state text and installs a
 * fresh adapter; onFail for code 1 shows a dialog whose button closes the screen.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsRedListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionRedListActivity extends TwoBaseAty {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.ac_self_ins_red_list_tv_date)
  TextView acSelfInsRedListTvDate;
  @BindView(R.id.ac_self_ins_red_list_tv_query)
  TextView acSelfInsRedListTvQuery;
  @BindView(R.id.ac_self_ins_red_list_rv)
  RecyclerView acSelfInsRedListRv;
  @BindView(R.id.ac_self_ins_iv)
  TextView acSelfInsIv;
  /**
   * creditYear starts as the current year formatted by getTime, four digits, and is the only query
   * parameter the user can change.
   */
  private String orgId, idcNo, userId, creditYear = getTime(new Date());
  @BindView(R.id.title)
  TextView title;

  @Override
  public int getLayoutId() {
    return R.layout.activity_selfinspection_red_list;
  }

  /**
   * Builds a new picker on every tap, and the picker always opens at today's year rather than the
   * year already chosen.
   */
  private void showDateYearpopwindow(TextView tv_data) {
    TimePickerBuilder build = new TimePickerBuilder(this,
        new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            // The label gets the year plus the 年 suffix, while creditYear keeps only the digits
            // because it goes to queryRedList as is.
            String data = getTime(date);
            tv_data.setText(data + "年");
            creditYear = data;
          }
        });
    build.setType(new boolean[]{true, false, false, false, false, false});// 只显示年份
    build.setCancelText("取消");//取消按钮文字
    build.setSubmitText("确定");//确认按钮文字
    build.setTitleSize(20);//标题文字大小
    build.setTitleText("请选择年份");//标题文字
    build.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
    build.isCyclic(true);//是否循环滚动
    build.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
    build.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
    build.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
    build.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
    build.isCenterLabel(false);
    TimePickerView pickerView = build.build();
    Calendar calendar = Calendar.getInstance();
    pickerView.setDate(calendar);
    pickerView.show();
  }

  /**
   * Returns only the year of date. It is also called from the creditYear field initializer, so it
   * must not depend on anything set later in the lifecycle.
   */
  public String getTime(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy");
    return format.format(date);
  }
  @Override
  public void initData() {
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    title.setText("红名单");
    acSelfInsRedListTvDate.setText(creditYear + "年");
    // Expects the launching intent to carry extras; the three ids are stored here and reused by
    // every later query.
    Bundle bundle = getIntent().getExtras();
    orgId = bundle.getString("orgId");
    idcNo = bundle.getString("idcNo");
    userId = bundle.getString("userId");
  }

  @Override
  public void requestData(){
    // The loading dialog shown here is dismissed in onSuccess for request 1.
    showLoadingDialog("");
    new Login().queryRedList(userId, orgId, creditYear, idcNo, this, 1);
  }
  @Override
  @OnClick({R.id.img_back, R.id.ac_self_ins_red_list_tv_date, R.id.ac_self_ins_red_list_tv_query})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.ac_self_ins_red_list_tv_date:
        showDateYearpopwindow(acSelfInsRedListTvDate);
        break;
      // Queries again with the current creditYear without recreating the screen.
      case R.id.ac_self_ins_red_list_tv_query:
        showLoadingDialog("");
        new Login().queryRedList(userId, orgId, creditYear, idcNo, this, 1);
        break;
      default:
        break;
    }
  }

  @Override
  public void onFail(int flag, String key, String str, String call, int request) {
    super.onFail(flag, key, str, call, request);
    // For the red list query (code 1), the dialog's only button also finishes the activity; any
    // other code gets only the helper dialog.
    if (request == 1) {
      TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
      builder.setMessage(call);
      builder.setTitle("提示:");
      builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          finish();
        }
      });
      builder.create().show();
    } else {
      HelpUtil.showTiShiDialog(this, call);
    }
  }

  @Override
  public void onSuccess(String json, Call call, Response response, int request) {
    super.onSuccess(json, call, response, request);
    if (request == 1) {
      dismissLoadingDialog();
      SelfinsRedListBean bean = JSON.parseObject(json, SelfinsRedListBean.class);
      List<SelfinsRedListBean.RowsBean> lists = bean.getRows();
      // With no rows the list is hidden and acSelfInsIv is shown instead; the adapter below is
      // still set, with zero items.
      if (lists.size() > 0) {
        acSelfInsRedListRv.setVisibility(View.VISIBLE);
        acSelfInsIv.setVisibility(View.GONE);
      } else {
        acSelfInsRedListRv.setVisibility(View.GONE);
        acSelfInsIv.setVisibility(View.VISIBLE);
      }
      // Each successful query replaces the layout manager and adapter instead of updating the old
      // ones, so the list shows only the latest rows.
      LinearLayoutManager layoutManager = new LinearLayoutManager(SelfinspectionRedListActivity.this);
      acSelfInsRedListRv.setLayoutManager(layoutManager);
      SelfinsRedListAdapter adapter = new SelfinsRedListAdapter(this, lists);
      acSelfInsRedListRv.setAdapter(adapter);
    }
  }

  /**
   * Adapter over the rows of one reply. It keeps the list reference it was given, so getItemCount
   * matches the rows passed in.
   */
  class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder> {
    private Context context;
    private List<SelfinsRedListBean.RowsBean> lists;

    public SelfinsRedListAdapter(Context context, List<SelfinsRedListBean.RowsBean> lists) {
      this.context = context;
      this.lists = lists;
    }

    @Override
    public int getItemCount() {
      return lists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
      // The shared item layout has an arrow this screen does not use, so it is hidden on every
      // bind.
      holder.rightArrow.setVisibility(View.GONE);

      // Each row shows the entry time, the recognised content and its basis, each after a fixed
      // label.
      holder.date.setText("录入时间：" + lists.get(position).getOccurTime());
      holder.hint1.setText("认定情况：");
      holder.content.setText(lists.get(position).getContent());

      holder.hint2.setText("认定依据：");
      holder.basisContent.setText(lists.get(position).getBasisContent());
    }

    @Override
    public SelfinsRedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_selfins_redlistandgrey_list, parent, false);
      ViewHolder holder = new ViewHolder(view);
      return holder;
    }

    /**
     * Looks up the row's six views once per created holder, so binding only sets text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
      private ImageView rightArrow;
      private TextView date, hint1, content, hint2, basisContent;

      public ViewHolder(View itemView) {
        super(itemView);
        rightArrow = itemView.findViewById(R.id.iv_selfins_arrow);
        hint1 = itemView.findViewById(R.id.iv_selfins_hint_content_1);
        hint2 = itemView.findViewById(R.id.iv_selfins_hint_content_2);
        date = itemView.findViewById(R.id.iv_selfins_content_date);
        content = itemView.findViewById(R.id.iv_selfins_content_content_1);
        basisContent = itemView.findViewById(R.id.iv_selfins_content_content_2);
      }
    }
  }
}
