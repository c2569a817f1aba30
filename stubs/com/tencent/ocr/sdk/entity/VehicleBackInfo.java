// Stands in for Tencent OCR SDK's VehicleBackInfo (com.tencent.ocr.sdk): what a scan read from the back of a vehicle licence.
package com.tencent.ocr.sdk.entity;

public class VehicleBackInfo {

    private String plateNo;
    private String fileNo;
    private String allowNum;
    private String totalMass;
    private String curbWeight;
    private String loadQuality;
    private String externalSize;
    private String marks;
    private String record;
    private String totalQuasiMass;

    public String getPlateNo() {
        return plateNo;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getAllowNum() {
        return allowNum;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public String getLoadQuality() {
        return loadQuality;
    }

    public String getExternalSize() {
        return externalSize;
    }

    public String getMarks() {
        return marks;
    }

    public String getRecord() {
        return record;
    }

    public String getTotalQuasiMass() {
        return totalQuasiMass;
    }
}
