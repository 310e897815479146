// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.utils.ObjectPool;

public class ZoomJob extends ObjectPool.Poolable {
    @Override
    protected ObjectPool.Poolable instantiate() {
        return new ZoomJob();
    }
}
