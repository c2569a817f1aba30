/*
 * Holds one response envelope: a long code, a message, a boolean result flag, an untyped data
 * payload, a long total and a list of nested RowsBean records. Values go in only through the
 * setters and come back unchanged through the getters, except that every String-typed getter turns
 * a stored null into an empty string. The class does no validation or conversion, keeps no shared
 * state beyond its own fields, and needs no order of calls, since each field is set and read on
 * its own. RowsBean repeats this plain pattern for a single row, with three long fields, six
 * String fields and the rest typed Object.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every long at 0, result at false and every
 * reference field, rows included, at null until a setter runs.
 */
public class VehicleFindForTBean {

    /**
     * Kept apart from rows: nothing here checks total against rows.size(), so a caller who needs
     * the real list length should read getRows and handle null.
     */
    private long total;
    /**
     * A primitive long reads as 0 both when it was never set and when 0 was set, so callers cannot
     * tell the two apart from this getter.
     */
    private long code;
    private String msg;
    private boolean result;
    /**
     * Typed Object, so it can hold any value or null; a caller has to test it with instanceof
     * before casting, or a wrong guess throws ClassCastException at the cast.
     */
    private Object data;
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Returns an empty string in place of null, so callers can call length or equals without a
     * null check; the field itself stays null, and setMsg(null) followed by getMsg() still gives
     * "".
     */
    public String getMsg() {
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the very list passed to setRows, not a copy, so changes made through either
     * reference are seen through both; it is null until setRows runs.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a row can be created without an outer VehicleFindForTBean instance. Only plateNo,
     * orgId, orgName, color and vid are Strings with the empty-string default; mark, creationDate
     * and vtId are primitive longs that read 0 when unset; every other field is Object and comes
     * back exactly as set, null included.
     */
    public static class RowsBean {

        private long mark;
        /**
         * Typed Object rather than String, so getVin gives no empty-string default and may return
         * null or any other type.
         */
        private Object vin;
        private String plateNo;
        private String orgId;
        private String orgName;
        private String color;
        /**
         * A plain long with no unit or conversion applied here; it reads 0 when never set, so
         * sorting rows by it puts unset rows first in ascending order.
         */
        private long creationDate;
        private String vid;
        private long vtId;
        /**
         * From here to the end of the field list every field is Object; none is converted or
         * defaulted, so each getter returns null until its setter runs.
         */
        private Object engineModel;
        private Object engineNo;
        private Object productionDate;
        private Object businessScope;
        private Object axleNo;
        private Object ptId;
        private Object ptName;
        private Object esId;
        private Object esName;
        private Object feMark;
        private Object spMark;
        private Object domesticMark;
        private Object dName;
        private Object manufacturer;
        private Object insSeatNo;
        private Object approvedPassenger;
        private Object approvedLoad;
        private Object curbMass;
        private Object totalMass;
        private Object tractionMass;
        private Object resultCode;
        private Object engineDisplacement;
        private Object absMark;
        private Object acsMark;
        private Object batteryType;
        private Object brakeMode;
        private Object brandModel;
        private Object chassisModel;
        private Object ciCapacity;
        private Object ciHeight;
        private Object ciLength;
        private Object ciWidth;
        private Object driveMotorModel;
        private Object engineNetPower;
        private Object errorCode;
        private Object errorMsg;
        private Object firmVNo;
        private Object fwBrakeType;
        private Object motorPower;
        private Object ownerAddress;
        private Object ownerIdc;
        private Object ownerName;
        private Object ownerPhone;
        private Object retarderMark;
        private Object rwBrakeType;
        private Object tireNo;
        private Object tireSpec;
        private Object transmissionType;
        private Object vColor;
        private Object vehPhotoUrl1;
        private Object vehPhotoUrl2;
        private Object vehPhotoUrl3;
        private Object vehTypeName;
        private Object voHeight;
        private Object voLength;
        private Object voWidth;
        private Object vtName;
        private Object wedgeMark;
        private Object wheelbase;
        private Object wsignMark;

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        /**
         * Returns the raw stored value; unlike getPlateNo there is no null-to-empty substitution,
         * so callers must check for null themselves.
         */
        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        /**
         * For example, after setPlateNo(null) this returns "", and after setPlateNo("") it also
         * returns "", so isEmpty() on the result covers both missing and blank values.
         */
        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Same null-to-"" rule as getPlateNo, so an unset orgId and an empty orgId look the same
         * to callers.
         */
        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns "" for a null orgName, matching the other String getters in this row.
         */
        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * Returns "" when color is null; this String field is separate from the Object field
         * vColor, and neither setter touches the other.
         */
        public String getColor() {
            return color==null?"":color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Returns "" for a null vid, so a caller cannot use a null result to tell that vid was
         * never set.
         */
        public String getVid() {
            return vid==null?"":vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        /**
         * Primitive long, 0 by default, stored apart from the Object-typed vtName field; nothing
         * here keeps the two consistent.
         */
        public long getVtId() {
            return vtId;
        }

        public void setVtId(long vtId) {
            this.vtId = vtId;
        }

        public Object getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(Object engineModel) {
            this.engineModel = engineModel;
        }

        public Object getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(Object engineNo) {
            this.engineNo = engineNo;
        }

        public Object getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(Object productionDate) {
            this.productionDate = productionDate;
        }

        public Object getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(Object businessScope) {
            this.businessScope = businessScope;
        }

        public Object getAxleNo() {
            return axleNo;
        }

        public void setAxleNo(Object axleNo) {
            this.axleNo = axleNo;
        }

        public Object getPtId() {
            return ptId;
        }

        public void setPtId(Object ptId) {
            this.ptId = ptId;
        }

        public Object getPtName() {
            return ptName;
        }

        public void setPtName(Object ptName) {
            this.ptName = ptName;
        }

        public Object getEsId() {
            return esId;
        }

        public void setEsId(Object esId) {
            this.esId = esId;
        }

        public Object getEsName() {
            return esName;
        }

        public void setEsName(Object esName) {
            this.esName = esName;
        }

        public Object getFeMark() {
            return feMark;
        }

        public void setFeMark(Object feMark) {
            this.feMark = feMark;
        }

        public Object getSpMark() {
            return spMark;
        }

        public void setSpMark(Object spMark) {
            this.spMark = spMark;
        }

        public Object getDomesticMark() {
            return domesticMark;
        }

        public void setDomesticMark(Object domesticMark) {
            this.domesticMark = domesticMark;
        }

        /**
         * Under java.beans naming rules, the get/set pair DName defines a property named DName,
         * not dName, because the first two letters after get are both capitals; tools that follow
         * those rules will not match it to the field name dName.
         */
        public Object getDName() {
            return dName;
        }

        public void setDName(Object dName) {
            this.dName = dName;
        }

        public Object getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(Object manufacturer) {
            this.manufacturer = manufacturer;
        }

        public Object getInsSeatNo() {
            return insSeatNo;
        }

        public void setInsSeatNo(Object insSeatNo) {
            this.insSeatNo = insSeatNo;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public Object getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(Object approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public Object getCurbMass() {
            return curbMass;
        }

        public void setCurbMass(Object curbMass) {
            this.curbMass = curbMass;
        }

        public Object getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(Object totalMass) {
            this.totalMass = totalMass;
        }

        public Object getTractionMass() {
            return tractionMass;
        }

        public void setTractionMass(Object tractionMass) {
            this.tractionMass = tractionMass;
        }

        /**
         * A per-row value held apart from the envelope's long code; nothing in these classes
         * relates the two.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getEngineDisplacement() {
            return engineDisplacement;
        }

        public void setEngineDisplacement(Object engineDisplacement) {
            this.engineDisplacement = engineDisplacement;
        }

        public Object getAbsMark() {
            return absMark;
        }

        public void setAbsMark(Object absMark) {
            this.absMark = absMark;
        }

        public Object getAcsMark() {
            return acsMark;
        }

        public void setAcsMark(Object acsMark) {
            this.acsMark = acsMark;
        }

        public Object getBatteryType() {
            return batteryType;
        }

        public void setBatteryType(Object batteryType) {
            this.batteryType = batteryType;
        }

        public Object getBrakeMode() {
            return brakeMode;
        }

        public void setBrakeMode(Object brakeMode) {
            this.brakeMode = brakeMode;
        }

        public Object getBrandModel() {
            return brandModel;
        }

        public void setBrandModel(Object brandModel) {
            this.brandModel = brandModel;
        }

        public Object getChassisModel() {
            return chassisModel;
        }

        public void setChassisModel(Object chassisModel) {
            this.chassisModel = chassisModel;
        }

        public Object getCiCapacity() {
            return ciCapacity;
        }

        public void setCiCapacity(Object ciCapacity) {
            this.ciCapacity = ciCapacity;
        }

        public Object getCiHeight() {
            return ciHeight;
        }

        public void setCiHeight(Object ciHeight) {
            this.ciHeight = ciHeight;
        }

        public Object getCiLength() {
            return ciLength;
        }

        public void setCiLength(Object ciLength) {
            this.ciLength = ciLength;
        }

        public Object getCiWidth() {
            return ciWidth;
        }

        public void setCiWidth(Object ciWidth) {
            this.ciWidth = ciWidth;
        }

        public Object getDriveMotorModel() {
            return driveMotorModel;
        }

        public void setDriveMotorModel(Object driveMotorModel) {
            this.driveMotorModel = driveMotorModel;
        }

        public Object getEngineNetPower() {
            return engineNetPower;
        }

        public void setEngineNetPower(Object engineNetPower) {
            this.engineNetPower = engineNetPower;
        }

        /**
         * Like resultCode, a per-row Object unrelated to the outer code and msg fields; it is
         * returned as set, with no empty default.
         */
        public Object getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public Object getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(Object errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Object getFirmVNo() {
            return firmVNo;
        }

        public void setFirmVNo(Object firmVNo) {
            this.firmVNo = firmVNo;
        }

        public Object getFwBrakeType() {
            return fwBrakeType;
        }

        public void setFwBrakeType(Object fwBrakeType) {
            this.fwBrakeType = fwBrakeType;
        }

        public Object getMotorPower() {
            return motorPower;
        }

        public void setMotorPower(Object motorPower) {
            this.motorPower = motorPower;
        }

        public Object getOwnerAddress() {
            return ownerAddress;
        }

        public void setOwnerAddress(Object ownerAddress) {
            this.ownerAddress = ownerAddress;
        }

        public Object getOwnerIdc() {
            return ownerIdc;
        }

        public void setOwnerIdc(Object ownerIdc) {
            this.ownerIdc = ownerIdc;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public Object getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(Object ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public Object getRetarderMark() {
            return retarderMark;
        }

        public void setRetarderMark(Object retarderMark) {
            this.retarderMark = retarderMark;
        }

        public Object getRwBrakeType() {
            return rwBrakeType;
        }

        public void setRwBrakeType(Object rwBrakeType) {
            this.rwBrakeType = rwBrakeType;
        }

        public Object getTireNo() {
            return tireNo;
        }

        public void setTireNo(Object tireNo) {
            this.tireNo = tireNo;
        }

        public Object getTireSpec() {
            return tireSpec;
        }

        public void setTireSpec(Object tireSpec) {
            this.tireSpec = tireSpec;
        }

        public Object getTransmissionType() {
            return transmissionType;
        }

        public void setTransmissionType(Object transmissionType) {
            this.transmissionType = transmissionType;
        }

        /**
         * Follows the same java.beans rule as getDName, so the property name is VColor; it is an
         * Object field independent of the String color field.
         */
        public Object getVColor() {
            return vColor;
        }

        public void setVColor(Object vColor) {
            this.vColor = vColor;
        }

        /**
         * The three photo fields are independent Objects; setting one leaves the other two as they
         * were.
         */
        public Object getVehPhotoUrl1() {
            return vehPhotoUrl1;
        }

        public void setVehPhotoUrl1(Object vehPhotoUrl1) {
            this.vehPhotoUrl1 = vehPhotoUrl1;
        }

        public Object getVehPhotoUrl2() {
            return vehPhotoUrl2;
        }

        public void setVehPhotoUrl2(Object vehPhotoUrl2) {
            this.vehPhotoUrl2 = vehPhotoUrl2;
        }

        public Object getVehPhotoUrl3() {
            return vehPhotoUrl3;
        }

        public void setVehPhotoUrl3(Object vehPhotoUrl3) {
            this.vehPhotoUrl3 = vehPhotoUrl3;
        }

        public Object getVehTypeName() {
            return vehTypeName;
        }

        public void setVehTypeName(Object vehTypeName) {
            this.vehTypeName = vehTypeName;
        }

        public Object getVoHeight() {
            return voHeight;
        }

        public void setVoHeight(Object voHeight) {
            this.voHeight = voHeight;
        }

        public Object getVoLength() {
            return voLength;
        }

        public void setVoLength(Object voLength) {
            this.voLength = voLength;
        }

        public Object getVoWidth() {
            return voWidth;
        }

        public void setVoWidth(Object voWidth) {
            this.voWidth = voWidth;
        }

        public Object getVtName() {
            return vtName;
        }

        public void setVtName(Object vtName) {
            this.vtName = vtName;
        }

        public Object getWedgeMark() {
            return wedgeMark;
        }

        public void setWedgeMark(Object wedgeMark) {
            this.wedgeMark = wedgeMark;
        }

        public Object getWheelbase() {
            return wheelbase;
        }

        public void setWheelbase(Object wheelbase) {
            this.wheelbase = wheelbase;
        }

        public Object getWsignMark() {
            return wsignMark;
        }

        public void setWsignMark(Object wsignMark) {
            this.wsignMark = wsignMark;
        }
    }
}
