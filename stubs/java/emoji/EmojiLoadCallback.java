// Stands in for kotlinx.serialization.SerializersKt (serializer lookup) under an invented name, and
// for the consent SDK's dp-to-pixel helper (toPixels), which R8 gave the same name.
package emoji;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class EmojiLoadCallback {
    private EmojiLoadCallback() {
    }

    /** Its other role (popup.PopupHelper): dp to pixels for the context. */
    public static int toPixels(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static KSerializer serializerFor(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    public static KSerializer serializer(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}
