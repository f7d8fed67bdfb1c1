// Stand-in for WorkManager's StartStopToken (not on the classpath): names one start of a work.
package workrunner

class StartStopToken
