/*
 * Represents one node of a department tree, holding identity, names, counts, permission text and a
 * list of child nodes of the same type, so one bean can carry a whole subtree. It implements
 * Parcelable so the tree can travel between Android components: writeToParcel writes a fixed
 * sequence of fields and the Parcel constructor reads them back in the same sequence, recursing
 * through children via CREATOR. The haveChildren flag and the children list are stored separately
 * and no method keeps them in step.
 */
package com.torsaro.weibao.lib_network.ant.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DepartmentTreeItemBean implements Parcelable {
    /**
     * 部门ID
     */
    private int departmentId;
    /**
     * 部门名称
     */
    private String departmentName;
    /**
     * 部门父ID
     */
    private int parentId;
    /**
     * 上级路径
     */
    private String parentPath;
    /**
     * 人数
     */
    private int employeeNum;
    /**
     * 部门个数
     */
    private int departNum;
    /**
     * 维护单位详情ID
     */
    private String unitDetailId;

    //部门员工列表
    private List<Integer> employeeIds;
    //级联子部门员工列表
    private List<Integer> childrenEmployeeIds;

    /**
     * 部门权限
     */
    private String permissions;

    /**
     * 子部门项
     *
     * @see #haveChildren
     */
    private List<DepartmentTreeItemBean> children;

    private int unitMasterId;
    private String unitType;
    /**
     * 是否拥有子部门
     *
     * @see #children
     */
    private boolean haveChildren;

    /**
     * 部门类型
     */
    private int departmentType;

    /**
     * Leaves all fields at their defaults (0, null, false); fill through setters.
     */
    public DepartmentTreeItemBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one: each call consumes the next value, so
     * reordering or adding a field on one side only shifts every later read to the wrong value.
     */
    protected DepartmentTreeItemBean(Parcel in) {
        departmentId = in.readInt();
        departmentName = in.readString();
        parentId = in.readInt();
        parentPath = in.readString();
        employeeNum = in.readInt();
        departNum = in.readInt();
        unitDetailId = in.readString();
        permissions = in.readString();
        // Rebuilds each child with CREATOR, which calls this constructor again, so the whole
        // subtree is restored depth-first; a null list written by writeTypedList comes back as
        // null.
        children = in.createTypedArrayList(DepartmentTreeItemBean.CREATOR);
        unitMasterId = in.readInt();
        unitType = in.readString();
        // The flag was written as a byte, 1 or 0; any nonzero byte reads as true.
        haveChildren = in.readByte() != 0;
        departmentType = in.readInt();
    }

    /**
     * Android looks up this static field by name to recreate the bean from a Parcel; newArray only
     * allocates the array with null slots.
     */
    public static final Creator<DepartmentTreeItemBean> CREATOR = new Creator<DepartmentTreeItemBean>() {
        @Override
        public DepartmentTreeItemBean createFromParcel(Parcel in) {
            return new DepartmentTreeItemBean(in);
        }

        @Override
        public DepartmentTreeItemBean[] newArray(int size) {
            return new DepartmentTreeItemBean[size];
        }
    };

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(int employeeNum) {
        this.employeeNum = employeeNum;
    }

    public int getDepartNum() {
        return departNum;
    }

    public void setDepartNum(int departNum) {
        this.departNum = departNum;
    }

    public String getUnitDetailId() {
        return unitDetailId;
    }

    public void setUnitDetailId(String unitDetailId) {
        this.unitDetailId = unitDetailId;
    }

    /**
     * Returns the stored list reference, which is null unless a setter assigned it.
     */
    public List<Integer> getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(List<Integer> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public List<Integer> getChildrenEmployeeIds() {
        return childrenEmployeeIds;
    }

    public void setChildrenEmployeeIds(List<Integer> childrenEmployeeIds) {
        this.childrenEmployeeIds = childrenEmployeeIds;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    /**
     * May be null even when haveChildren is true, since the two values are set independently.
     */
    public List<DepartmentTreeItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentTreeItemBean> children) {
        this.children = children;
    }

    public int getUnitMasterId() {
        return unitMasterId;
    }

    public void setUnitMasterId(int unitMasterId) {
        this.unitMasterId = unitMasterId;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * Reports only the stored flag; it is not worked out from the children list.
     */
    public boolean isHaveChildren() {
        return haveChildren;
    }

    public void setHaveChildren(boolean haveChildren) {
        this.haveChildren = haveChildren;
    }

    public int getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(int departmentType) {
        this.departmentType = departmentType;
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields written here survive a parcel round trip; employeeIds and
     * childrenEmployeeIds are not among them, so they come back null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
        dest.writeInt(parentId);
        dest.writeString(parentPath);
        dest.writeInt(employeeNum);
        dest.writeInt(departNum);
        dest.writeString(unitDetailId);
        dest.writeString(permissions);
        // Writes each child through its own writeToParcel, so a deep tree produces a
        // correspondingly deep recursion.
        dest.writeTypedList(children);
        dest.writeInt(unitMasterId);
        dest.writeString(unitType);
        // Parcel has no boolean writer used here, so true is stored as 1 and false as 0.
        dest.writeByte((byte) (haveChildren ? 1 : 0));
        dest.writeInt(departmentType);
    }
}
