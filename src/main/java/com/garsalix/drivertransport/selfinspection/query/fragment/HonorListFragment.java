/*
 * Shows one category of honor records as a list: commendations, rewards or tasks. newIntent packs
 * the JSON result and the category index into the fragment's arguments. onCreateView inflates the
 * layout and finds the list and the placeholder, then parseData parses the JSON into
 * SelfinsHonorListBean, picks the inner list at that index and attaches SelfinsHonorChildAdapter.
 * The adapter's single index decides the labels and field mapping for every row. ViewHolder caches
 * six label/content pairs plus the optional sixth row.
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
import com.garsalix.drivertransport.bean.SelfinsHonorListBean;

import java.util.List;

/**
 * 表彰、奖励及承担任务列表
 */
public class HonorListFragment extends Fragment {


  /**
   * Found in onCreateView before parseData uses it.
   */
  private RecyclerView rv;
  /**
   * A placeholder shown when the chosen category is empty.
   */
  private TextView acSelfIv;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_selfins_honor_list, container, false);
    rv = view.findViewById(R.id.rv);
    acSelfIv = view.findViewById(R.id.ac_self_ins_iv);
    parseData();
    return view;
  }

  private void parseData() {
    String result = getArguments().getString("result");
    // newIntent stores the index as a long, and it is narrowed to int here. It picks both the
    // inner list and the adapter's case.
    int index = (int) getArguments().getLong("index");
    // Rows holds one list per category; index 1, for example, selects the second list and the
    // reward labels.
    List<List<SelfinsHonorListBean.RowsBean>> rows = JSON.parseObject(result, SelfinsHonorListBean.class).getRows();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rv.setLayoutManager(layoutManager);
    List<SelfinsHonorListBean.RowsBean> rowsBeans = rows.get(index);
    // An empty list swaps the RecyclerView for the placeholder. The adapter is attached either way
    // and reports zero items when the list is empty.
    if(rowsBeans.size() > 0){
      acSelfIv.setVisibility(View.GONE);
      rv.setVisibility(View.VISIBLE);
    }else{
      acSelfIv.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);
    }
    SelfinsHonorChildAdapter honorChildAdapter = new SelfinsHonorChildAdapter(getContext(), rowsBeans,index);
    rv.setAdapter(honorChildAdapter);
  }


  /**
   * Builds a new fragment rather than setting up the instance it is called on.
   */
  public Fragment newIntent(String result,long index) {
    Fragment fragment = new HonorListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("result", result);
    bundle.putLong("index", index);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Handles only the first three categories and toggles only layout6, so every other row keeps the
   * visibility it was inflated with.
   */
  class SelfinsHonorChildAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<SelfinsHonorListBean.RowsBean> lists;
    private int parentIndex;

    @Override
    public int getItemCount() {
      return lists.size();
    }

    private SelfinsHonorChildAdapter(Context context, List<SelfinsHonorListBean.RowsBean> lists,int parentIndex) {
      this.context = context;
      this.lists = lists;
      this.parentIndex = parentIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,@SuppressLint("RecyclerView") int position) {
      // Index values other than 0, 1 or 2 bind nothing and leave the item as inflated.
      switch (parentIndex){
        // Commendations show the sixth row for the score; rewards and tasks hide it because they
        // use five rows.
        case 0:
          //表彰
          holder.layout6.setVisibility(View.VISIBLE);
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
          // The score gets the points suffix, so a score of 3 becomes 3分.
          holder.content6.setText(lists.get(position).getScore() + "分");
          break;
        case 1:
          //奖励
          holder.layout6.setVisibility(View.GONE);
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
      }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Uses the same item layout as BusinessHonorListFragment, but binds only the rows this
      // adapter handles.
      View view = LayoutInflater.from(context).inflate(R.layout.item_honor_list_business, parent, false);
      return new ViewHolder(view);
    }
  }

  /**
   * Resolves the views once per item; layout5 and layout7 in the shared layout are not looked up
   * here.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout layout6;
    private TextView hint1;
    private TextView hint2;
    private TextView hint3;
    private TextView hint4;
    private TextView hint5;
    private TextView hint6;
    private TextView content1;
    private TextView content2;
    private TextView content3;
    private TextView content4;
    private TextView content5;
    private TextView content6;

    public ViewHolder(View itemView) {
      super(itemView);
      layout6 = itemView.findViewById(R.id.layout6);
      hint1 = itemView.findViewById(R.id.hint1);
      hint2 = itemView.findViewById(R.id.hint2);
      hint3 = itemView.findViewById(R.id.hint3);
      hint4 = itemView.findViewById(R.id.hint4);
      hint5 = itemView.findViewById(R.id.hint5);
      hint6 = itemView.findViewById(R.id.hint6);
      content1 = itemView.findViewById(R.id.content1);
      content2 = itemView.findViewById(R.id.content2);
      content3 = itemView.findViewById(R.id.content3);
      content4 = itemView.findViewById(R.id.content4);
      content5 = itemView.findViewById(R.id.content5);
      content6 = itemView.findViewById(R.id.content6);
    }
  }

}
