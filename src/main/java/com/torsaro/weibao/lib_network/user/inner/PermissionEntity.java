/*
 * Serves both as the parsed form of a permission node and as a Room row. The six Attributes fields
 * become columns of this same table through @Embedded, while Room skips children. Every stored
 * field has a getter and a setter so Room can read and write it. Children has only a getter, so
 * the tree can be walked through this class but not rebuilt.
 */
package com.torsaro.weibao.lib_network.user.inner;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One node of the user's permission tree, as the server sends it and as it is kept in the
 * PermissionEntity table. The resource fields arrive in a nested attributes object and are stored
 * as plain columns of the same row; the children are only walked when the tree is flattened and are
 * never stored.
 */
@Entity(tableName = "PermissionEntity")
public class PermissionEntity {

    /**
     * Kept as text, so ids such as "1" and "01" are different rows.
     */
    @PrimaryKey
    @NonNull
    private String id = "";

    private String text;

    /**
     * Kept as text, not a boolean. Once rows are reloaded it is the only stored hint that a node
     * had children, because children is not a column.
     */
    private String leaf;

    /**
     * Depth as text; nothing here checks that it agrees with parentId.
     */
    private String level;

    private String type;

    /**
     * Display order among siblings, sent as text. Menus parse it as an int to sort their entries.
     */
    private String dorder;

    /**
     * The only stored link between rows, so a tree read back from the table has to be rebuilt by
     * matching parentId to id.
     */
    private String parentId;

    private String state;

    /**
     * Primitive, so the column can never hold null and an absent value reads as false.
     */
    private boolean checked;

    /**
     * The name shown for this entry in menus and service grids.
     */
    private String label;

    private String ico;

    /**
     * Null when the node came without attributes, in which case it has no resource code and no
     * lookup by code can find it.
     */
    @Embedded
    private Attributes attributes;

    /**
     * Null for a leaf. Not a column: after a reload from the table every node has null children.
     */
    @Ignore
    private List<PermissionEntity> children;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDorder() {
        return dorder;
    }

    public void setDorder(String dorder) {
        this.dorder = dorder;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    /**
     * May be null; check it before calling getResourceCode.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Room reads back a null attributes object only when all six embedded columns are null.
     * Setting null here therefore clears them all on the next write.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the list change this node's
     * tree.
     */
    public List<PermissionEntity> getChildren() {
        return children;
    }

    /**
     * The resource a permission node grants. resourceCode is the key callers look a permission up
     * by, for example "WB_MINE_INFO", and resourceUrl is the request path that code unlocks.
     */
    public static class Attributes {

        /**
         * Passed as is to the request as its URL; null or empty means the node opens no request.
         */
        private String resourceUrl;

        private String resourceCode;

        private String createTime;

        /**
         * Boxed, so an absent value stays null instead of becoming 0.
         */
        private Integer createUser;

        private String appCode;

        private String resourceType;

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public String getAppCode() {
            return appCode;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }
    }
}
