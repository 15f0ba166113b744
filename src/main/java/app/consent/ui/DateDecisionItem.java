/*
 * Detail entry holding a title, a list of items, and labels for a decision and a date. The
 * constructor rejects a null title or a null label but does not check items, so items may be null.
 */
package app.consent.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DateDecisionItem extends DetailItem {
    public final String title;
    public final ArrayList items;
    public final String decisionLabel;
    public final String dateLabel;

    public DateDecisionItem(String title, ArrayList items, String decisionLabel, String dateLabel) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(decisionLabel, "decisionLabel");
        Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
        this.title = title;
        this.items = items;
        this.decisionLabel = decisionLabel;
        this.dateLabel = dateLabel;
    }
}
