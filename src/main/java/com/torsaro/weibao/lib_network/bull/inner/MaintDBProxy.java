/*
 * Forwards every MaintDBOperator call unchanged to one static implementation registered through
 * setImpl. It exposes itself as a lazily created singleton, so callers reach storage without
 * knowing the implementation. setImpl must run before any forwarded call: until then implement is
 * null and each method throws NullPointerException. A later setImpl replaces the implementation
 * for all callers at once.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.util.List;

public class MaintDBProxy implements MaintDBOperator{

    /**
     * Volatile, so a registration made on one thread is visible to calls made on other threads.
     */
    private static volatile MaintDBOperator implement;

    public static void  setImpl(MaintDBOperator implement0){
        implement=implement0;
    }

    //单例
    private static volatile MaintDBProxy instance;

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each building one.
     */
    public static MaintDBProxy getProxy(){
        if(instance==null){
            synchronized (MaintDBProxy.class){
                if(instance==null){
                    instance=new MaintDBProxy();
                }
            }
        }
        return instance;
    }

    private MaintDBProxy(){}


    @Override
    public List<MaintSheet.MaintSheetItem> loadMaintSheetItemList(int id) {
        return implement.loadMaintSheetItemList(id);
    }


    @Override
    public void insertOrUpdateSheetItemList(List<MaintSheet.MaintSheetItem> sheetItemList) {
        implement.insertOrUpdateSheetItemList(sheetItemList);
    }

    @Override
    public List<MaintenanceItem> loadItemList(String orderNo, String positionCode) {
        return implement.loadItemList(orderNo,positionCode);
    }


    @Override
    public void insertOrUpdateItemList(List<MaintenanceItem> itemList) {
        implement.insertOrUpdateItemList(itemList);
    }

    @Override
    public List<MaintenanceItemPic> loadItemPicList(String orderNo, String itemCode, int type) {
        return implement.loadItemPicList(orderNo,itemCode,type);
    }

    @Override
    public void deleteItemPicList(String orderNo,String itemCode, int type) {
        implement.deleteItemPicList(orderNo,itemCode, type);
    }

    @Override
    public void insertOrUpdateItemPicList(List<MaintenanceItemPic> itemPicList) {
        implement.insertOrUpdateItemPicList(itemPicList);
    }
}
