package app.model

import java.time.Instant

class Metadata2(
    /**
     * Indicates how a record was recorded.
     */
    val recordingMethod: Int,

    /**
     * Identifier of the record.
     */
    val id: String = "",

    /**
     * Information about the app that created this record.
     */
    val dataOrigin: DataOrigin2 = DataOrigin2(""),

    /**
     * Time the record was last modified.
     */
    val lastModifiedTime: Instant = Instant.EPOCH,

    /**
     * The client ID for the record provided by the client.
     */
    val clientRecordId: String? = null,

    /**
     * The client-supplied version number of the record.
     */
    val clientRecordVersion: Long = 0,

    /**
     * Information about the device where this record was generated.
     */
    val device: Device2?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata2) return false

        if (id != other.id) return false
        if (dataOrigin != other.dataOrigin) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (clientRecordId != other.clientRecordId) return false
        if (clientRecordVersion != other.clientRecordVersion) return false
        if (device != other.device) return false
        if (recordingMethod != other.recordingMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dataOrigin.hashCode()
        result = 31 * result + lastModifiedTime.hashCode()
        result = 31 * result + (clientRecordId?.hashCode() ?: 0)
        result = 31 * result + clientRecordVersion.hashCode()
        result = 31 * result + (device?.hashCode() ?: 0)
        result = 31 * result + recordingMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "Metadata(" +
                "id='$id', " +
                "dataOrigin=$dataOrigin, " +
                "lastModifiedTime=$lastModifiedTime, " +
                "clientRecordId=$clientRecordId, " +
                "clientRecordVersion=$clientRecordVersion, " +
                "device=$device, " +
                "recordingMethod=$recordingMethod" +
                ")"
    }

    companion object MetadataFactory 
    {
        @JvmStatic
        fun createDefault(): Metadata2 =
            Metadata2(
                recordingMethod = 3,
                id = "",
                dataOrigin = DataOrigin2(""),
                lastModifiedTime = Instant.EPOCH,
                clientRecordId = null,
                clientRecordVersion = 0,
                device = null,
            )
    }
}
