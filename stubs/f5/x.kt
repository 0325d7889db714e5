// Stand-in for the consent SDK's web view factory: a provides the web view's context, b (a c0_2) its bridge.
package f5

import android.content.Context

class x(@JvmField val a: v0.P<Context>, @JvmField val b: s0)
