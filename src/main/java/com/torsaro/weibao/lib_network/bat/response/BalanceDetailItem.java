/*
 * Read-only once built: the fields have getters but no setters, and the public no-argument
 * constructor leaves them at null and 0.0. writeToParcel and the Parcel constructor form a pair
 * that must list the same five fields in the same order, the three strings first and then the two
 * doubles.
 */
package com.torsaro.weibao.lib_network.bat.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One balance change record, parcelable so it can be passed to the bill detail screen.
 */
public class BalanceDetailItem implements Parcelable {
    private String billNo;
    private String tradeTypeName;
    private String createTime;
    /**
     * Negative for money going out.
     */
    private double amount;
    /**
     * Balance after this change.
     */
    private double balance;

    public BalanceDetailItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected BalanceDetailItem(Parcel in) {
        billNo = in.readString();
        tradeTypeName = in.readString();
        createTime = in.readString();
        amount = in.readDouble();
        balance = in.readDouble();
    }

    /**
     * Android reads this static CREATOR to rebuild items, and arrays of them, from a Parcel.
     */
    public static final Creator<BalanceDetailItem> CREATOR = new Creator<BalanceDetailItem>() {
        @Override
        public BalanceDetailItem createFromParcel(Parcel in) {
            return new BalanceDetailItem(in);
        }

        @Override
        public BalanceDetailItem[] newArray(int size) {
            return new BalanceDetailItem[size];
        }
    };

    public String getBillNo() {
        return billNo;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is billNo, tradeTypeName, createTime, amount, balance; a new field must go at the
        // same position here and in the Parcel constructor, or every value after it is read from
        // the wrong offset.
        dest.writeString(billNo);
        dest.writeString(tradeTypeName);
        dest.writeString(createTime);
        dest.writeDouble(amount);
        dest.writeDouble(balance);
    }
}
