/*
 * Activity that inflates R.layout.ac_subprejob_record. Its back image, RecyclerView and record
 * text view are bound through SubprejobRecordActivity_ViewBinding, which sends back-image taps to
 * onClick().
 */
package com.garsalix.drivertransport.prejobtraining;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;

//岗前培训记录
public class SubprejobRecordActivity extends TwoBaseAty{
    @BindView(R.id.ac_subprejob_record_iv_back)
    ImageView acSubPrejobRecordIvBack;
    @BindView(R.id.ac_subprejob_record_rv)
    RecyclerView acSubPrejobRecordRv;
    @BindView(R.id.ac_subprejob_record_tv_record)
    TextView acSubPrejobRecordTvRecord;

    /**
     * Supplies the layout, which must hold the three ids the binding class looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ac_subprejob_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }


    @OnClick(R.id.ac_subprejob_record_iv_back)
    public void onClick() {

    }

}
