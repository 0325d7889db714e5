// Stand-in for the coroutines library's named marker symbol.
package kc

class l_2(val symbol: String)
