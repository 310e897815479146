package com.zaldadex.alpha.googlefit

/**
 * The work [GoogleFitService] starts on its own thread when it is created (kind 5 of the merged runnables):
 * it hands the service's handler the message that shows the Google Fit notice, after which the service stops.
 */
class GoogleFitServiceTask(private val service: GoogleFitService, private val kind: Int) : Runnable {

    override fun run() {
        service.handler.sendEmptyMessage(service.MSG_SHOW_TOAST)
    }
}
