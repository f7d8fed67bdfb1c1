// Stand-in for the internal statics of navigation-common-ktx's NavArgsLazy.kt: the fromBundle
// method looked up once per args class, and its parameter types.
package navargs

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

object NavArgsCache {
    val methodSignature = arrayOf(Bundle::class.java)
    val methodMap = ArrayMap<KClass<out NavArgs>, Method>()
}
