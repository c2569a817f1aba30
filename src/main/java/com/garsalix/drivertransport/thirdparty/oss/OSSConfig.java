/*
 * Holds the endpoint and STS credentials for the Alibaba Cloud OSS SDK and builds an OSS client
 * from them. The constructor writes its values into public static fields, so all instances and any
 * other readers share the last values set. getOss reads those statics rather than copies kept per
 * instance.
 */
package com.garsalix.drivertransport.thirdparty.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public class OSSConfig {

    private Context context;
    public static String OSS_ENDPOINT = "";
    public static String OSS_ACCESS_KEY_ID = "*************";
    public static String OSS_ACCESS_KEY_SECRET = "*************";
    public static String SECURITY_TOKEN = "";

    public OSSConfig(Context context, String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        this.context = context;
        OSS_ENDPOINT = endpoint;
        OSS_ACCESS_KEY_ID = accessKeyId;
        OSS_ACCESS_KEY_SECRET = accessKeySecret;
        SECURITY_TOKEN = securityToken;
    }


    /**
     * Each call builds a new client from the static values as they are at that moment, so
     * constructing another OSSConfig changes what later calls use.
     */
    public OSS getOss() {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET, SECURITY_TOKEN);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 30 * 1000 gives 30 seconds.
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSS oss = new OSSClient(context, OSS_ENDPOINT, credentialProvider, conf);
        return oss;
    }
}
