/*
 * Models a response holding an int result code and one nested object of device setting values, all
 * kept as strings. DataBean mixes fields read from JSON keys equal to their Java names with fields
 * bound to space-containing keys through Gson's SerializedName. Every getter and setter just
 * returns or stores a reference with no checks, so a value missing from the input stays null, or 0
 * for the result code.
 */
package com.garsalix.drivertransport.bean;

import com.google.gson.annotations.SerializedName;

public class AATestBean {
    private DataBean data;

    /**
     * Primitive int, so an absent code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int resultCode;

    public DataBean getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Every value here is a String, so numeric readings such as battery level or durations must be
     * parsed by callers, who must also expect null when a key was absent.
     */
    public static class DataBean {
        /**
         * 编码加密开关
         */
        private String EncryptSwitch;
        /**
         * 行车记录仪时间
         */
        private String beginInDay;
        /**
         * 行车记录仪电量
         */
        private String Battery;
        /**
         * 文件保存时间
         */
        private String CloudStorageDays;
        /**
         * 行车记录仪单个视频时长
         */
        private String RecordDuration;

        /**
         * Gson matches these six fields by the annotation text, not the field name, so that text,
         * including the space after the prefix, must equal the incoming key exactly; renaming the
         * Java field changes nothing on the wire.
         */
        @SerializedName("JS Battery")
        private String jsBattery;
        @SerializedName("JS ChargingAutoStartupSwitch")
        private String jsChargingAutoStartupSwitch;
        @SerializedName("JS SdCardStoragelnterval")
        private String jsSdCardStorageInterval;
        @SerializedName("JS TimeSetting")
        private String jsTimeSetting;
        @SerializedName("JS TimedSleepSwitch")
        private String jsTimedSleepSwitch;
        @SerializedName("JS WifiRssi")
        private String jsWifiRssi;

        /**
         * Fields without an annotation are read by Gson from keys equal to their own names,
         * capitals included, for example "Battery".
         */
        public String getBattery() {
            return Battery;
        }

        public String getBeginInDay() {
            return beginInDay;
        }

        public String getCloudStorageDays() {
            return CloudStorageDays;
        }

        public String getEncryptSwitch() {
            return EncryptSwitch;
        }

        public String getRecordDuration() {
            return RecordDuration;
        }

        /**
         * Gson reads and writes the fields directly, so these accessor names play no part in the
         * JSON mapping and only matter to Java callers.
         */
        public String get_$JSBattery145() {
            return jsBattery;
        }

        public String get_$JSChargingAutoStartupSwitch16() {
            return jsChargingAutoStartupSwitch;
        }

        public String get_$JSSdCardStoragelnterval90() {
            return jsSdCardStorageInterval;
        }

        public String get_$JSTimeSetting226() {
            return jsTimeSetting;
        }

        public String get_$JSTimedSleepSwitch78() {
            return jsTimedSleepSwitch;
        }

        public String get_$JSWifiRssi170() {
            return jsWifiRssi;
        }

        public void setBattery(String battery) {
            Battery = battery;
        }

        public void setBeginInDay(String beginInDay) {
            this.beginInDay = beginInDay;
        }

        public void setCloudStorageDays(String cloudStorageDays) {
            CloudStorageDays = cloudStorageDays;
        }

        public void setEncryptSwitch(String encryptSwitch) {
            EncryptSwitch = encryptSwitch;
        }

        public void setRecordDuration(String recordDuration) {
            RecordDuration = recordDuration;
        }

        /**
         * When the object is written back out with Gson, a value set here goes under the annotated
         * key, not under this method's name.
         */
        public void set_$JSBattery145(String jsBattery) {
            this.jsBattery = jsBattery;
        }

        public void set_$JSChargingAutoStartupSwitch16(String jsChargingAutoStartupSwitch) {
            this.jsChargingAutoStartupSwitch = jsChargingAutoStartupSwitch;
        }

        public void set_$JSSdCardStoragelnterval90(String jsSdCardStorageInterval) {
            this.jsSdCardStorageInterval = jsSdCardStorageInterval;
        }

        public void set_$JSTimeSetting226(String jsTimeSetting) {
            this.jsTimeSetting = jsTimeSetting;
        }

        public void set_$JSTimedSleepSwitch78(String jsTimedSleepSwitch) {
            this.jsTimedSleepSwitch = jsTimedSleepSwitch;
        }

        public void set_$JSWifiRssi170(String jsWifiRssi) {
            this.jsWifiRssi = jsWifiRssi;
        }
    }
}
