package app.model

class DataOrigin2(
    /**
     * The package name of the app that the data originated from.
     */
    val packageName: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataOrigin2) return false

        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        return result
    }


    override fun toString(): String {
        return "DataOrigin(packageName='$packageName')"
    }
}
