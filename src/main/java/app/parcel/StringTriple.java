/*
 * Holds three strings and writes them to an Android Parcel under field ids 1, 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import i5.c_2;

public final class StringTriple extends i5.a_2 {
    public static final Parcelable.Creator<StringTriple> CREATOR = new StringTripleCreator();

    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = c_2.p(20293, out);
        // The ids 1 to 3 must stay in step with the cases in StringTripleCreator, which maps each
        // id to its field; an id it does not list is skipped on reading, leaving that field null.
        c_2.k(out, 1, this.first, false);
        c_2.k(out, 2, this.second, false);
        c_2.k(out, 3, this.third, false);
        c_2.q(start, out);
    }
}
