/*
 * Extends TwoBaseAty with empty requestData and initData hooks and a getLayoutId that returns 0,
 * so it supplies no layout or data.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import com.garsalix.drivertransport.activity.TwoBaseAty;

public class NewHiddentroubleinvestigationTestActivity extends TwoBaseAty
{

    @Override
    public void requestData()
    {

    }

    @Override
    public int getLayoutId()
    {
        return 0;
    }

    @Override
    public void initData()
    {

    }
}
