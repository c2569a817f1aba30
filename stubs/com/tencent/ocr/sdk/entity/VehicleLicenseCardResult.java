// Stands in for Tencent OCR SDK's VehicleLicenseCardResult (com.tencent.ocr.sdk): what scans read from a vehicle licence, front and back.
package com.tencent.ocr.sdk.entity;

public class VehicleLicenseCardResult {

    private VehicleFrontInfo vehicleFrontInfo;
    private VehicleBackInfo vehicleBackInfo;

    public VehicleFrontInfo getVehicleFrontInfo() {
        return vehicleFrontInfo;
    }

    public VehicleBackInfo getVehicleBackInfo() {
        return vehicleBackInfo;
    }

    public void setVehicleBackInfo(VehicleBackInfo vehicleBackInfo) {
        this.vehicleBackInfo = vehicleBackInfo;
    }
}
