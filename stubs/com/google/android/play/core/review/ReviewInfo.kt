// Stand-in for Play's ReviewInfo.
package com.google.android.play.core.review

class ReviewInfo
