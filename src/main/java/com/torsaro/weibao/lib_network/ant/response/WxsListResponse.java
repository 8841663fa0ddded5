/*
 * Wraps the worker list in one ArrayList field that getList returns and setList stores by
 * reference, so changes to a returned list, or to a worker's selected flag, show through this
 * object. ListBean carries the Parcelable plumbing, where writeToParcel and the Parcel constructor
 * must stay in step field by field.
 */
package com.torsaro.weibao.lib_network.ant.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * List of repair workers that can be dispatched to an urgent repair.
 */
public class WxsListResponse {
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * One worker. Parcelable so lists of workers can travel in Intent extras; the selected flag is
     * parcelled too, so a returned copy keeps the user's choice.
     */
    public static class ListBean implements Parcelable {
        private int userId;
        private String userName;
        private String userMobile;
        private boolean selected;

        /**
         * Used by Gson, which fills the fields from the response.
         */
        public ListBean() {

        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected ListBean(Parcel in) {
            userId = in.readInt();
            userName = in.readString();
            userMobile = in.readString();
            // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is userId, userName, userMobile, selected; changing it, or adding a
            // field here without the matching read in the Parcel constructor, makes every later
            // field read the wrong bytes.
            dest.writeInt(userId);
            dest.writeString(userName);
            dest.writeString(userMobile);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means no special objects such as file descriptors are held.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild ListBean objects, and arrays of
         * them, from a Parcel; without it unparcelling fails.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public boolean getSelected() {
            return selected;
        }

        /**
         * selected is the only field with a setter, so the picked state is the only thing a caller
         * can change on a worker.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
