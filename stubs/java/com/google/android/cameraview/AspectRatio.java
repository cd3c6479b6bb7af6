// Stand-in for the googlesamples CameraView (com.google.android.cameraview): a picture's width to height
// ratio, in lowest terms ("4:3"), sortable and parcelable.
package com.google.android.cameraview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no parse, inverse, toFloat, getX or getY, unlike the library class.
 */
public final class AspectRatio implements Comparable<AspectRatio>, Parcelable {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int a = x, b = y;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return new AspectRatio(x / a, y / a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).x == x && ((AspectRatio) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }

    @Override
    public int compareTo(AspectRatio other) {
        return Float.compare((float) x / y, (float) other.x / other.y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel source) {
            return new AspectRatio(source.readInt(), source.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
