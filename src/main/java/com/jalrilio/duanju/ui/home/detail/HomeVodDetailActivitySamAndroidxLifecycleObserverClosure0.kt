/*
 * Adapts a one-argument function into a lifecycle Observer, passing each changed value straight to
 * that function.
 */
package com.jalrilio.duanju.ui.home.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeVodDetailActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing use only the wrapped function, so two adapters around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
