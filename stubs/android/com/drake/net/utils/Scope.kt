// Stand-in for the Net library's scopes: main-thread coroutines, cancelled with the lifecycle, errors sent to catch.
package com.drake.net.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.*

class NetCoroutineScope(lifecycle: Lifecycle? = null) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
    private var catcher: (NetCoroutineScope.(Throwable) -> Unit)? = null

    init {
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) cancel()
        else lifecycle?.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) cancel() })
    }

    fun catch(block: NetCoroutineScope.(Throwable) -> Unit): NetCoroutineScope = apply { catcher = block }

    // Without a catch block, errors are only printed here, while the Net library hands them to its
    // configured error handler.
    internal fun start(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope = apply {
        // Cancellation never reaches the handler; any other failure goes to catch once, or is printed.
        launch(CoroutineExceptionHandler { _, e ->
            runCatching { catcher?.invoke(this, e) ?: e.printStackTrace() }.onFailure { it.printStackTrace() }
        }) { block() }
    }
}

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope(lifecycle).start(block)

fun Fragment.scopeNetLife(block: suspend CoroutineScope.() -> Unit) =
    NetCoroutineScope((if (view != null) viewLifecycleOwner else this).lifecycle).start(block)

fun scopeNet(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope().start(block)
