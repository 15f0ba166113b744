/*
 * Lazily supplies parts of an expandable card to its owning ExpandableLayout, with the variant
 * code choosing what invoke returns. Variant 0 gives the card's vertical margin in whole pixels,
 * variant 1 loads the expand icon drawable, and the remaining variants look up child views of the
 * card by id. The lookups only succeed once the owner's view tree contains those ids; before that,
 * findViewById yields null.
 */
package app.consent.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.usercentrics.sdk.ui.R;
import com.usercentrics.sdk.ui.components.UCButton;
import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.components.UCToggle;

import assets.FontFileReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardViewProvider extends Lambda implements Function0 {
        public final int variant;
        public final ExpandableLayout owner;

        public CardViewProvider(ExpandableLayout owner, int variant) {
            super(0);
            this.variant = variant;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ExpandableLayout expandableLayout = this.owner;
            switch (variant) {
                case 0:
                    // The int cast drops the fractional pixels, so a dimension of 12.75px becomes
                    // 12.
                    return (int) expandableLayout.getContext().getResources().getDimension(R.dimen.ucCardVerticalMargin);
                case 1:
                    Context context = expandableLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    return FontFileReader.getDrawable(context, R.drawable.uc_ic_expand);
                case 2:
                    return expandableLayout.findViewById(R.id.ucCardBottomSpacing);
                case 3:
                    return (UCTextView) expandableLayout.findViewById(R.id.ucCardDescription);
                case 4:
                    return expandableLayout.findViewById(R.id.ucCardDividerExpandedContent);
                case 5:
                    return (ViewGroup) expandableLayout.findViewById(R.id.ucCardExpandableContent);
                case 6:
                    return expandableLayout.findViewById(R.id.ucCardHeader);
                case 7:
                    return (UCButton) expandableLayout.findViewById(R.id.ucCardIcon);
                case 8:
                    return (UCToggle) expandableLayout.findViewById(R.id.ucCardSwitch);
                case 9:
                    return (ViewGroup) expandableLayout.findViewById(R.id.ucCardSwitchList);
                case 10:
                    return expandableLayout.findViewById(R.id.ucCardSwitchListDivider);
                // Any variant above 10, or a negative one, falls through to the title lookup.
                default:
                    return (UCTextView) expandableLayout.findViewById(R.id.ucCardTitle);
            }
        }
    }
