package app.scancamera

/** Whether the barcode camera may hand on what it reads (the scan page turns it off while it shows other things). */
class CameraSession {
    @Volatile
    var scanning: Boolean = false
        private set

    fun update(scanning: Boolean) {
        this.scanning = scanning
    }
}
