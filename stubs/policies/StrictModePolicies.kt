// Stand-in for FragmentStrictMode.defaultPolicy (fragment 1.4 and later, not on the classpath):
// the default policy is the lax one, with no penalty flags.
package policies

object StrictModePolicies {
    val defaultPolicy: Set<String> = emptySet()
}
