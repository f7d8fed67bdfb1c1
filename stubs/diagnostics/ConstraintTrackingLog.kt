// Stand-in for WorkManager's ConstraintTrackingWorker log tag (not on the classpath).
package diagnostics

object ConstraintTrackingLog {
    const val TAG = "WM-ConstraintTrkngWrkr"
}
