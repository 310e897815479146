package app.referrer

import app.text.StringDecoder

class StringStoreCallback : (String) -> Unit {
    override fun invoke(referrer: String) {
        DeviceInfo.params[StringDecoder.decode("", "")] = referrer
    }
}
