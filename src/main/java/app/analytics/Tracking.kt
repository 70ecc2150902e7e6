package app.analytics

/** Reports a screen through the tracker that a page holds. */
fun AnalyticsTracker.trackScreen(screen: HistoryScreen) = AnalyticsTracker.trackScreen(screen)
