/*
 * Lazily builds a navigation-arguments object by calling the class's static fromBundle method,
 * found by reflection, on the bundle from argsProvider. The result is cached per instance in
 * cachedArgs, and the Method is cached per class in NavArgsCache.methodMap.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

class LazyNavArgs<Args : NavArgs>(
    val navArgsClass: KClass<Args>,
    val argsProvider: () -> Bundle,
) : Lazy<Args> {

    var cachedArgs: Args? = null

    override val value: Args
        get() {
            var args = cachedArgs
            // The bundle is read only on the first access; later reads return cachedArgs.
            if (args == null) {
                val bundle = argsProvider()
                val methodMap = NavArgsCache.methodMap
                var method: Method? = methodMap[navArgsClass]
                if (method == null) {
                    // Look up the generated fromBundle method once and cache it per class
                    method = navArgsClass.java.getMethod("fromBundle", *NavArgsCache.methodSignature)
                    methodMap[navArgsClass] = method
                }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, bundle) as Args
                cachedArgs = args
            }
            return args
        }

    override fun isInitialized(): Boolean = throw NullPointerException()

}
