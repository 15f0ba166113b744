// Stands in for kotlin.jvm.functions.Function1 under an invented name.
package callbacks;

import kotlin.jvm.functions.Function1;

public interface SingleArgCallback extends Function1<Object, Object> {
}
