package com.evvenex.apps.android.procallmobileng.component.userFeedback

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.db.Preferences
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.Date
import org.slf4j.LoggerFactory

/**
 * Limits for the rating dialog. The two day values are passed to saveNextDateForRatingDialog.
 */
internal const val maximumAmountOfTimesToShowDialogPerYear = 3
internal const val minimumCountOfLogins = 5
// Next amount of time in short days
internal const val nextTimeForShowingDialogInDaysShort = 7
// Next amount of time in long days
internal const val nextTimeForShowingDialogInDaysLong = 120

/**
 * When User was using ProcallApp at least 5 times successfully
 * and at least 7 days has passed since his last crash dialog then
 * plays store rating dialog will be displayed. You can show
 * playstore dialog maximum 3 times per year.
 */
class PlayStoreFeedback {

    companion object {
        private val LOG = LoggerFactory.getLogger(PlayStoreFeedback::class.java)

        private fun showCustomRatingDialogToUser(activity: Activity?) {
            LOG.debug("PlayStoreFeedback showCustomRatingDialogToUser")
            val builder = AlertDialog.Builder(activity)
            // Rate starts the Google review flow. Close postpones the dialog by the short 7-day
            // interval. The never button turns the dialog off for good.
            builder.setTitle(R.string.IDS_RATING_RATE_PROCALL).setMessage(R.string.IDS_RATING_RATING_HELPS)
                .setPositiveButton(R.string.IDS_RATING_RATE_APP) { _, _ ->
                    tryToShowGoogleRatingAPI(activity)
                }
                .setNeutralButton(R.string.IDS_CLOSE) { _, _ ->
                    Preferences.saveNextDateForRatingDialog(nextTimeForShowingDialogInDaysShort)
                }
                .setNegativeButton(R.string.IDS_SHOW_MESSAGE_NEVER) { _, _ ->
                    Preferences.dontShowPlaystoreDialogAgain()
                }
            try {
                val dialog = builder.create()
                dialog.show()
                // The button fetched here is the negative one, the never option, despite the
                // variable name.
                val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                neutralButton.visibility = Button.GONE
            } catch (ignore: Exception) {}
            // This still runs when create or show throws, because the catch above swallows the
            // exception. A failed display is counted and still resets the login counter.
            Preferences.savePlaystoreRatingDialogCount()
            Preferences.resetCountOfSuccessfulLogin()
        }

        /**
         * There is a variable in Preferences which is storing the time
         * when the last crash dialog was displayed for the last time.
         * In 7 days there shouldn't be more crashes after app was opened
         */
        private fun noCrashInLastSevenDays(): Boolean {
            val dateLastCrashDialogShown = Preferences.getLastCrashDialogShownDate()
            val date = Date()
            val c: Calendar = Calendar.getInstance()
            c.time = date
            // Example: if now is the 15th, the cutoff is the 8th at the same time of day.
            c.add(Calendar.DATE, -7)
            val dateOfSevenDaysBackFromNow = c.time
            // This is a strict comparison, so a crash dialog shown exactly at the cutoff still
            // counts as recent.
            return dateLastCrashDialogShown.before(dateOfSevenDaysBackFromNow)
        }

        /**
         * Method which is called when user was successfully logged in.
         * Only dialog in this method will be shown: [showCustomRatingDialogToUser]
         *
         * @param activity: some activity for showing the dialog [showCustomRatingDialogToUser]
         */
        fun onSuccessfulLoginForToday(activity: Activity?) {
            // Records this login before the login count is read below.
            Preferences.saveSuccessfulLoginForToday()
            // Runs before the yearly display count is read, so a due reset affects this check.
            Preferences.tryToResetPlaystoreRatingCounter()
            val showPlayStoreFeedbackDialog = Preferences.showPlayStoreFeedbackDialog()
            val playStoreRatingEnabledInProcallDeviceFeatures = FeatureUtils.isPlayStoreRatingEnabled()
            val countOfTotalLogins = Preferences.getCurrentCountOfLogins()
            // Example: 4 logins are not enough, 5 are.
            val hasPassedEnoughCountOfLogins = countOfTotalLogins >= minimumCountOfLogins
            val isTimeToShowPlayStoreDialogAgain = Preferences.checkIfItIsTimeToShowRatingDialogAgain()
            val hasHadNoCrashInLastSevenDays = noCrashInLastSevenDays()
            // True only while fewer than 3 dialogs have been counted.
            val maxAmountOfTimesToShowRatingDialogPerYear = Preferences.getPlaystoreRatingDialogCount() < maximumAmountOfTimesToShowDialogPerYear
            if (showPlayStoreFeedbackDialog
                && playStoreRatingEnabledInProcallDeviceFeatures
                && hasPassedEnoughCountOfLogins
                && isTimeToShowPlayStoreDialogAgain
                && maxAmountOfTimesToShowRatingDialogPerYear
                && hasHadNoCrashInLastSevenDays
            ) {
                // The dialog method counts this display and resets the login counter.
                showCustomRatingDialogToUser(activity)
            }
        }


        /**
         * Requests the Google in-app review flow and launches it.
         * If the request fails, the review flow fails or it finishes
         * too quickly to have been shown, the play store page is opened instead.
         */
        fun tryToShowGoogleRatingAPI(activity: Activity?) {
            // With no activity nothing happens, and the next-show date is not saved.
            if (activity != null && activity.applicationContext != null) {
                val manager = ReviewManagerFactory.create(activity.applicationContext)
                val request = manager.requestReviewFlow()
                LOG.debug("PlayStoreFeedback tryToShowFeedbackDialogToUser")
                // Taken before the request, so the elapsed time below covers both the request and
                // the review flow.
                val currentTime = System.currentTimeMillis()
                request.addOnCompleteListener {
                    // After this you will need to wait 120 days before the next rating dialog will show up.
                    Preferences.saveNextDateForRatingDialog(nextTimeForShowingDialogInDaysLong)
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            LOG.debug("PlayStoreFeedback addOnCompleteListener")
                            val timeElapsed = System.currentTimeMillis() - currentTime
                            LOG.debug("PlayStoreFeedback timeElapsed: $timeElapsed")
                            // A flow that completes within 2000 ms is treated as not having shown
                            // the review card, so the store page opens instead.
                            if (timeElapsed < 2 * 1000) {
                                openPlaystoreToRateApplication(activity)
                            }
                        }
                        flow.addOnFailureListener {
                            LOG.debug("PlayStoreFeedback addOnFailureListener")
                            openPlaystoreToRateApplication(activity)
                        }
                    } else {
                        LOG.debug("PlayStoreFeedback There was some problem")
                        openPlaystoreToRateApplication(activity)
                    }
                }
            }
        }

        /**
         * Opens the app's page in the play store app, or in the browser if no store app is available.
         */
        private fun openPlaystoreToRateApplication(activity: Activity?) {
            LOG.debug("PlayStoreFeedback openPlaystoreToRateApplication")
            // When activity is null the URI contains "null", but the safe calls below start
            // nothing.
            val app_package_name = activity?.packageName
            val uri = Uri.parse("market://details?id=$app_package_name")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                activity?.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                // Used when no app handles market URIs, as with devices lacking the store app.
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$app_package_name")))
            }
        }
    }
}
