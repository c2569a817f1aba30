// Stands in for the Baidu face SDK's FaceStatusNewEnum (com.baidu.idl.face.platform): how a liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
