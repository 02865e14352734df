/*
 * Carries the fee settings of one logistic type (a rate plus minimum and maximum keep prices) and
 * lets Android pass them between components as a Parcelable. writeToParcel writes the five fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticTypeFees implements Parcelable {

    private int id;
    private int logisticTypeId;
    private double rate;
    private int minKeepPrice;
    private int maxKeepPrice;


    public int getId() {
        return id;
    }

    public int getLogisticTypeId() {
        return logisticTypeId;
    }

    public int getMaxKeepPrice() {
        return maxKeepPrice;
    }

    public int getMinKeepPrice() {
        return minKeepPrice;
    }

    public double getRate() {
        return rate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogisticTypeId(int logisticTypeId) {
        this.logisticTypeId = logisticTypeId;
    }

    public void setMaxKeepPrice(int maxKeepPrice) {
        this.maxKeepPrice = maxKeepPrice;
    }

    public void setMinKeepPrice(int minKeepPrice) {
        this.minKeepPrice = minKeepPrice;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * Leaves every field at 0 until the setters run.
     */
    public LogisticTypeFees() {

    }

    /**
     * Android finds this factory by its public static name CREATOR when unparcelling; newArray
     * sizes arrays for typed parcel arrays.
     */
    public static final Creator<LogisticTypeFees> CREATOR = new Creator<LogisticTypeFees>() {
        @Override
        public LogisticTypeFees createFromParcel(Parcel source) {
            return new LogisticTypeFees(source);
        }

        @Override
        public LogisticTypeFees[] newArray(int size) {
            return new LogisticTypeFees[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, logisticTypeId, rate, minKeepPrice and maxKeepPrice in that order. The
     * constructor below must read them in the same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(logisticTypeId);
        dest.writeDouble(rate);
        dest.writeInt(minKeepPrice);
        dest.writeInt(maxKeepPrice);
    }

    protected LogisticTypeFees(Parcel in) {
        id = in.readInt();
        logisticTypeId = in.readInt();
        rate = in.readDouble();
        minKeepPrice = in.readInt();
        maxKeepPrice = in.readInt();
    }
}
