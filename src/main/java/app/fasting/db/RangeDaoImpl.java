package app.fasting.db;

import app.data.ContinuousDayModel;
import app.query.QueryFactory;
import app.text.StringDecoder;

import android.database.Cursor;

import valtaria.weightloss.fastingtracker.yazio.data.db.ContinuousDayDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RangeDaoImpl implements RangeDao {
    public final ContinuousDayDatabase_Impl database;
    public final RangeInsertAdapter insertAdapter;

    public RangeDaoImpl(ContinuousDayDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RangeInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertRanges(ArrayList ranges) {
        s1.l_2 db = this.database;
        db.b();
        db.c();
        try {
            insertAdapter.e(ranges);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public final void insertRange(ContinuousDayModel range) {
        s1.l_2 db = this.database;
        db.b();
        db.c();
        try {
            insertAdapter.f(range);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public final ArrayList getAllRanges() {
        s1.n_2 query = QueryFactory.acquire(0, "",
                "", "",
                "");
        s1.l_2 db = this.database;
        db.b();
        Cursor cursor = db.l(query);
        try {
            int formatTimeIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
            int otherLongIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
            int otherLong2Index = u1.b_2.a(cursor, StringDecoder.decode("", ""));
            int otherInfoIndex = u1.b_2.a(cursor, StringDecoder.decode("", ""));
            int otherInfo2Index = u1.b_2.a(cursor, StringDecoder.decode("", ""));
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new ContinuousDayModel(cursor.getLong(formatTimeIndex), cursor.getLong(otherLongIndex), cursor.getLong(otherLong2Index), cursor.isNull(otherInfoIndex) ? null : cursor.getString(otherInfoIndex), cursor.isNull(otherInfo2Index) ? null : cursor.getString(otherInfo2Index)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
        }
    }
}
