/*
 * Immutable set of thresholds for face-quality checks. The nine-argument constructor fills
 * thirteen fields by giving paired or related parts one shared value, and the getters return
 * exactly those values.
 */
package com.garsalix.drivertransport.thirdparty.facerecognition.model;

/**
 * 人脸质量检测阈值：模糊度、光照、各部位遮挡（0~1）和头部姿态角（度）
 */
public class QualityConfig {

    /**
     * No setters exist, so the values stay as the constructor set them.
     */
    private float blur;
    private int minIllum;
    private int maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private int pitch;
    private int yaw;
    private int roll;

    /**
     * One eye value feeds both eyes, one contour value feeds both contours, and one angle feeds
     * pitch, yaw and roll. For example, (0.7f, 40, 200, 0.5f, 0.5f, 0.5f, 0.8f, 0.6f, 20) gives
     * both eyes, the nose and the mouth 0.5, both contours 0.8, chin 0.6, and pitch, yaw and roll
     * 20.
     */
    public QualityConfig(float blur, int minIllum, int maxIllum, float eyeOcclusion, float noseOcclusion,
                         float mouseOcclusion, float contourOcclusion, float chinOcclusion, int angle) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        // Left and right eyes always receive the same value, so their getters cannot differ.
        this.leftEyeOcclusion = eyeOcclusion;
        this.rightEyeOcclusion = eyeOcclusion;
        this.noseOcclusion = noseOcclusion;
        this.mouseOcclusion = mouseOcclusion;
        this.leftContourOcclusion = contourOcclusion;
        this.rightContourOcclusion = contourOcclusion;
        this.chinOcclusion = chinOcclusion;
        // All three head angles share one limit in degrees.
        this.pitch = angle;
        this.yaw = angle;
        this.roll = angle;
    }

    public float getBlur() {
        return blur;
    }

    public int getMinIllum() {
        return minIllum;
    }

    public int getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
