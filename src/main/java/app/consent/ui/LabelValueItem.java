/*
 * List entry pairing a required label and value with an optional description and an optional
 * ClipboardActionRunner. A null label or value fails in the constructor.
 */
package app.consent.ui;

import app.ui.actions.ClipboardActionRunner;
import kotlin.jvm.internal.Intrinsics;

public final class LabelValueItem extends ListItem {
    public final String label;
    public final String value;
    public final String description;
    public final ClipboardActionRunner details;

    public LabelValueItem(String label, String value, String description, ClipboardActionRunner details) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.description = description;
        this.details = details;
    }
}
