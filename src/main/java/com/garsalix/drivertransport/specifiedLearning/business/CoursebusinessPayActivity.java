/*
 * Supplies only the activity_coursebusiness_pay layout to TwoBaseAty; its initData and requestData
 * hooks do nothing.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;

public class CoursebusinessPayActivity extends TwoBaseAty {


    @Override
    public int getLayoutId() {
        return R.layout.activity_coursebusiness_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
