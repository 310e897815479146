package feedbackpage

import androidx.appcompat.widget.alpha.activity.FeedbackActivity

/** The photo dialog's page and the photo at [index] (-1: a new photo) its rows act on. */
class PhotoSourceListener(val activity: FeedbackActivity, val index: Int)
