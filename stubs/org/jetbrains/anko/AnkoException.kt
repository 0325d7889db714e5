// Stand-in for Anko's AnkoException: a RuntimeException with a message.
package org.jetbrains.anko

class AnkoException(message: String) : RuntimeException(message)
