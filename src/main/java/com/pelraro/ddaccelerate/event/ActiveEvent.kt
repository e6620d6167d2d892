/*
 * An immutable event pairing an active flag with an integer source.
 */
package com.pelraro.ddaccelerate.event

class ActiveEvent(val isActive: Boolean, val source: Int)
