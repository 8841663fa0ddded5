/*
 * Describes one field of a data-collection template: its type, display name, current value,
 * validation hint, length limit, whether it is required, its sort order and the field it depends
 * on. Lists of these sit inside CollectTemplateGroupDTO. The object can be built empty and filled
 * through setters, or built whole with the ten-argument constructor.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * 字段信息VO类
 */
public class CollectTemplateDetailDTO{

    //字段类型
    private Integer fieldType;
    //下拉列表字典码
    private String dicSort;
    //字段名
    private String fieldProperty;
    //显示名称
    private String fieldName;
    //字段值
    private String fieldValue;
    //校验提示文本
    private String tips;
    //最大录入字限制
    private Integer limitation;
    //是否为必填字段
    private boolean required;
    //排序
    private Integer dorder;
    //前置字段
    private String prepositionField;

    /**
     * Leaves every reference field null and required false, so callers must check the boxed fields
     * before unboxing them.
     */
    public CollectTemplateDetailDTO() {
    }

    /**
     * Arguments follow the field declaration order; passing fieldProperty and fieldName in swapped
     * order compiles but swaps the key and the label, because both are String.
     */
    public CollectTemplateDetailDTO(Integer fieldType, String dicSort, String fieldProperty, String fieldName,
                                    String fieldValue, String tips, Integer limitation, boolean required, Integer dorder, String prepositionField) {
        this.fieldType = fieldType;
        this.dicSort = dicSort;
        this.fieldProperty = fieldProperty;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.tips = tips;
        this.limitation = limitation;
        this.required = required;
        this.dorder = dorder;
        this.prepositionField = prepositionField;
    }

    /**
     * Boxed Integer, so it may be null; assigning it to an int throws NullPointerException in that
     * case.
     */
    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public String getDicSort() {
        return dicSort;
    }

    public void setDicSort(String dicSort) {
        this.dicSort = dicSort;
    }

    public String getFieldProperty() {
        return fieldProperty;
    }

    public void setFieldProperty(String fieldProperty) {
        this.fieldProperty = fieldProperty;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Null when no limit was set; guard before comparing it with an input length, since unboxing
     * null throws.
     */
    public Integer getLimitation() {
        return limitation;
    }

    public void setLimitation(Integer limitation) {
        this.limitation = limitation;
    }

    /**
     * Primitive boolean, so an object never given a value reads false rather than null.
     */
    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Boxed like fieldType; a null order must be handled before this value is used in a numeric
     * sort.
     */
    public Integer getDorder() {
        return dorder;
    }

    public void setDorder(Integer dorder) {
        this.dorder = dorder;
    }

    /**
     * Plain String reference, which may be null when the field has no preceding field.
     */
    public String getPrepositionField() {
        return prepositionField;
    }

    public void setPrepositionField(String prepositionField) {
        this.prepositionField = prepositionField;
    }
}
