// Stand-in for WorkManager's TimeLimiter (not on the classpath): the launcher it stops work with.
package workstop

import workrunner.WorkLauncher

class WorkTimeLimiter(val launcher: WorkLauncher)
