// Stand-in for the coroutines library's empty job state: active or not.
package ic

class d0_2(val isActive: Boolean)
