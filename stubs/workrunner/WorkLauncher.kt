// Stand-in for WorkManager's WorkLauncher (not on the classpath): stops a started work.
package workrunner

interface WorkLauncher {
    fun stopWork(token: StartStopToken, reason: Int)
}
