/*
 * Passes the message to ComposerKt.composeRuntimeError, then returns a new
 * KotlinNothingValueException if that call returns.
 */
package androidx.compose.runtime;

import kotlin.KotlinNothingValueException;

public final class a_2 {
    public static KotlinNothingValueException a(String message) {
        ComposerKt.composeRuntimeError(message);
        return new KotlinNothingValueException();
    }
}
