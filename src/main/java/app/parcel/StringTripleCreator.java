package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import i5.b_2;

public final class StringTripleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int length = b_2.y(in);
        String first = null;
        String second = null;
        String third =  null;

        while (in.dataPosition() < length) {
            int header = in.readInt();
            switch ((char) header) {
                case '\u0001': {
                    first = b_2.g(header, in);
                    break;
                }
                case '\u0002': {
                    second = b_2.g(header, in);
                    break;
                }
                case '\u0003': {
                    third = b_2.g(header, in);
                    break;
                }
                default: {
                    b_2.x(header, in);
                    break;
                }
            }
        }

        b_2.l(length, in);
        return new StringTriple(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringTriple[size];
    }
}
