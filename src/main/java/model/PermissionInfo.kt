package model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * One vendor permission page: its kind (1 protect, 2 auto-start, 3 usage access), how it is opened
 * (intentType, -2 = only a web guide), the intent or the guide's url, and the tag and language the
 * guide page shows.
 */
class PermissionInfo(val permissionType: Int) : Parcelable {
    var intentType: Int = 0
    var intent: Intent? = null
    var guideUrl: String? = null
    var tag: String? = null
    var language: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(permissionType)
        dest.writeInt(intentType)
        dest.writeParcelable(intent, flags)
        dest.writeString(guideUrl)
        dest.writeString(tag)
        dest.writeString(language)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PermissionInfo> {
        override fun createFromParcel(source: Parcel): PermissionInfo = PermissionInfo(source.readInt()).apply {
            intentType = source.readInt()
            @Suppress("DEPRECATION")
            intent = source.readParcelable(Intent::class.java.classLoader)
            guideUrl = source.readString()
            tag = source.readString()
            language = source.readString()
        }

        override fun newArray(size: Int): Array<PermissionInfo?> = arrayOfNulls(size)
    }
}
