// Stand-in for the ads library's flag class: a is the value its registry (g5.ka_2.b) provides.
package l5

object l2_2 {
    @JvmField
    val a = Any()
}
