/*
 * Holds one contract's title, PDF address, time, type and status, and carries them through a
 * Parcel so screens can pass it in an Intent. writeToParcel writes the fields, the Parcel
 * constructor reads them back in the same order through the public constructor, and CREATOR is
 * what Android calls to rebuild the object on the receiving side.
 */
package com.zenlatra.caruser.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contract of an order: title, PDF address, signing time, type and status (1 signed). Passed
 * between screens in an Intent.
 */
public class HetongListBean implements Parcelable {

    private final String title;
    private final String url;
    private final String time;
    private final int type;
    private final int status;

    public HetongListBean(String title, String url, String time, int status, int type) {
        this.title = title;
        this.url = url;
        this.time = time;
        this.type = type;
        this.status = status;
    }

    /**
     * Java evaluates arguments left to right, so the reads follow writeToParcel's order: title,
     * url, time, then status before type, matching this constructor's parameter order.
     */
    protected HetongListBean(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(time);
        // Status is written before type, against the field order, because the reading side hands
        // the two ints to the (…, status, type) constructor; reordering only one side would swap
        // the two values.
        dest.writeInt(status);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HetongListBean> CREATOR = new Creator<HetongListBean>() {
        @Override
        public HetongListBean createFromParcel(Parcel in) {
            return new HetongListBean(in);
        }

        @Override
        public HetongListBean[] newArray(int size) {
            return new HetongListBean[size];
        }
    };
}
