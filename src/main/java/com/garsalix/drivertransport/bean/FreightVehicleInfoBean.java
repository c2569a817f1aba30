/*
 * Holds a status-and-payload record in memory. The outer object carries an int code, a String msg,
 * a boolean result and two untyped slots, rows and total, plus a reference to one nested DataBean
 * that holds a long flat set of attributes. Every field is private and is reached only through a
 * getter and setter pair, and the only constructor is the implicit no-argument one, so a new
 * instance starts with null references, zero numbers and false. No method validates, converts or
 * copies a value, and nothing is synchronized, so the only shared state is whatever object
 * references callers pass in. No call order is required: any getter may run before its setter and
 * then returns the default.
 */
package com.garsalix.drivertransport.bean;

/**
 * Neither class here overrides equals, hashCode or toString. Two instances with identical field
 * values therefore compare unequal under equals, and they print as the class name followed by a
 * hash rather than their contents.
 */
public class FreightVehicleInfoBean {

    /**
     * Zero until setCode is called, so an unset code cannot be told apart from a code of 0 that
     * was stored on purpose.
     */
    private int code;
    /**
     * Typed as Object, so it accepts any value, including a list, a map or null. Readers of
     * getRows must check the runtime type with instanceof before casting, or a ClassCastException
     * follows.
     */
    private Object rows;
    private String msg;
    /**
     * Untyped like rows. An Integer 3 stored here comes back from getTotal as Object, and casting
     * that to Long throws ClassCastException, so a consumer must cast to exactly the type the
     * writer used.
     */
    private Object total;
    /**
     * Null until setData runs. A chained call such as getData().getPlateNo() therefore throws
     * NullPointerException on an instance whose data was never set.
     */
    private DataBean data;
    /**
     * Defaults to false. Its value is independent of code and msg, and nothing in this class keeps
     * the three consistent with one another.
     */
    private boolean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held reference itself, not a copy. Mutating a returned list or map changes what
     * every later getRows call sees.
     */
    public Object getRows() {
        return rows;
    }

    /**
     * Stores the argument as given, null included, and replaces the previous reference; the object
     * that was held before is not modified.
     */
    public void setRows(Object rows) {
        this.rows = rows;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * No trimming or null check is done, so getMsg returns exactly the last value passed here, or
     * null if this was never called.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Links the DataBean by reference. The same DataBean can be attached to several outer
     * instances, and an edit made through one of them is visible through all.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; under the JavaBeans naming rule
     * this pair exposes a property named result.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Declared static, so it can be built with new FreightVehicleInfoBean.DataBean() without an
     * outer instance, and it keeps no reference back to one. Its fields mix a long, five ints and
     * five Strings with many Object slots. The Object slots carry no type of their own, so every
     * reader must agree with the writer on the runtime type stored in each.
     */
    public static class DataBean {

        private Object firmVNo;
        private Object chassisModel;
        private Object ptInvoiceUrl;
        /**
         * A long, so a value above Integer.MAX_VALUE (2147483647), such as 3000000000, fits
         * without overflow. It is 0 when never set, and nothing marks that case separately.
         */
        private long creationDate;
        private Object driveMotorModel;
        private Object ciCapacity;
        private Object repairNo;
        private Object useNature;
        private Object ptName;
        private Object engineModel;
        private Object vdValDate;
        private Object spMark;
        private Object orgId;
        /**
         * One of the few String fields, so unlike the Object fields it needs no cast, but it is
         * still null when unset. It is separate from the Object field vColor.
         */
        private String color;
        private Object gradeLevelStr;
        private Object regYmd;
        /**
         * vehPhotoUrl1, vehPhotoUrl2 and vehPhotoUrl3 are independent slots rather than an indexed
         * list. Code that handles all of them must call each accessor by name, and a further slot
         * would mean adding another field with its own accessor pair.
         */
        private Object vehPhotoUrl2;
        private Object motorPower;
        private Object vehTypeGrade;
        private Object comments;
        private Object transType;
        private Object newMark;
        /**
         * A primitive int, so it reads 0 both when never set and when 0 was stored, and it can
         * never hold null.
         */
        private int ptId;
        private Object ownerPhone;
        private Object transmissionType;
        /**
         * A String, unlike the many Object fields around it, so getPlateNo can be used as text
         * without a cast. It is null when unset.
         */
        private String plateNo;
        /**
         * Under the JavaBeans decapitalize rule, the property name derived from getDName is DName,
         * because its first two letters are upper case, and not the field name dName. Tools that
         * match properties through accessors and tools that match fields can therefore see
         * different names.
         */
        private Object dName;
        private Object feMark;
        private Object vedioMark;
        private Object gradeLevel;
        private Object ownerIdc;
        private Object vdIssuDate;
        private Object wheelbase;
        private Object orgName;
        private Object totalMass;
        /**
         * One of the five String fields in this class. It stays null until setVid is called.
         */
        private String vid;
        private Object insSeatNo;
        private Object reqIntervalMile;
        /**
         * Untyped, unlike the outer msg, which is a String. The two are separate fields, and
         * nothing copies one into the other.
         */
        private Object errorMsg;
        private Object tireSpec;
        private Object productionDate;
        private Object vmEndDate;
        private Object vehPhotoUrl1;
        private Object regCertUrl;
        private Object vin;
        /**
         * ciLength is a primitive int, while ciWidth and ciHeight are Object. The three cannot be
         * read the same way: on a fresh DataBean getCiLength returns 0, but getCiWidth and
         * getCiHeight return null.
         */
        private int ciLength;
        private Object ftId;
        private Object vtName;
        private Object avValDate;
        private Object insuEndDate;
        private Object fuelGas;
        private Object curbMass;
        private Object vtId;
        private Object vehTax;
        private Object caYmd;
        private Object tcIssuDate;
        private Object rtcUrl;
        private Object tireNo;
        private Object tankValDate;
        private Object retarderMark;
        private Object invoiceUrl;
        private Object domesticMark;
        private Object voLength;
        private Object businessType;
        /**
         * A primitive int that sits beside the String vsName. The two are set independently, so an
         * id and a name can disagree or one can be missing.
         */
        private int vsId;
        private Object ciWidth;
        private Object batteryType;
        private Object esId;
        private Object hourCost;
        private Object absMark;
        private Object gasBottleUrl2;
        private Object ownerName;
        private Object mountYmd;
        private Object maintNo;
        private Object engineNetPower;
        private Object materCost;
        private Object warrantyMile;
        private Object qaUrl;
        private Object manufacturer;
        /**
         * Separate from the String field color. Setting one leaves the other untouched, so the two
         * can hold different values.
         */
        private Object vColor;
        private Object voHeight;
        private Object tcValDate;
        private Object ciHeight;
        private Object fwBrakeType;
        /**
         * Untyped, while resultCode is a primitive int. These are distinct fields with no link in
         * this class, so a value in one says nothing about the other.
         */
        private Object errorCode;
        private Object ownerAddress;
        private Object gasBottleUrl;
        private Object tgeValDate;
        private Object dataSource;
        private Object rtcNo;
        private Object userId;
        private Object sn;
        private Object acsMark;
        private Object approvedLoad;
        private Object approvedLoadTon;
        private Object approvedPassenger;
        private Object axleNo;
        private Object brakeMode;
        private Object brandModel;
        private Object businessScope;
        private Object engineDisplacement;
        private Object engineNo;
        private Object esName;
        private Object histMile;
        private Object mark;
        private Object otherUrl;
        /**
         * A primitive int, so a DataBean on which setResultCode was never called reports 0. That
         * is indistinguishable from a stored 0.
         */
        private int resultCode;
        private Object rwBrakeType;
        /**
         * Paired in practice with tgtName, but the two are set by separate setters and are not
         * checked against each other.
         */
        private int tgtId;
        private String tgtName;
        private Object tractionMass;
        private Object userName;
        private Object vdUrl;
        /**
         * Declared apart from vehPhotoUrl1 and vehPhotoUrl2, but it behaves like them: an untyped
         * slot, null by default.
         */
        private Object vehPhotoUrl3;
        private Object vehPrice;
        private Object vehTypeName;
        private Object voWidth;
        private String vsName;
        private Object warrantyBeginYmd;
        /**
         * warrantyBeginYmd and warrantyEndYmd are independent Object slots. Nothing here checks
         * that the end value comes after the begin value, or that either one is set.
         */
        private Object warrantyEndYmd;
        private Object wedgeMark;
        /**
         * The last field. Every field above it, typed or not, follows the same pattern of one
         * private field with a plain getter and setter pair.
         */
        private Object wsignMark;

        /**
         * Like every Object getter in this class, it returns the stored reference unchanged, or
         * null when its setter was never called.
         */
        public Object getFirmVNo() {
            return firmVNo;
        }

        public void setFirmVNo(Object firmVNo) {
            this.firmVNo = firmVNo;
        }

        public Object getChassisModel() {
            return chassisModel;
        }

        public void setChassisModel(Object chassisModel) {
            this.chassisModel = chassisModel;
        }

        public Object getPtInvoiceUrl() {
            return ptInvoiceUrl;
        }

        public void setPtInvoiceUrl(Object ptInvoiceUrl) {
            this.ptInvoiceUrl = ptInvoiceUrl;
        }

        /**
         * On a freshly constructed DataBean this returns 0L, because a long field starts at zero.
         */
        public long getCreationDate() {
            return creationDate;
        }

        /**
         * Takes a primitive long, so an int argument such as 5 widens to 5L automatically. Passing
         * a null Long throws NullPointerException during unboxing, before this method body runs.
         */
        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDriveMotorModel() {
            return driveMotorModel;
        }

        public void setDriveMotorModel(Object driveMotorModel) {
            this.driveMotorModel = driveMotorModel;
        }

        public Object getCiCapacity() {
            return ciCapacity;
        }

        public void setCiCapacity(Object ciCapacity) {
            this.ciCapacity = ciCapacity;
        }

        public Object getRepairNo() {
            return repairNo;
        }

        public void setRepairNo(Object repairNo) {
            this.repairNo = repairNo;
        }

        public Object getUseNature() {
            return useNature;
        }

        public void setUseNature(Object useNature) {
            this.useNature = useNature;
        }

        public Object getPtName() {
            return ptName;
        }

        public void setPtName(Object ptName) {
            this.ptName = ptName;
        }

        public Object getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(Object engineModel) {
            this.engineModel = engineModel;
        }

        public Object getVdValDate() {
            return vdValDate;
        }

        public void setVdValDate(Object vdValDate) {
            this.vdValDate = vdValDate;
        }

        public Object getSpMark() {
            return spMark;
        }

        public void setSpMark(Object spMark) {
            this.spMark = spMark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns the same String reference that was last stored. Because String is immutable,
         * callers cannot change the stored value through it.
         */
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Object getGradeLevelStr() {
            return gradeLevelStr;
        }

        public void setGradeLevelStr(Object gradeLevelStr) {
            this.gradeLevelStr = gradeLevelStr;
        }

        public Object getRegYmd() {
            return regYmd;
        }

        public void setRegYmd(Object regYmd) {
            this.regYmd = regYmd;
        }

        public Object getVehPhotoUrl2() {
            return vehPhotoUrl2;
        }

        public void setVehPhotoUrl2(Object vehPhotoUrl2) {
            this.vehPhotoUrl2 = vehPhotoUrl2;
        }

        public Object getMotorPower() {
            return motorPower;
        }

        public void setMotorPower(Object motorPower) {
            this.motorPower = motorPower;
        }

        public Object getVehTypeGrade() {
            return vehTypeGrade;
        }

        public void setVehTypeGrade(Object vehTypeGrade) {
            this.vehTypeGrade = vehTypeGrade;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getTransType() {
            return transType;
        }

        public void setTransType(Object transType) {
            this.transType = transType;
        }

        public Object getNewMark() {
            return newMark;
        }

        public void setNewMark(Object newMark) {
            this.newMark = newMark;
        }

        /**
         * Returns the primitive, so callers that need null for "absent" must track that outside
         * this bean.
         */
        public int getPtId() {
            return ptId;
        }

        /**
         * A null Integer passed here fails with NullPointerException during unboxing at the call
         * site. A valid value such as 7 is stored as is and read back as 7.
         */
        public void setPtId(int ptId) {
            this.ptId = ptId;
        }

        public Object getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(Object ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public Object getTransmissionType() {
            return transmissionType;
        }

        public void setTransmissionType(Object transmissionType) {
            this.transmissionType = transmissionType;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Returns the Object held in dName. The accessor name is kept as it stands, so a rename
         * would change the derived property name as well.
         */
        public Object getDName() {
            return dName;
        }

        public void setDName(Object dName) {
            this.dName = dName;
        }

        public Object getFeMark() {
            return feMark;
        }

        public void setFeMark(Object feMark) {
            this.feMark = feMark;
        }

        public Object getVedioMark() {
            return vedioMark;
        }

        public void setVedioMark(Object vedioMark) {
            this.vedioMark = vedioMark;
        }

        public Object getGradeLevel() {
            return gradeLevel;
        }

        public void setGradeLevel(Object gradeLevel) {
            this.gradeLevel = gradeLevel;
        }

        public Object getOwnerIdc() {
            return ownerIdc;
        }

        public void setOwnerIdc(Object ownerIdc) {
            this.ownerIdc = ownerIdc;
        }

        public Object getVdIssuDate() {
            return vdIssuDate;
        }

        public void setVdIssuDate(Object vdIssuDate) {
            this.vdIssuDate = vdIssuDate;
        }

        public Object getWheelbase() {
            return wheelbase;
        }

        public void setWheelbase(Object wheelbase) {
            this.wheelbase = wheelbase;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getTotalMass() {
            return totalMass;
        }

        public void setTotalMass(Object totalMass) {
            this.totalMass = totalMass;
        }

        public String getVid() {
            return vid;
        }

        /**
         * Stores the reference without a null check, so setVid(null) returns the field to its
         * default state.
         */
        public void setVid(String vid) {
            this.vid = vid;
        }

        public Object getInsSeatNo() {
            return insSeatNo;
        }

        public void setInsSeatNo(Object insSeatNo) {
            this.insSeatNo = insSeatNo;
        }

        public Object getReqIntervalMile() {
            return reqIntervalMile;
        }

        public void setReqIntervalMile(Object reqIntervalMile) {
            this.reqIntervalMile = reqIntervalMile;
        }

        /**
         * Returns whatever object was stored, which may differ in type from one producer to
         * another. A caller printing it through String.valueOf gets "null" when nothing was set.
         */
        public Object getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(Object errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Object getTireSpec() {
            return tireSpec;
        }

        public void setTireSpec(Object tireSpec) {
            this.tireSpec = tireSpec;
        }

        public Object getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(Object productionDate) {
            this.productionDate = productionDate;
        }

        public Object getVmEndDate() {
            return vmEndDate;
        }

        public void setVmEndDate(Object vmEndDate) {
            this.vmEndDate = vmEndDate;
        }

        public Object getVehPhotoUrl1() {
            return vehPhotoUrl1;
        }

        public void setVehPhotoUrl1(Object vehPhotoUrl1) {
            this.vehPhotoUrl1 = vehPhotoUrl1;
        }

        public Object getRegCertUrl() {
            return regCertUrl;
        }

        public void setRegCertUrl(Object regCertUrl) {
            this.regCertUrl = regCertUrl;
        }

        public Object getVin() {
            return vin;
        }

        /**
         * Takes any Object, so a String and a Number for the same value are both accepted.
         * Comparing two DataBeans through getVin with equals then depends on both holding the same
         * runtime type.
         */
        public void setVin(Object vin) {
            this.vin = vin;
        }

        /**
         * Returns 0 until set. For example, after setCiLength(12) it returns 12, and on a new
         * DataBean it returns 0.
         */
        public int getCiLength() {
            return ciLength;
        }

        /**
         * Accepts negative values and zero without complaint, since no range check is done.
         */
        public void setCiLength(int ciLength) {
            this.ciLength = ciLength;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getVtName() {
            return vtName;
        }

        public void setVtName(Object vtName) {
            this.vtName = vtName;
        }

        public Object getAvValDate() {
            return avValDate;
        }

        public void setAvValDate(Object avValDate) {
            this.avValDate = avValDate;
        }

        public Object getInsuEndDate() {
            return insuEndDate;
        }

        public void setInsuEndDate(Object insuEndDate) {
            this.insuEndDate = insuEndDate;
        }

        public Object getFuelGas() {
            return fuelGas;
        }

        public void setFuelGas(Object fuelGas) {
            this.fuelGas = fuelGas;
        }

        public Object getCurbMass() {
            return curbMass;
        }

        public void setCurbMass(Object curbMass) {
            this.curbMass = curbMass;
        }

        public Object getVtId() {
            return vtId;
        }

        public void setVtId(Object vtId) {
            this.vtId = vtId;
        }

        public Object getVehTax() {
            return vehTax;
        }

        public void setVehTax(Object vehTax) {
            this.vehTax = vehTax;
        }

        public Object getCaYmd() {
            return caYmd;
        }

        public void setCaYmd(Object caYmd) {
            this.caYmd = caYmd;
        }

        public Object getTcIssuDate() {
            return tcIssuDate;
        }

        public void setTcIssuDate(Object tcIssuDate) {
            this.tcIssuDate = tcIssuDate;
        }

        public Object getRtcUrl() {
            return rtcUrl;
        }

        public void setRtcUrl(Object rtcUrl) {
            this.rtcUrl = rtcUrl;
        }

        public Object getTireNo() {
            return tireNo;
        }

        public void setTireNo(Object tireNo) {
            this.tireNo = tireNo;
        }

        public Object getTankValDate() {
            return tankValDate;
        }

        public void setTankValDate(Object tankValDate) {
            this.tankValDate = tankValDate;
        }

        public Object getRetarderMark() {
            return retarderMark;
        }

        public void setRetarderMark(Object retarderMark) {
            this.retarderMark = retarderMark;
        }

        public Object getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(Object invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public Object getDomesticMark() {
            return domesticMark;
        }

        public void setDomesticMark(Object domesticMark) {
            this.domesticMark = domesticMark;
        }

        public Object getVoLength() {
            return voLength;
        }

        public void setVoLength(Object voLength) {
            this.voLength = voLength;
        }

        public Object getBusinessType() {
            return businessType;
        }

        public void setBusinessType(Object businessType) {
            this.businessType = businessType;
        }

        /**
         * Returns a primitive int; an unset DataBean yields 0, the same as an explicit setVsId(0).
         */
        public int getVsId() {
            return vsId;
        }

        public void setVsId(int vsId) {
            this.vsId = vsId;
        }

        public Object getCiWidth() {
            return ciWidth;
        }

        public void setCiWidth(Object ciWidth) {
            this.ciWidth = ciWidth;
        }

        public Object getBatteryType() {
            return batteryType;
        }

        public void setBatteryType(Object batteryType) {
            this.batteryType = batteryType;
        }

        public Object getEsId() {
            return esId;
        }

        public void setEsId(Object esId) {
            this.esId = esId;
        }

        public Object getHourCost() {
            return hourCost;
        }

        public void setHourCost(Object hourCost) {
            this.hourCost = hourCost;
        }

        public Object getAbsMark() {
            return absMark;
        }

        public void setAbsMark(Object absMark) {
            this.absMark = absMark;
        }

        public Object getGasBottleUrl2() {
            return gasBottleUrl2;
        }

        public void setGasBottleUrl2(Object gasBottleUrl2) {
            this.gasBottleUrl2 = gasBottleUrl2;
        }

        public Object getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }

        public Object getMountYmd() {
            return mountYmd;
        }

        public void setMountYmd(Object mountYmd) {
            this.mountYmd = mountYmd;
        }

        public Object getMaintNo() {
            return maintNo;
        }

        public void setMaintNo(Object maintNo) {
            this.maintNo = maintNo;
        }

        public Object getEngineNetPower() {
            return engineNetPower;
        }

        public void setEngineNetPower(Object engineNetPower) {
            this.engineNetPower = engineNetPower;
        }

        public Object getMaterCost() {
            return materCost;
        }

        public void setMaterCost(Object materCost) {
            this.materCost = materCost;
        }

        public Object getWarrantyMile() {
            return warrantyMile;
        }

        public void setWarrantyMile(Object warrantyMile) {
            this.warrantyMile = warrantyMile;
        }

        public Object getQaUrl() {
            return qaUrl;
        }

        public void setQaUrl(Object qaUrl) {
            this.qaUrl = qaUrl;
        }

        public Object getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(Object manufacturer) {
            this.manufacturer = manufacturer;
        }

        /**
         * Under the JavaBeans rule this getter yields a property named VColor, since its first two
         * letters are upper case. That differs from the field name vColor and from the separate
         * property color.
         */
        public Object getVColor() {
            return vColor;
        }

        public void setVColor(Object vColor) {
            this.vColor = vColor;
        }

        public Object getVoHeight() {
            return voHeight;
        }

        public void setVoHeight(Object voHeight) {
            this.voHeight = voHeight;
        }

        public Object getTcValDate() {
            return tcValDate;
        }

        public void setTcValDate(Object tcValDate) {
            this.tcValDate = tcValDate;
        }

        public Object getCiHeight() {
            return ciHeight;
        }

        public void setCiHeight(Object ciHeight) {
            this.ciHeight = ciHeight;
        }

        public Object getFwBrakeType() {
            return fwBrakeType;
        }

        public void setFwBrakeType(Object fwBrakeType) {
            this.fwBrakeType = fwBrakeType;
        }

        /**
         * Returns the untyped errorCode. A stored Integer 404 must be cast back to Integer, not
         * Long, or a ClassCastException follows.
         */
        public Object getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public Object getOwnerAddress() {
            return ownerAddress;
        }

        public void setOwnerAddress(Object ownerAddress) {
            this.ownerAddress = ownerAddress;
        }

        public Object getGasBottleUrl() {
            return gasBottleUrl;
        }

        public void setGasBottleUrl(Object gasBottleUrl) {
            this.gasBottleUrl = gasBottleUrl;
        }

        public Object getTgeValDate() {
            return tgeValDate;
        }

        public void setTgeValDate(Object tgeValDate) {
            this.tgeValDate = tgeValDate;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public Object getRtcNo() {
            return rtcNo;
        }

        public void setRtcNo(Object rtcNo) {
            this.rtcNo = rtcNo;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getAcsMark() {
            return acsMark;
        }

        public void setAcsMark(Object acsMark) {
            this.acsMark = acsMark;
        }

        public Object getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(Object approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public Object getApprovedLoadTon() {
            return approvedLoadTon;
        }

        public void setApprovedLoadTon(Object approvedLoadTon) {
            this.approvedLoadTon = approvedLoadTon;
        }

        public Object getApprovedPassenger() {
            return approvedPassenger;
        }

        public void setApprovedPassenger(Object approvedPassenger) {
            this.approvedPassenger = approvedPassenger;
        }

        public Object getAxleNo() {
            return axleNo;
        }

        public void setAxleNo(Object axleNo) {
            this.axleNo = axleNo;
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

        public Object getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(Object businessScope) {
            this.businessScope = businessScope;
        }

        public Object getEngineDisplacement() {
            return engineDisplacement;
        }

        public void setEngineDisplacement(Object engineDisplacement) {
            this.engineDisplacement = engineDisplacement;
        }

        public Object getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(Object engineNo) {
            this.engineNo = engineNo;
        }

        public Object getEsName() {
            return esName;
        }

        public void setEsName(Object esName) {
            this.esName = esName;
        }

        public Object getHistMile() {
            return histMile;
        }

        public void setHistMile(Object histMile) {
            this.histMile = histMile;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getOtherUrl() {
            return otherUrl;
        }

        public void setOtherUrl(Object otherUrl) {
            this.otherUrl = otherUrl;
        }

        /**
         * Reads the primitive resultCode, which is kept apart from both the outer code and
         * errorCode.
         */
        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Object getRwBrakeType() {
            return rwBrakeType;
        }

        public void setRwBrakeType(Object rwBrakeType) {
            this.rwBrakeType = rwBrakeType;
        }

        public int getTgtId() {
            return tgtId;
        }

        /**
         * Stores the primitive with no range check. A value such as -1 is kept and returned as -1.
         */
        public void setTgtId(int tgtId) {
            this.tgtId = tgtId;
        }

        public String getTgtName() {
            return tgtName;
        }

        /**
         * Stores the String reference as given. Null is allowed and leaves getTgtName returning
         * null.
         */
        public void setTgtName(String tgtName) {
            this.tgtName = tgtName;
        }

        public Object getTractionMass() {
            return tractionMass;
        }

        public void setTractionMass(Object tractionMass) {
            this.tractionMass = tractionMass;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getVdUrl() {
            return vdUrl;
        }

        public void setVdUrl(Object vdUrl) {
            this.vdUrl = vdUrl;
        }

        /**
         * Returns the third photo slot independently of the other two. A null here says nothing
         * about whether vehPhotoUrl1 or vehPhotoUrl2 are set.
         */
        public Object getVehPhotoUrl3() {
            return vehPhotoUrl3;
        }

        public void setVehPhotoUrl3(Object vehPhotoUrl3) {
            this.vehPhotoUrl3 = vehPhotoUrl3;
        }

        public Object getVehPrice() {
            return vehPrice;
        }

        public void setVehPrice(Object vehPrice) {
            this.vehPrice = vehPrice;
        }

        public Object getVehTypeName() {
            return vehTypeName;
        }

        public void setVehTypeName(Object vehTypeName) {
            this.vehTypeName = vehTypeName;
        }

        public Object getVoWidth() {
            return voWidth;
        }

        public void setVoWidth(Object voWidth) {
            this.voWidth = voWidth;
        }

        public String getVsName() {
            return vsName;
        }

        public void setVsName(String vsName) {
            this.vsName = vsName;
        }

        /**
         * Returns the begin slot untouched. Comparing it with getWarrantyEndYmd requires casting
         * both to a common type first.
         */
        public Object getWarrantyBeginYmd() {
            return warrantyBeginYmd;
        }

        public void setWarrantyBeginYmd(Object warrantyBeginYmd) {
            this.warrantyBeginYmd = warrantyBeginYmd;
        }

        /**
         * Returns the end slot. It may be set while the begin slot is null, since each slot has
         * its own setter.
         */
        public Object getWarrantyEndYmd() {
            return warrantyEndYmd;
        }

        public void setWarrantyEndYmd(Object warrantyEndYmd) {
            this.warrantyEndYmd = warrantyEndYmd;
        }

        public Object getWedgeMark() {
            return wedgeMark;
        }

        public void setWedgeMark(Object wedgeMark) {
            this.wedgeMark = wedgeMark;
        }

        public Object getWsignMark() {
            return wsignMark;
        }

        /**
         * Like every setter here, it overwrites the field with no validation and returns nothing,
         * so calls cannot be chained.
         */
        public void setWsignMark(Object wsignMark) {
            this.wsignMark = wsignMark;
        }
    }
}
