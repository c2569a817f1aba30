/*
 * Lists the score-education records for one driver and lets each record be handed off to the
 * learning screen. initData takes orgId, idcNo and userId from the launching intent, and
 * requestData sends queryScoreEducList with request code 1 and this activity as the callback.
 * onSuccess parses the reply into rows, switches between the list and an empty-state text and sets
 * a new adapter; onFail for code 1 shows a dialog that closes the screen. Tapping a row's apply
 * button stores that row's scoreEducId in shared preferences and starts IllegalLearningActivity.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsScoreEducListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionScoreEducListActivity extends TwoBaseAty {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.ac_self_ins_edu_list_rv)
  RecyclerView acSelfInsEduListRv;
  @BindView(R.id.ac_self_ins_iv)
  TextView acSelfInsIv;
  /**
   * Set once in initData and used only for the list query; the row click reads its own org values
   * from preferences.
   */
  private String orgId, idcNo, userId;
  @Override
  public int getLayoutId() {
    return R.layout.activity_selfinspection_scoreeduc_list;
  }

  @Override
  public void initData() {
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    Bundle bundle = getIntent().getExtras();
    orgId = bundle.getString("orgId");
    idcNo = bundle.getString("idcNo");
    userId = bundle.getString("userId");
  }

  @Override
  public void requestData(){
    // Shown before the query; onSuccess dismisses it for request 1.
    showLoadingDialog("");
    new Login().queryScoreEducList(userId, orgId, idcNo, this, 1);
  }
  /**
   * Only the back image has a click binding here, so the handler needs no view parameter.
   */
  @OnClick(R.id.img_back)
  public void onClick() {
    finish();
  }

  @Override
  public void onFail(int flag, String key, String str, String call, int request) {
    super.onFail(flag, key, str, call, request);
    // A failed list query (code 1) gets a dialog whose only button also finishes the activity;
    // other codes use the shared helper dialog.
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
      SelfinsScoreEducListBean bean = JSON.parseObject(json, SelfinsScoreEducListBean.class);
      List<SelfinsScoreEducListBean.RowsBean> lists = bean.getRows();
      // With no rows the empty-state text replaces the list; the adapter is still installed, with
      // nothing to show.
      if (lists.size() > 0) {
        acSelfInsIv.setVisibility(View.GONE);
        acSelfInsEduListRv.setVisibility(View.VISIBLE);
      } else {
        acSelfInsIv.setVisibility(View.VISIBLE);
        acSelfInsEduListRv.setVisibility(View.GONE);
      }
      // A new layout manager and adapter are set on every success, so the list always reflects
      // only the latest reply.
      LinearLayoutManager layoutManager = new LinearLayoutManager(SelfinspectionScoreEducListActivity.this);
      acSelfInsEduListRv.setLayoutManager(layoutManager);
      SelfinsScoreEduListAdapter adapter = new SelfinsScoreEduListAdapter(this, lists);
      acSelfInsEduListRv.setAdapter(adapter);
    }
  }

  class SelfinsScoreEduListAdapter extends RecyclerView.Adapter<SelfinsScoreEduListAdapter.ViewHolder> {
    private Context context;
    private List<SelfinsScoreEducListBean.RowsBean> lists;

    public SelfinsScoreEduListAdapter(Context context, List<SelfinsScoreEducListBean.RowsBean> lists) {
      this.context = context;
      this.lists = lists;
    }

    @Override
    public int getItemCount() {
      return lists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
      // The fifth row is hidden and the apply button shown on every bind, because holders are
      // reused across positions.
      holder.layout5.setVisibility(View.GONE);
      holder.applyRepaire.setVisibility(View.VISIBLE);

      holder.hint1.setText("从业人员姓名：");
      holder.hint2.setText("评定年度：");
      holder.hint3.setText("记分日期：");
      holder.hint4.setText("累积记分：");
      holder.content1.setText(lists.get(position).getPracName());
      // Year and score get the 年 and 分 suffixes; for example, a score of 6 shows as "6分".
      holder.content2.setText(lists.get(position).getCreditYear() + "年");
      holder.content3.setText(lists.get(position).getRecordTime());
      holder.content4.setText(lists.get(position).getScore() + "分");

      // A new listener is attached on each bind and uses the position captured at that bind to
      // pick the row's record.
      holder.applyRepaire.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Org name, org id and adId come from the "StaticData" preferences and default to empty
          // strings when absent. This local orgId hides the activity's field of the same name.
          SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
          String orgName = sharedPreferences.getString("orgName", "");
          String orgId = sharedPreferences.getString("orgId", "");
          String adId = sharedPreferences.getString("adId", "");

          // The chosen record id is passed through its own preferences file, not the bundle.
          // commit returns only after the write finishes.
          SharedPreferences sharedPreferencesB = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", Context.MODE_PRIVATE);
          SharedPreferences.Editor editor = sharedPreferencesB.edit();
          editor.putString("scoreEducId", lists.get(position).getScoreEducId());
          editor.commit();
          Bundle bundle = new Bundle();
          bundle.putString("orgName", orgName);
          bundle.putString("orgId", orgId);
          bundle.putString("adId", adId);
          // jumpType is fixed to "eduList" for every launch from this list.
          bundle.putString("jumpType", "eduList");
          startActivity(IllegalLearningActivity.class, bundle);

        }
      });
    }

    @Override
    public SelfinsScoreEduListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_selfins_scoreedulist, parent, false);
      ViewHolder holder = new ViewHolder(view);
      return holder;
    }

    /**
     * Holds the apply button, the fifth row and six label/value pairs, looked up once when the
     * holder is created; onBindViewHolder fills only the first four pairs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
      private TextView applyRepaire;
      private LinearLayout layout5;
      private TextView hint1, hint2, hint3, hint4, hint5, hint6, content1, content2, content3, content4, content5, content6;

      public ViewHolder(View itemView) {
        super(itemView);
        applyRepaire = itemView.findViewById(R.id.tv_selfins_edu_apply_repaire);
        layout5 = itemView.findViewById(R.id.ll_selfins_8);

        hint1 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_1);
        hint2 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_2);
        hint3 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_3);
        hint4 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_4);
        hint5 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_5);
        hint6 = itemView.findViewById(R.id.tv_selfins_edu_content_hint_6);

        content1 = itemView.findViewById(R.id.tv_selfins_edu_content_content_1);
        content2 = itemView.findViewById(R.id.tv_selfins_edu_content_content_2);
        content3 = itemView.findViewById(R.id.tv_selfins_edu_content_content_3);
        content4 = itemView.findViewById(R.id.tv_selfins_edu_content_content_4);
        content5 = itemView.findViewById(R.id.tv_selfins_edu_content_content_5);
        content6 = itemView.findViewById(R.id.tv_selfins_edu_content_content_6);
      }
    }
  }
}
