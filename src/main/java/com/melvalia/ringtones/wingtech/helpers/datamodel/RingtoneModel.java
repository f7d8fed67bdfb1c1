/*
 * Describes one tone: its title, its length in milliseconds and as text, two int resource values
 * and a play-image value. It can be passed through a Parcel. equals, hashCode and toString cover
 * all six fields, and writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.melvalia.ringtones.wingtech.helpers.datamodel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RingtoneModel implements Parcelable {
    /**
     * The platform looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RingtoneModel> CREATOR = new RingtoneModel.Creator();

    public final String toneTitle;

    public final int toneDurationMili;

    public final String toneDurationSec;
    public final int toneUrl;
    public final int toneBg;
    /**
     * It is mutable, yet equals and hashCode use it. Changing it on a stored instance changes its
     * hash, and a model that differs only here stops being equal.
     */
    public int tonePlayImage;

    public RingtoneModel(String toneTitle, int toneDurationMili, String toneDurationSec, int toneUrl, int toneBg, int tonePlayImage) {
        // These checks also run for createFromParcel, so a null string read from the Parcel throws
        // instead of building a model.
        Intrinsics.checkNotNullParameter(toneTitle, "toneTitle");
        Intrinsics.checkNotNullParameter(toneDurationSec, "toneDurationSec");
        this.toneTitle = toneTitle;
        this.toneDurationMili = toneDurationMili;
        this.toneDurationSec = toneDurationSec;
        this.toneUrl = toneUrl;
        this.toneBg = toneBg;
        this.tonePlayImage = tonePlayImage;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingtoneModel)) {
            return false;
        }
        RingtoneModel ringtoneModel = (RingtoneModel) obj;
        String str = ringtoneModel.toneTitle;
        if (!Intrinsics.areEqual(this.toneTitle, str)) {
            return false;
        }
        if (this.toneDurationMili != ringtoneModel.toneDurationMili) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toneDurationSec, ringtoneModel.toneDurationSec)) {
            return false;
        }
        if (this.toneUrl != ringtoneModel.toneUrl) {
            return false;
        }
        if (this.toneBg != ringtoneModel.toneBg) {
            return false;
        }
        return this.tonePlayImage == ringtoneModel.tonePlayImage;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order that equals compares them, each step multiplying
        // by 31.
        return ((((((this.toneTitle.hashCode() * 31) + this.toneDurationMili) * 31 + this.toneDurationSec.hashCode()) * 31 + this.toneUrl) * 31 + this.toneBg) * 31) + this.tonePlayImage;
    }

    @Override
    public final String toString() {
        int playImage = this.tonePlayImage;
        StringBuilder sb = new StringBuilder();
        sb.append("RingtoneModel(toneTitle=");
        sb.append(this.toneTitle);
        sb.append(", toneDurationMili=");
        sb.append(this.toneDurationMili);
        sb.append(", toneDurationSec=");
        sb.append(this.toneDurationSec);
        sb.append(", toneUrl=");
        sb.append(this.toneUrl);
        sb.append(", toneBg=");
        sb.append(this.toneBg);
        sb.append(", tonePlayImage=");
        sb.append(playImage);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is string, int, string, int, int, int. createFromParcel reads in exactly
        // this order, so reordering either side shifts every later value.
        parcel.writeString(this.toneTitle);
        parcel.writeInt(this.toneDurationMili);
        parcel.writeString(this.toneDurationSec);
        parcel.writeInt(this.toneUrl);
        parcel.writeInt(this.toneBg);
        parcel.writeInt(this.tonePlayImage);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the Parcel in the order
            // writeToParcel wrote it.
            return new RingtoneModel(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Arrays are sized by the caller, and their slots start out null.
            return new RingtoneModel[size];
        }
    }
}
