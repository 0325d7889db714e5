// Stand-in for the consent SDK's main-thread executor: runs each task on the main Handler.
package f5

import java.util.concurrent.Executor

class n0_2 : Executor {
    override fun execute(command: Runnable) {
        o0_2.a.post(command)
    }
}
