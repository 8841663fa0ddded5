/*
 * Room entity for the media attached to a maintenance item; each row links one file to an order
 * and an item through orderNo and itemCode. The composite index on orderNo then itemCode serves
 * queries that filter by orderNo alone or by both, but not by itemCode alone. The path column
 * changes meaning once the file is uploaded, so the same row moves from a local reference to a
 * remote one. Every column has a setter as well as a getter.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One photo or video of a maintenance item, stored in the MaintItemPic table. The pictures of an
 * item are saved and loaded as a group keyed by orderNo, itemCode and type.
 */
@Entity(tableName = "MaintItemPic", indices = {@Index(value = {"orderNo", "itemCode"})})
public class MaintenanceItemPic implements Serializable {

    /**
     * 0 until the row is first saved; the insert then lets SQLite assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    int id;

    String orderNo;                 // 维保任务编号
    String itemCode;                // 保养点代码
    String itemName;                // 保养点名称

    /**
     * A local file path before upload, or the server URL once uploaded.
     */
    String path;

    /**
     * The local file a video was uploaded from, used for playback. Null for photos.
     */
    String originalPath;

    /**
     * 1 when taken with the camera, 0 when picked from the album.
     */
    int imgFrom;

    // Stored as text; nothing here parses or formats it.
    String createTime;

    /**
     * 0 for a photo, 1 for a video. Rows saved before schema version 5 hold 0.
     */
    int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public int getImgFrom() {
        return imgFrom;
    }

    public void setImgFrom(int imgFrom) {
        this.imgFrom = imgFrom;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Builds a brace-wrapped list of name:value pairs separated by commas, without quotes.
    // StringBuilder.append writes a null String as null, so an unsaved photo row prints like
    // {id:0,orderNo:...,originalPath:null,...,type:0}.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("id").append(":").append(id).append(",");
        sb.append("orderNo").append(":").append(orderNo).append(",");
        sb.append("itemCode").append(":").append(itemCode).append(",");
        sb.append("itemName").append(":").append(itemName).append(",");
        sb.append("path").append(":").append(path).append(",");
        sb.append("originalPath").append(":").append(originalPath).append(",");
        sb.append("imgFrom").append(":").append(imgFrom).append(",");
        sb.append("createTime").append(":").append(createTime).append(",");
        sb.append("type").append(":").append(type);
        sb.append("}");
        return sb.toString();
    }
}
