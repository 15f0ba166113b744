// Stands in for the consent SDK's first-layer TCF content helper (stacks, stack cards, sections).
package tcflayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.consent2.CategoryProps;
import app.lambda.SortComparator;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import kotlin.Lazy;
import kotlin.LazyKt;
import mapping.StackIds;
import predefined.PredefinedUIDescriptionItem;
import predefined.PredefinedUIItemSettings;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;
import seltenia.SelteNiaSwitchSettings;
import settings.LogoPosition;
import style.ColorScheme;

public final class FirstLayerTcfData {
    public static final LogoPosition DEFAULT_LOGO_POSITION = LogoPosition.LEFT;

    public final TCFData tcfData;
    public final ColorScheme colors;
    public final List categories;
    public final List services;
    /** The first layer has toggles and a save button; its settings are reached through a link. */
    public final boolean settingsAsLink;
    public final boolean legIntEnabled;
    /** The TCF stacks as rows, sorted by id, each checked when one of its purposes or special features has consent. */
    public final Lazy categoryProps;
    private final Set<String> stacked = new HashSet<>();

    public FirstLayerTcfData(UsercentricsSettings settings, TCFData tcfData, ColorScheme colors, List categories, List services) {
        this.tcfData = tcfData;
        this.colors = colors;
        this.categories = categories;
        this.services = services;
        this.settingsAsLink = settings.t.settingsAsLink;
        this.legIntEnabled = settings.t.legIntEnabled;
        this.categoryProps = LazyKt.lazy(() -> {
            List rows = new ArrayList();
            List stacks = tcfData.e != null ? new ArrayList(tcfData.e) : new ArrayList();
            stacks.sort(new SortComparator(11));
            for (Object item : stacks) {
                TCFStack stack = (TCFStack) item;
                boolean checked = false;
                for (Object p : tcfData.b) {
                    TCFPurpose purpose = (TCFPurpose) p;
                    checked |= stack.d.contains(purpose.c) && Boolean.TRUE.equals(purpose.e);
                }
                for (Object f : tcfData.c) {
                    TCFSpecialFeature feature = (TCFSpecialFeature) f;
                    checked |= stack.e.contains(feature.c) && Boolean.TRUE.equals(feature.e);
                }
                UsercentricsCategory category = new UsercentricsCategory("tcf_stack_" + stack.b, stack.c, stack.a, false, false);
                rows.add(new CategoryProps(category, checked, new ArrayList(), new StackIds(stack.d, stack.e)));
            }
            return rows;
        });
    }

    /** A stack card: its description, its own toggle when the first layer has toggles, and the toggles of its member items. */
    public SelteNiaCardUI buildCategoryCard(CategoryProps props, List ids, ArrayList items) {
        ArrayList memberToggles = new ArrayList();
        for (Object item : items) {
            PredefinedUIItemSettings settingsItem = (PredefinedUIItemSettings) item;
            int id = Integer.parseInt(settingsItem.id.substring(settingsItem.id.lastIndexOf('_') + 1));
            if (ids.contains(id)) {
                stacked.add(settingsItem.id);
                if (settingsItem.toggles != null) {
                    memberToggles.add(settingsItem.toggles);
                }
            }
        }
        SelteNiaSwitchSettings toggle = settingsAsLink ? new SelteNiaSwitchSettings(false, props.checked) : null;
        return new SelteNiaCardUI(props.category.a, props.category.b, null, toggle,
                new PredefinedUIDescriptionItem(null, props.category.description, new ArrayList()), null,
                settingsAsLink ? memberToggles : null);
    }

    /** The stack cards, then a card for each item that no stack covers. */
    public SelteNiaCardUISection buildSection(String title, ArrayList items, ArrayList cards) {
        ArrayList all = new ArrayList(cards);
        for (Object item : items) {
            PredefinedUIItemSettings settingsItem = (PredefinedUIItemSettings) item;
            if (!stacked.contains(settingsItem.id)) {
                all.add(new SelteNiaCardUI(settingsItem,
                        new PredefinedUIDescriptionItem(null, settingsItem.descriptionText, settingsItem.illustrations), null));
            }
        }
        return new SelteNiaCardUISection(title, all, null);
    }
}
