// Stands in for kotlin.jvm.functions.Function0 under an invented name (the SDK's no-argument lambdas).
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
