@file:JvmName("PlayStoreFeedbackKt")

package com.evvenex.apps.android.procallmobileng.component.userFeedback

/**
 * Limits for the rating dialog. The two day values are passed to saveNextDateForRatingDialog.
 */
internal const val maximumAmountOfTimesToShowDialogPerYear = 3
internal const val minimumCountOfLogins = 5
// Next amount of time in short days
internal const val nextTimeForShowingDialogInDaysShort = 7
// Next amount of time in long days
internal const val nextTimeForShowingDialogInDaysLong = 120
