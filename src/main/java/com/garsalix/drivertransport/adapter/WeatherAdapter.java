/*
 * Multi-select list of weather conditions backed by choosedWeather, a shared list of chosen names.
 * Each bind sets an item's checked flag and icon from whether its name is in that list. A click
 * toggles the name in the list, then runs conflict checks against the clicked item. A check that
 * matches shows a toast, takes the name back out and flips the flag. Finally every row is redrawn.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;

import java.util.List;

public  class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder>{
    private Context context;
    private List<WeatherChooseItemBean> lists;
    /**
     * The caller's list object, changed in place by add and remove, so it holds the selection the
     * user made.
     */
    private List<String> choosedWeather;

    public WeatherAdapter(Context context, List<WeatherChooseItemBean> lists,List<String> choosedWeather) {
        this.context = context;
        this.lists = lists;
        this.choosedWeather=choosedWeather;
    }

    private void showToast(){
        Toast.makeText(context, "天气情况矛盾，不能同时勾选", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WeatherChooseItemBean item = lists.get(position);
        holder.tvWeather.setText(item.getWeather());
        // The bean's flag is overwritten from choosedWeather on every bind, so the list, not the
        // bean, decides what shows as chosen.
        if (choosedWeather.contains(item.getWeather())){
            holder.ivWeather.setImageResource(R.drawable.choosed);
            item.setChecked(true);
        }else{
            holder.ivWeather.setImageResource(R.drawable.unchoosen);
            item.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle happens before any check: a checked item's name is removed and an
                // unchecked one's is added.
                if(item.isChecked()){
                    choosedWeather.remove(item.getWeather());
                }else{
                    choosedWeather.add(item.getWeather());
                }
                // From here, item.isChecked() is true only when the name was just added.
                item.setChecked(!item.isChecked());


                // For example, with 晴天 chosen, clicking 雨雾 adds it, this test matches, and the
                // name is removed again with the flag flipped back. That leaves 晴天 as the only
                // choice.
                if((choosedWeather.contains("晴天")|| choosedWeather.contains("多云")) &&
                        (item.getWeather().equals("雨雾")|| item.getWeather().equals("冰雪")|| item.getWeather().equals("大风")||
                                item.getWeather().equals("沙尘")|| item.getWeather().equals("阴天"))){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }

                // Mirror of the previous rule: clicking 晴天 or 多云 while any of 雨雾, 冰雪, 大风, 沙尘 or 阴天
                // is chosen is undone.
                if((choosedWeather.contains("雨雾")|| choosedWeather.contains("冰雪")|| choosedWeather.contains("大风")||
                        choosedWeather.contains("沙尘")|| choosedWeather.contains("阴天")) && (item.getWeather().equals("晴天")|| item.getWeather().equals("多云"))){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }

                // 雨雾 and 冰雪 are not allowed with 高温, 沙尘 or 阴天. This block covers clicking one of
                // the latter three, and the next block covers the reverse order.
                if ((choosedWeather.contains("雨雾")|| choosedWeather.contains("冰雪"))&&(item.getWeather().equals("高温")||item.getWeather().equals("沙尘")|| item.getWeather().equals("阴天"))){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }

                if ((choosedWeather.contains("高温")||choosedWeather.contains("沙尘")|| choosedWeather.contains("阴天")) && (item.getWeather().equals("雨雾")|| item.getWeather().equals("冰雪"))){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }

                // 雨雾 and 冰雪 exclude each other: with one chosen, clicking the other adds it and
                // this block or the next removes it again.
                if (choosedWeather.contains("雨雾")&&item.getWeather().equals("冰雪")){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }

                if (choosedWeather.contains("冰雪")&&item.getWeather().equals("雨雾")){
                    showToast();
                    choosedWeather.remove(item.getWeather());
                    item.setChecked(!item.isChecked());
                }


                Log.e("测试", "onClick: "+item.isChecked() );
                // Redraws every row, so icons and bean flags are set again from choosedWeather.
                // This includes flags changed by the checks above.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_weather_choose,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivWeather;
        TextView tvWeather;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivWeather=itemView.findViewById(R.id.iv_weather);
            tvWeather=itemView.findViewById(R.id.tv_weather);
        }
    }
}
