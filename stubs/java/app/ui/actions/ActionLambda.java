// Stands in for a consent SDK UI action (a Kotlin () -> Unit).
package app.ui.actions;

import kotlin.jvm.functions.Function0;

public interface ActionLambda extends Function0<Object> {
}
