/*
 * Compares two ProductPriceVo objects by productId through compareValues, where null ranks lowest.
 * Other argument types throw ClassCastException.
 */
package app.callbacks4;

import valtaria.weightloss.fastingtracker.yazio.iap.ProductPrices;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparatorTwo<T> implements Comparator {
    public ValueComparatorTwo() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ProductPrices.ProductPriceVo) obj).productId, ((ProductPrices.ProductPriceVo) obj2).productId);
    }
}
