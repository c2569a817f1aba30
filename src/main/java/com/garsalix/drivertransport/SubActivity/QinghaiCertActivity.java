/*
 * Only displays the activity_qinghaicert layout through TwoBaseAty; it loads no data and handles
 * no input of its own.
 */
package com.garsalix.drivertransport.SubActivity;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;

public class QinghaiCertActivity extends TwoBaseAty {


    @Override
    public void requestData() {


    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qinghaicert;
    }
}
