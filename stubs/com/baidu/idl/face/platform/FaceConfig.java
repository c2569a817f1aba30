// Stands in for the Baidu face SDK's FaceConfig (com.baidu.idl.face.platform): detection settings; the stand-in detects nothing, so they are not kept.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {

    public void setBlurnessValue(float value) {
    }

    public void setBrightnessValue(float value) {
    }

    public void setBrightnessMaxValue(float value) {
    }

    public void setOcclusionLeftEyeValue(float value) {
    }

    public void setOcclusionRightEyeValue(float value) {
    }

    public void setOcclusionNoseValue(float value) {
    }

    public void setOcclusionMouthValue(float value) {
    }

    public void setOcclusionLeftContourValue(float value) {
    }

    public void setOcclusionRightContourValue(float value) {
    }

    public void setOcclusionChinValue(float value) {
    }

    public void setHeadPitchValue(float value) {
    }

    public void setHeadYawValue(float value) {
    }

    public void setHeadRollValue(float value) {
    }

    public void setMinFaceSize(int size) {
    }

    public void setNotFaceValue(float value) {
    }

    public void setEyeClosedValue(float value) {
    }

    public void setCacheImageNum(int num) {
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
    }

    public void setLivenessRandom(boolean random) {
    }

    public void setSound(boolean sound) {
    }

    public void setScale(float scale) {
    }

    public void setCropHeight(int height) {
    }

    public void setCropWidth(int width) {
    }

    public void setEnlargeRatio(float ratio) {
    }

    public void setSecType(int secType) {
    }

    public void setTimeDetectModule(long millis) {
    }

    public void setFaceFarRatio(float ratio) {
    }

    public void setFaceClosedRatio(float ratio) {
    }
}
