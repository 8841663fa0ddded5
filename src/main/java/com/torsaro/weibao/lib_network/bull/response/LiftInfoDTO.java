/*
 * Mutable holder of one lift's registration, location, maintenance, inspection and manufacturer
 * details. Most values are strings; plotId and useStatus are boxed integers, and four fields keep
 * raw Gson JsonElement values, so any JSON shape is accepted. Several fields have near-identical
 * names but are fully separate, each with its own getter and setter, and no accessor copies,
 * converts or checks anything.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.google.gson.JsonElement;

public class LiftInfoDTO {

      /**
         * 下次检验日期
         */
        private String  nextCheckDate;

        /**
         * 维保名
         */
        private String maintainName;

        /**
         * 维保负责人手机号码
         */
        private String maintainPhone;

        /**
         * 摄像机状态
         */
        private JsonElement cameraStatus;

        /**
         * Separate from regiName and registerDepartmentName; a value under one key never shows up
         * through another's getter.
         */
        private String regName;

        /**
         * 下次年检日期
         */
        private String nextCheckTime;


        /**
         * 状态名称
         */
        private String statusName;

        /**
         * Not the same field as registerCode; filling one leaves the other null unless it is set
         * too.
         */
        private String registCode;

        /**
         * 经度
         */
        private String lon;

        /**
         * Phone kept as text, so leading zeros and a plus sign survive; distinct from
         * maintainPhone.
         */
        private String chargePhone;

        /**
         * 街道名称
         */
        private String streetName;

        private String checkUnitName;

        /**
         * 梯种
         */
        private String liftTypeName;

        /**
         * 纬度
         */
        private String lat;
        private String registerCode;
        /**
         * maintainEnterName, maintainName and maintListName are three independent fields; none
         * falls back to another.
         */
        private String maintainEnterName;

        /**
         * 定位形式
         */
        private String locationTypeName;
        private String liftName;

        /**
         * liftEquipmentName and liftTypeName are separate fields; neither is derived from the
         * other.
         */
        private String liftEquipmentName;

        //使用状态
        private String useStatusName;

        //出厂编号
        private String exFactoryCode;
        //判断使用状态
        private Integer useStatus;

        /**
         * Kept as JsonElement, so an object, array, primitive or JSON null all load without a
         * mapping error. getAsJsonObject and getAsString throw when the element is of another
         * kind, so test isJsonObject or isJsonPrimitive first, and also handle Java null when the
         * key is absent.
         */
        private JsonElement maintainOper;

        private JsonElement chargeOper;

        private String detailAddress;

        private String maintListName;

        private String regiName;

        private String madeTime;

        /**
         * Also a raw element: a JSON number 12 and a string "12" both become a JsonPrimitive whose
         * getAsString gives "12".
         */
        private JsonElement liftNo;

        private String unitName;



        /**
         * Plain strings with no format check; null here means the value was never set.
         */
        private String idCode;

        private String ownNumber;

        //生产单位名称
        private String makeCompanyName;
        //制造单位
        private String makeName;



        /**
         * Status as text, unrelated in code to useStatus and useStatusName; each is stored and
         * read on its own.
         */
        private String regStatus;
        //楼盘名称
        private String plotName;
        //设备代码
        private String equipmentCode;
        private String registerDepartmentName;
        /**
         * Boxed, so it is null when not set; unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer plotId;

        /**
         * Returns the stored element itself, so adding members to it through JsonObject also
         * changes this object's state.
         */
        public JsonElement getCameraStatus() {
        return cameraStatus;
    }

        /**
         * Stores the given element reference with no copy or check, including null.
         */
        public void setCameraStatus(JsonElement cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

        /**
         * Same raw-element rules as maintainOper: the value may be Java null, JsonNull or any JSON
         * kind.
         */
        public JsonElement getChargeOper() {
        return chargeOper;
    }

        public void setChargeOper(JsonElement chargeOper) {
        this.chargeOper = chargeOper;
    }

        public String getChargePhone() {
        return chargePhone;
    }

        public void setChargePhone(String chargePhone) {
        this.chargePhone = chargePhone;
    }

        public String getCheckUnitName() {
        return checkUnitName;
    }

        public void setCheckUnitName(String checkUnitName) {
        this.checkUnitName = checkUnitName;
    }

        public String getDetailAddress() {
        return detailAddress;
    }

        public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

        public String getIdCode() {
        return idCode;
    }

        public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

        /**
         * Coordinates stay strings; Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on an empty or non-numeric string, so check before converting.
         */
        public String getLat() {
        return lat;
    }

        public void setLat(String lat) {
        this.lat = lat;
    }

        public String getLiftName() {
        return liftName;
    }

        public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

        public JsonElement getLiftNo() {
        return liftNo;
    }

        public void setLiftNo(JsonElement liftNo) {
        this.liftNo = liftNo;
    }

        public String getLiftTypeName() {
        return liftTypeName;
    }

        public void setLiftTypeName(String liftTypeName) {
        this.liftTypeName = liftTypeName;
    }

        public String getLocationTypeName() {
        return locationTypeName;
    }

        public void setLocationTypeName(String locationTypeName) {
        this.locationTypeName = locationTypeName;
    }

        public String getLon() {
        return lon;
    }

        public void setLon(String lon) {
        this.lon = lon;
    }

        public String getMaintListName() {
        return maintListName;
    }

        public void setMaintListName(String maintListName) {
        this.maintListName = maintListName;
    }

        public String getMaintainEnterName() {
        return maintainEnterName;
    }

        public void setMaintainEnterName(String maintainEnterName) {
        this.maintainEnterName = maintainEnterName;
    }

        public String getMaintainName() {
        return maintainName;
    }

        public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

        public JsonElement getMaintainOper() {
        return maintainOper;
    }

        public void setMaintainOper(JsonElement maintainOper) {
        this.maintainOper = maintainOper;
    }

        public String getMaintainPhone() {
        return maintainPhone;
    }

        public void setMaintainPhone(String maintainPhone) {
        this.maintainPhone = maintainPhone;
    }

        public String getMakeCompanyName() {
        return makeCompanyName;
    }

        public void setMakeCompanyName(String makeCompanyName) {
        this.makeCompanyName = makeCompanyName;
    }

        /**
         * makeName and makeCompanyName are separate fields; each getter returns only its own
         * value.
         */
        public String getMakeName() {
        return makeName;
    }

        public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

        public String getNextCheckDate() {
        return nextCheckDate;
    }

        public void setNextCheckDate(String nextCheckDate) {
        this.nextCheckDate = nextCheckDate;
    }

        /**
         * Separate from nextCheckDate; both are raw strings, and neither is parsed or compared
         * here.
         */
        public String getNextCheckTime() {
        return nextCheckTime;
    }

        public void setNextCheckTime(String nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

        public String getOwnNumber() {
        return ownNumber;
    }

        public void setOwnNumber(String ownNumber) {
        this.ownNumber = ownNumber;
    }

        public Integer getPlotId() {
        return plotId;
    }

        public void setPlotId(Integer plotId) {
        this.plotId = plotId;
    }

        public String getPlotName() {
        return plotName;
    }

        public void setPlotName(String plotName) {
        this.plotName = plotName;
    }

        public String getRegName() {
        return regName;
    }

        public void setRegName(String regName) {
        this.regName = regName;
    }

        public String getRegiName() {
        return regiName;
    }

        public void setRegiName(String regiName) {
        this.regiName = regiName;
    }

        public String getRegistCode() {
        return registCode;
    }

        public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

        /**
         * Returns registerCode only; it never falls back to registCode when this one is null.
         */
        public String getRegisterCode() {
        return registerCode;
    }

        public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

        public String getRegisterDepartmentName() {
        return registerDepartmentName;
    }

        public void setRegisterDepartmentName(String registerDepartmentName) {
        this.registerDepartmentName = registerDepartmentName;
    }

        public String getEquipmentCode() {
        return equipmentCode;
    }

        public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

        public String getStatusName() {
        return statusName;
    }

        public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

        public String getStreetName() {
        return streetName;
    }

        public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

        public String getUnitName() {
        return unitName;
    }

        public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

        public String getRegStatus() {
        return regStatus;
    }

        public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

        /**
         * Returned as received; this class enforces no date format.
         */
        public String getMadeTime() {
        return madeTime;
    }

        public void setMadeTime(String madeTime) {
        this.madeTime = madeTime;
    }

        /**
         * Null when never set, so a test such as getUseStatus() == 1 unboxes and throws
         * NullPointerException; compare with equals or check for null first.
         */
        public Integer getUseStatus() {
        return useStatus;
    }

        public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

        public String getExFactoryCode() {
        return exFactoryCode;
    }

        public void setExFactoryCode(String exFactoryCode) {
        this.exFactoryCode = exFactoryCode;
    }

        /**
         * Text counterpart of useStatus, held separately; setting the number does not update this
         * name.
         */
        public String getUseStatusName() {
        return useStatusName;
    }

        public void setUseStatusName(String useStatusName) {
        this.useStatusName = useStatusName;
    }

        public String getLiftEquipmentName() {
        return liftEquipmentName;
    }

        public void setLiftEquipmentName(String liftEquipmentName) {
        this.liftEquipmentName = liftEquipmentName;
    }
}
