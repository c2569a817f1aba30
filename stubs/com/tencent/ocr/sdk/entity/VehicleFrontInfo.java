// Stands in for Tencent OCR SDK's VehicleFrontInfo (com.tencent.ocr.sdk): what a scan read from the front of a vehicle licence.
package com.tencent.ocr.sdk.entity;

public class VehicleFrontInfo {

    private String plateNo;
    private String vehicleType;
    private String owner;
    private String address;
    private String useCharacter;
    private String model;
    private String vin;
    private String engineNo;
    private String registerDate;
    private String issueDate;
    private String seal;

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getOwner() {
        return owner;
    }

    public String getAddress() {
        return address;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public String getModel() {
        return model;
    }

    public String getVin() {
        return vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getSeal() {
        return seal;
    }
}
