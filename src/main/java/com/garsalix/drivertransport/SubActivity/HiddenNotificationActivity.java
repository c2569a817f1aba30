/*
 * Loads one organisation's notice card and lists its title/content pairs. requestData shows a
 * loading dialog and sends sysInformQuery for the orgId extra under request code 1. onSuccess
 * parses the reply with fastjson, sets the page title and keeps each pair whose title is
 * non-empty, while onFail falls back to an empty list. showCards then either shows the no-data
 * text or picks a one- or two-column grid and hands the pairs to CardAdapter, which renders each
 * content string as HTML.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysInformQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 风险告知卡：首页管理/双重预防 20200041 打开（extras orgId、userType）。显示企业维护的告知卡（与出车前
 * 岗位告知同一查询 sysInformQuery）：卡名作标题，标题不为空的各条以卡片列出。
 */
public class HiddenNotificationActivity extends TwoBaseAty {

    /**
     * Set in initData and read by the response callbacks below.
     */
    private TextView tvTitle;
    private TextView tvNodata;
    private RecyclerView rvCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_notification;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        tvTitle = findViewById(R.id.tv_title);
        tvNodata = findViewById(R.id.tv_nodata);
        rvCard = findViewById(R.id.rv_card);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Needs launch extras, because a null getExtras() would throw here. Request code 1 is the
        // code onSuccess checks for.
        new Login().sysInformQuery(getIntent().getExtras().getString("orgId"), this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Dismissed before parsing, so a reply that fails to parse still leaves no dialog on
        // screen.
        dismissLoadingDialog();
        if (requestCode == 1) {
            // A reply without data leaves the list empty and the title unchanged, which ends in
            // the no-data view.
            SysInformQueryBean.DataBean data = JSON.parseObject(result, SysInformQueryBean.class).getData();
            List<String[]> cards = new ArrayList<>();
            if (data != null) {
                tvTitle.setText(data.getInformName());
                // Six title/content pairs flattened: a title at each even index and its content at
                // the next odd index.
                String[] args = {data.getInformTitle1(), data.getInformContent1(), data.getInformTitle2(), data.getInformContent2(),
                        data.getInformTitle3(), data.getInformContent3(), data.getInformTitle4(), data.getInformContent4(),
                        data.getInformTitle5(), data.getInformContent5(), data.getInformTitle6(), data.getInformContent6()};
                // Steps by two over the pairs. For example, with titles 1 and 3 set and title 2
                // empty, cards holds pairs 1 and 3, and pair 3 becomes the second card. A null
                // content becomes "" so showCards and Html.fromHtml never receive null.
                for (int i = 0; i < args.length; i += 2) {
                    if (!TextUtils.isEmpty(args[i])) {
                        cards.add(new String[]{args[i], args[i + 1] == null ? "" : args[i + 1]});
                    }
                }
            }
            showCards(cards);
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // A failed request shows the same no-data view as an empty reply.
        showCards(new ArrayList<String[]>());
    }

    /**
     * Long first content (over 100 characters) gives one left-aligned column, else two centred
     * columns, as the cards before a check show them.
     */
    private void showCards(List<String[]> cards) {
        if (cards.isEmpty()) {
            rvCard.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
            return;
        }
        rvCard.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
        // Only the first card decides, and the length counts raw characters including any HTML
        // tags. A first content of 150 characters gives every card one left-aligned column; 80
        // characters gives two centred columns even if later cards are long.
        boolean wide = cards.get(0)[1].length() > 100;
        rvCard.setLayoutManager(new GridLayoutManager(this, wide ? 1 : 2));
        rvCard.setAdapter(new CardAdapter(cards, wide));
    }

    /**
     * Non-static, so it can use the activity as the inflation context.
     */
    private class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

        private final List<String[]> cards;
        private final boolean wide;

        CardAdapter(List<String[]> cards, boolean wide) {
            this.cards = cards;
            this.wide = wide;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return new ViewHolder(LayoutInflater.from(HiddenNotificationActivity.this).inflate(R.layout.item_two_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvTitle.setText(cards.get(position)[0]);
            // Gravity follows the column choice made in showCards.
            holder.tvContent.setGravity(wide ? Gravity.LEFT : Gravity.CENTER);
            // Content is parsed as HTML, so markup in the card text appears as formatting rather
            // than raw tags.
            holder.tvContent.setText(Html.fromHtml(cards.get(position)[1]));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvTitle;
            private final TextView tvContent;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_tv_title);
                tvContent = itemView.findViewById(R.id.item_tv_content);
            }
        }
    }
}
