/*
 * Lists the current user's records for a chosen look-back period and opens a detail screen for a
 * tapped row. initData takes today minus one month, turns that date into beginTime and endTime
 * through HelpUtil.getFirstLastDay, and sends the query with request id 1. The spinner repeats the
 * same steps for 1, 3, 6, 12 or 36 months. Each query sends whatever userId and orgId hold at that
 * moment; requestData fills both. The reply comes back in onSuccess, which parses the rows and
 * installs a new adapter. The adapter passes a row's riuSn to ZSYThreeRegularDetailActivity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ZSYRecordBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//三制台账记录列表
public class ZSYThreeRegularRecordActivity extends TwoBaseAty {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.ac_zsythree_regular_record_sp)
  Spinner acZsythreeRegularRecordSp;
  @BindView(R.id.ac_zsythree_regular_record_rv)
  RecyclerView acZsythreeRegularRecordRv;

  /**
   * All four query fields start empty and are filled in before each request. userId and orgId come
   * from requestData; the two times are derived from datetime.
   */
  private String userId = "";
  private String orgId = "";
  private String beginTime = "";
  private String endTime = "";
  /**
   * Shared by initData and the spinner listener. It holds the period's start date as a yyyy年MM月dd日
   * string, the form both callers pass to getFirstLastDay.
   */
  private String datetime = ""; //所选时间段起点的时间

  /**
   * Request id 1 is the value onSuccess switches on. This activity is passed in as the callback.
   */
  private void sysCnpcWarFindRecord() {
    Login login = new Login();
    //请求查询记录
    login.sysCnpcWarFindRecord(orgId, userId, beginTime, endTime, this, 1);
  }

  @Override
  public void initData() {
    //修改状态栏颜色
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

    /**1.拿到一个月前的时间*/
    Calendar calendar = Calendar.getInstance();
    // Calendar clamps to the last valid day of the month. For example, March 31 minus one month
    // gives Feb 28 (Feb 29 in a leap year), not an invalid date.
    calendar.add(Calendar.MONTH, -1);
    Date time = calendar.getTime();
    datetime = new SimpleDateFormat("yyyy年MM月dd日").format(time);
    /**2.调用接口传递获取到的时间  beginTime，endTime*/
    beginTime = HelpUtil.getFirstLastDay(datetime, 1);
    // The flag picks which bound is returned: 1 is stored as beginTime and 0 as endTime. Both are
    // derived from the same datetime string.
    endTime = HelpUtil.getFirstLastDay(datetime, 0);
    sysCnpcWarFindRecord();

    /**自定义Spinner的适配器*/
    String[] datas = {"最近一月","最近三月","最近半年","最近一年","最近三年"};
    // The closed spinner uses item_select, while the open list uses the platform's simple dropdown
    // row.
    ArrayAdapter<String> adapter=new ArrayAdapter<>(this, R.layout.item_select,datas);
    //设置下拉列表的风格
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    //添加适配器
    acZsythreeRegularRecordSp.setAdapter(adapter);
    //选择监听
    acZsythreeRegularRecordSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Android also reports the initial selection, position 0, once the spinner is laid out, so
      // the one-month query runs through this path as well.
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Calendar calendar = Calendar.getInstance();
        // The positions follow the order of datas: 0→1, 1→3, 2→6, 3→12 and 4→36 months back. Any
        // other position leaves datetime unchanged, so the previous period is queried again.
        switch (position){
          case 0:
            calendar.add(Calendar.MONTH, -1);
            datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
            break;
          case 1:
            calendar.add(Calendar.MONTH, -3);
            datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
            break;
          case 2:
            calendar.add(Calendar.MONTH, -6);
            datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
            break;
          case 3:
            calendar.add(Calendar.MONTH, -12);
            datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
            break;
          case 4:
            calendar.add(Calendar.MONTH, -36);
            datetime = new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime());
            break;
        }
        // For example, choosing "最近三月" on June 15 sets datetime to March 15 of that year. That
        // string then yields the new beginTime and endTime.
        beginTime = HelpUtil.getFirstLastDay(datetime, 1);
        endTime = HelpUtil.getFirstLastDay(datetime, 0);
        //3.刷新数据
        sysCnpcWarFindRecord();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @OnClick(R.id.img_back)
  public void onClick() {
    finish();
  }

  @Override
  public void onSuccess(String response, Call call, Response response3, int id) {
    super.onSuccess(response, call, response3, id);
    // Only request id 1 is handled here; replies to any other id pass through super alone.
    switch (id) {
      case 1: //解析查询的记录数据集合
        ZSYRecordBean recordBean = JSON.parseObject(response, ZSYRecordBean.class);
        List<ZSYRecordBean.RowsBean> rows = recordBean.getRows();
        //1.设置适配器
        if (rows.size() > 0) {
          // A new layout manager and adapter are built on every reply, replacing whatever the list
          // showed before.
          LinearLayoutManager manager = new LinearLayoutManager(ZSYThreeRegularRecordActivity.this);
          acZsythreeRegularRecordRv.setLayoutManager(manager);
          ItemRegularRecordAdapter adapter = new ItemRegularRecordAdapter(ZSYThreeRegularRecordActivity.this, rows);
          acZsythreeRegularRecordRv.setAdapter(adapter);
        } else {
          acZsythreeRegularRecordRv.setAdapter(null);
        }
        break;
    }
  }

  @Override
  public void requestData() {
    //获取用户id 以及orgId
    userId = UserManger.getUserInfo().getData().getUserId();
    // Reads orgId from the private "StaticData" preferences and falls back to "" if the key was
    // never stored.
    orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
  }

  @Override
  public int getLayoutId() {
    return R.layout.ac_zsythree_regular_record;
  }

  /**--------------------------------------------------------------------------------------------------- 记录列表Adapter*/
  private class ItemRegularRecordAdapter extends RecyclerView.Adapter<ItemRegularRecordAdapter.ViewHolder> {
    private Context context;
    private List<ZSYRecordBean.RowsBean> lists;

    public ItemRegularRecordAdapter(Context context, List<ZSYRecordBean.RowsBean> lists) {
      this.context = context;
      this.lists = lists;
    }

    @Override
    public ItemRegularRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(context).inflate(R.layout.item_zsythree_regular_record, parent, false);
      //实例化viewholder
      ItemRegularRecordAdapter.ViewHolder viewHolder = new ItemRegularRecordAdapter.ViewHolder(v);
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemRegularRecordAdapter.ViewHolder holder, int position) {
      ZSYRecordBean.RowsBean rowsBean = lists.get(position);
      // Copied into a local per bind, so the click listener below opens the row it was bound with,
      // even after the holder is reused.
      long riuSn = rowsBean.getRiuSn();
      //操作时间
      String time = HelpUtil.getTime(new Date(rowsBean.getUpdateDate()), "yyyy年MM月dd日 HH:mm:ss");
      //2.填充数据
      holder.tvCreateTime.setText(time); //第一排  时间
      //油库地址
      holder.tvStartLocation.setText(rowsBean.getOilDepot());
      //加油站地址
      holder.tvEndLocation.setText(rowsBean.getGasStation());
      //3.设置点击
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //携带id跳转
          Bundle bundle = new Bundle();
          bundle.putLong("riuSn", riuSn);
          // Only riuSn travels to the detail screen, under the key "riuSn".
          startActivity(ZSYThreeRegularDetailActivity.class, bundle);
        }
      });
    }

    @Override
    public int getItemCount() {
      return lists.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
      private TextView tvCreateTime; //创建时间
      private TextView tvStartLocation; //起点
      private TextView tvEndLocation; //终点

      public ViewHolder(View view) {
        super(view);
        tvCreateTime = view.findViewById(R.id.tv_createTime);
        tvStartLocation = view.findViewById(R.id.tv_startLocation);
        tvEndLocation = view.findViewById(R.id.tv_endLocation);
      }
    }
  }/**-------------------------------------------------------------------------------------------------- 记录列表Adapter*/
}
