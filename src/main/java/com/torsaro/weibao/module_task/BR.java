/*
 * Holds 66 public static final int ids numbered 0 to 65, with no other members or logic. _all
 * takes 0, and every other name takes the next number upward in alphabetical order.
 */
package com.torsaro.weibao.module_task;

public class BR {
  /**
   * These are compile-time constants, so their values are copied into each class that reads them;
   * changing a number means recompiling those readers.
   */
  public static final int _all = 0;

  /**
   * Values follow alphabetical position, so adding a name between two others would move every
   * later value. Refer to ids by name, never by the raw number.
   */
  public static final int changeMobile = 1;

  public static final int companyManage = 2;

  public static final int data = 3;

  public static final int description = 4;

  public static final int endTime = 5;

  public static final int equipmentCode = 6;

  public static final int errorCount = 7;

  public static final int fillUserId = 8;

  public static final int fillUserName = 9;

  public static final int inBound = 10;

  /**
   * The is-prefixed names sort under i, so they sit between inBound and item.
   */
  public static final int isEditMode = 11;

  public static final int isInBoundString = 12;

  public static final int isItemCanEdit = 13;

  public static final int isPictureCanEdit = 14;

  public static final int item = 15;

  public static final int itemCode = 16;

  public static final int itemName = 17;

  public static final int itemValue = 18;

  public static final int lat = 19;

  public static final int liftName = 20;

  public static final int liftType = 21;

  public static final int liftTypeName = 22;

  public static final int lon = 23;

  public static final int maintCount = 24;

  public static final int maintItemPic = 25;

  public static final int maintItemVideo = 26;

  public static final int maintType = 27;

  public static final int maintTypeName = 28;

  public static final int normalCount = 29;

  public static final int nothingCount = 30;

  public static final int order = 31;

  public static final int orderNo = 32;

  public static final int overdue = 33;

  public static final int path = 34;

  public static final int pictureVisible = 35;

  public static final int planTime = 36;

  public static final int plotId = 37;

  public static final int plotInfo = 38;

  public static final int plotName = 39;

  public static final int positionCode = 40;

  public static final int positionName = 41;

  public static final int real = 42;

  public static final int reference = 43;

  public static final int registCode = 44;

  public static final int remark = 45;

  public static final int selected = 46;

  public static final int startTime = 47;

  public static final int state = 48;

  public static final int stateName = 49;

  public static final int status = 50;

  public static final int submitOrder = 51;

  public static final int taskId = 52;

  /**
   * taskId2 has its own id, distinct from taskId.
   */
  public static final int taskId2 = 53;

  public static final int timeInLocalMatch = 54;

  public static final int timeInLocalString = 55;

  public static final int timeInTerminalMatch = 56;

  public static final int timeInTerminalString = 57;

  public static final int timeMaintMatch = 58;

  public static final int timeMaintString = 59;

  public static final int timeRatioMatch = 60;

  public static final int timeRatioString = 61;

  public static final int tradeDetail = 62;

  public static final int updateTime = 63;

  public static final int verifyUserId = 64;

  /**
   * 65 is the highest id, so an array indexed by these ids needs 66 entries.
   */
  public static final int verifyUserName = 65;
}
