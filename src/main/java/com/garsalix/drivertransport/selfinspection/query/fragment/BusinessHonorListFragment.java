/*
 * Shows one category of an owner's honor records as a list: commendations, rewards, tasks,
 * financial support funds or undertaken projects. A caller builds the fragment through newIntent
 * with the JSON result and a category index. onCreateView inflates the layout and calls parseData,
 * which parses the JSON into OwnerHonorBean, takes the inner list at that index and hands it to
 * SelfinsHonorChildAdapter. The adapter binds every row with the labels and field mapping chosen
 * by that same index. ViewHolder caches seven label/content pairs and three optional row layouts
 * for each item.
 */
package com.garsalix.drivertransport.selfinspection.query.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.OwnerHonorBean;

import java.util.List;

/**
 * 业户表彰、奖励、任务、扶持资金及承担项目列表页面
 */
public class BusinessHonorListFragment extends Fragment {


  /**
   * Both views are found in onCreateView before parseData runs, because parseData reads them.
   */
  private RecyclerView rv;
  /**
   * A placeholder shown instead of the list when the chosen category has no rows.
   */
  private TextView acSelfInsIv;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_selfins_honor_list, container, false);
    rv = view.findViewById(R.id.rv);
    acSelfInsIv = view.findViewById(R.id.ac_self_ins_iv);
    // parseData must run after both findViewById calls, since it sets visibility and the adapter
    // on these fields.
    parseData();
    return view;
  }

  private void parseData() {
    // Both arguments are written by newIntent, and this method expects to find them in the
    // arguments bundle.
    String result = getArguments().getString("result");
    // The index is stored as a long and narrowed to int here. It selects both the inner list and
    // the adapter's field mapping.
    int index = (int) getArguments().getLong("index");
    // getRows returns one inner list per category. With index 3, for example, rows.get(index)
    // picks the fourth list, which is then shown with the support-fund labels.
    List<List<OwnerHonorBean.RowsBean>> rows = JSON.parseObject(result, OwnerHonorBean.class).getRows();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rv.setLayoutManager(layoutManager);
    List<OwnerHonorBean.RowsBean> honorBeans = rows.get(index);
    // An empty category hides the list and shows the placeholder. The adapter is still attached
    // and simply reports zero items.
    if(honorBeans.size() > 0){
      acSelfInsIv.setVisibility(View.GONE);
      rv.setVisibility(View.VISIBLE);
    }else{
      acSelfInsIv.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);
    }
    SelfinsHonorChildAdapter honorChildAdapter = new SelfinsHonorChildAdapter(getContext(), honorBeans,index);
    rv.setAdapter(honorChildAdapter);
  }


  /**
   * Called on an existing instance, but it returns a new fragment that carries the arguments; the
   * instance it is called on is not changed.
   */
  public Fragment newIntent(String result,long index) {
    Fragment fragment = new BusinessHonorListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("result", result);
    bundle.putLong("index", index);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * parentIndex is fixed for each adapter, so every row in one list takes the same switch branch,
   * and a recycled holder never keeps visibility settings from another category.
   */
  class SelfinsHonorChildAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<OwnerHonorBean.RowsBean> lists;
    private int parentIndex;

    @Override
    public int getItemCount() {
      return lists.size();
    }

    private SelfinsHonorChildAdapter(Context context, List<OwnerHonorBean.RowsBean> lists,int parentIndex) {
      this.context = context;
      this.lists = lists;
      this.parentIndex = parentIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,@SuppressLint("RecyclerView") int position) {
      // Each case sets the row labels and fills the matching content from the bean. A value
      // outside 0 to 4 binds nothing and leaves the item as inflated.
      switch (parentIndex){
        // Commendations use six rows, so layout6 is shown for the score and layout7 is hidden.
        case 0:
          //表彰
          holder.layout6.setVisibility(View.VISIBLE);
          holder.layout7.setVisibility(View.GONE);
          holder.hint1.setText("表彰文件标题");
          holder.content1.setText(lists.get(position).getCommendTitle());
          holder.hint2.setText("表彰文件文号");
          holder.content2.setText(lists.get(position).getCommendNo());
          holder.hint3.setText("表彰发布单位");
          holder.content3.setText(lists.get(position).getIssueAgency());
          holder.hint4.setText("表彰内容");
          holder.content4.setText(lists.get(position).getContent());
          holder.hint5.setText("发布日期");
          holder.content5.setText(lists.get(position).getIssueDate());
          holder.hint6.setText("加分");
          // The score gets the points suffix appended, so a score of 5 reads 5分.
          holder.content6.setText(lists.get(position).getScore() + "分");
          break;
        // Rewards and tasks fill five rows, so layouts 6 and 7 are both hidden.
        case 1:
          //奖励
          holder.layout6.setVisibility(View.GONE);
          holder.layout7.setVisibility(View.GONE);
          holder.hint1.setText("奖励项目名称");
          holder.content1.setText(lists.get(position).getProjectName());
          holder.hint2.setText("奖励发布单位");
          holder.content2.setText(lists.get(position).getIssueAgency());
          holder.hint3.setText("获奖日期");
          holder.content3.setText(lists.get(position).getRewardDate());
          holder.hint4.setText("奖励内容");
          holder.content4.setText(lists.get(position).getContent());
          holder.hint5.setText("加分");
          holder.content5.setText(lists.get(position).getScore()+ "分");
          break;
        case 2:
          //任务
          holder.layout6.setVisibility(View.GONE);
          holder.layout7.setVisibility(View.GONE);
          holder.hint1.setText("承担任务或事项名称");
          holder.content1.setText(lists.get(position).getTaskName());
          holder.hint2.setText("承担时间");
          holder.content2.setText(lists.get(position).getTaskDate());
          holder.hint3.setText("派遣单位");
          holder.content3.setText(lists.get(position).getDispatchOrg());
          holder.hint4.setText("完成情况");
          holder.content4.setText(lists.get(position).getCompletion());
          holder.hint5.setText("加分");
          holder.content5.setText(lists.get(position).getScore()+ "分");
          break;
        // Support funds hide layout6, show layout7 and fill all seven label/content pairs.
        case 3:
          //财政扶持资金
          holder.layout6.setVisibility(View.GONE);
          holder.layout7.setVisibility(View.VISIBLE);
          holder.hint1.setText("财政扶持资金名称");
          holder.content1.setText(lists.get(position).getFundName());
          holder.hint2.setText("获得扶持资金项目名称");
          holder.content2.setText(lists.get(position).getProjectName());
          holder.hint3.setText("获得扶持资金金额(万元)");
          holder.content3.setText(lists.get(position).getFundAmount());
          holder.hint4.setText("扶持资金发布文件标题");
          holder.content4.setText(lists.get(position).getIssueDocTitle());
          holder.hint5.setText("扶持资金发布文件文号");
          holder.content5.setText(lists.get(position).getIssueDocNo());
          holder.hint6.setText("批准机关全称");
          holder.content6.setText(lists.get(position).getApprovalAgency());
          holder.hint7.setText("批准日期");
          holder.content7.setText(lists.get(position).getApprovalDate());
          break;
        case 4:
          //承担项目
          holder.layout5.setVisibility(View.GONE);
          // Projects fill only four rows, so layout5 is hidden along with layouts 6 and 7. No
          // other case touches layout5, so in those categories it keeps the visibility it was
          // inflated with.
          holder.layout6.setVisibility(View.GONE);
          holder.layout7.setVisibility(View.GONE);
          holder.hint1.setText("承担项目名称");
          holder.content1.setText(lists.get(position).getProjectName());
          holder.hint2.setText("项目等级");
          // The project level is a numeric code: 1 shows 部级, 2 shows 省级, and any other value
          // leaves the content empty.
          if(lists.get(position).getProjectLevel() == 1){
            holder.content2.setText("部级");
          }else if(lists.get(position).getProjectLevel() == 2){
            holder.content2.setText("省级");
          }else{
            holder.content2.setText("");
          }
          holder.hint3.setText("建设情况");
          holder.content3.setText(lists.get(position).getConstruction());
          holder.hint4.setText("承担时间");
          holder.content4.setText(lists.get(position).getProjectDate());
          break;
      }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Every category inflates the same item layout; which rows appear is decided at bind time,
      // not by view type.
      View view = LayoutInflater.from(context).inflate(R.layout.item_honor_list_business, parent, false);
      return new ViewHolder(view);
    }
  }

  /**
   * Looks up the view references once per inflated item, so binding does not repeat the
   * findViewById calls.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout layout5;
    private LinearLayout layout6;
    private LinearLayout layout7;
    private TextView hint1;
    private TextView hint2;
    private TextView hint3;
    private TextView hint4;
    private TextView hint5;
    private TextView hint6;
    private TextView hint7;
    private TextView content1;
    private TextView content2;
    private TextView content3;
    private TextView content4;
    private TextView content5;
    private TextView content6;
    private TextView content7;

    public ViewHolder(View itemView) {
      super(itemView);
      layout5 = itemView.findViewById(R.id.layout5);
      layout6 = itemView.findViewById(R.id.layout6);
      layout7 = itemView.findViewById(R.id.layout7);
      hint1 = itemView.findViewById(R.id.hint1);
      hint2 = itemView.findViewById(R.id.hint2);
      hint3 = itemView.findViewById(R.id.hint3);
      hint4 = itemView.findViewById(R.id.hint4);
      hint5 = itemView.findViewById(R.id.hint5);
      hint6 = itemView.findViewById(R.id.hint6);
      hint7 = itemView.findViewById(R.id.hint7);
      content1 = itemView.findViewById(R.id.content1);
      content2 = itemView.findViewById(R.id.content2);
      content3 = itemView.findViewById(R.id.content3);
      content4 = itemView.findViewById(R.id.content4);
      content5 = itemView.findViewById(R.id.content5);
      content6 = itemView.findViewById(R.id.content6);
      content7 = itemView.findViewById(R.id.content7);
    }
  }

}
