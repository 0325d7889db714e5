// Stand-in for the consent SDK's bridge provider: zzb() gives the handler of the page's messages to its form.
package f5

class c0_2(private val form: p_2) : s0 {
    override fun zzb(): (String) -> Unit = { message ->
        when (message) {
            "ready" -> form.i.getAndSet(null)?.a?.onFormLoadSuccess(a1_2(form))
            "dismiss" -> form.dismissal?.also { form.dismissal = null }?.invoke()
        }
    }
}
