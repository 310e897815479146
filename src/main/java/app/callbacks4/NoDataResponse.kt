package app.callbacks4

import valtaria.weightloss.fastingtracker.yazio.base.BaseResponse

class NoDataResponse : BaseResponse() {
    // The response carries no payload to parse.
    public override fun parseData(dataJson: String) {}
}
