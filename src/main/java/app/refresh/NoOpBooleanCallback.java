/*
 * Kotlin one-argument callback that unboxes its Boolean argument, ignores it and returns Unit; a
 * null or non-Boolean argument throws.
 */
package app.refresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanCallback implements Function1 {
    public NoOpBooleanCallback() {
    }

    public NoOpBooleanCallback(int i) {
    }

    public Object invoke(Object value) {
        ((Boolean)value).booleanValue();
        return Unit.INSTANCE;
    }
}
