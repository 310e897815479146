package app.referrer

import app.fasting.location.LocationResult
import app.text.StringDecoder
import java.time.LocalDate

class MultiCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val referrer = value as String
                DeviceInfo.params[StringDecoder.decode("", "")] = referrer
                return Unit
            }

            1 -> {
                val date = value as LocalDate
                return (date.month.value * 1000 + date.dayOfMonth * 10).toLong()
            }

            else -> {
                val result = value as LocationResult
                return Unit
            }
        }
    }
}
