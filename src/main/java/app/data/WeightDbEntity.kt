/*
 * Pairs a WeightRecord2 with a flag telling whether it came from fasting. Equality and hash use
 * both, so the same record with different flags counts as two entities.
 */
package app.data

class WeightDbEntity(
    val itemModel: WeightRecord2, var isFromFasting: Boolean
) {


    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is WeightDbEntity) return false

        val that = o
        if (itemModel != that.itemModel) return false
        if (isFromFasting != that.isFromFasting) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = itemModel.hashCode()
        result = 31 * result + isFromFasting.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeightDbEntity(itemModel=$itemModel, isFromFasting=$isFromFasting)"
    }
}
