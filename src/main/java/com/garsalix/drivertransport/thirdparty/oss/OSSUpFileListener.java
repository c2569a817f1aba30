/*
 * Receives the outcome of an upload: onSuccess gets the bean, and onFail gets a result message
 * plus the bean.
 */
package com.garsalix.drivertransport.thirdparty.oss;

import com.garsalix.drivertransport.bean.WriterBean;

/**
 * 文件上传到OSS的结果回调；bean 为获取上传凭证时返回的数据（含上传后的访问地址）
 */
public interface OSSUpFileListener {

    void onSuccess(WriterBean bean);

    void onFail(String result, WriterBean bean);
}
