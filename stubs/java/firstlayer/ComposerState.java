// Stands in for the consent SDK's first-layer state: content, buttons, language, results,
// actions and the current vendors.
package firstlayer;

import actions.ActionService;
import app.consent2.ImageSource;
import i18n.LanguageCode;
import sdk.LayoutSettings;
import sdk.ResultChannel;
import seltenia.DisplayType;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ComposerState {
    public Lazy content;
    public Lazy items;
    public LanguageCode language;
    public DisplayType display;
    public ResultChannel results;
    public ActionService actions;
    public Vendors vendors;
    public Boolean primaryOnly;
    public ImageSource image;
    public LayoutSettings layoutSettings;
    public Function1 onClose;

    public void close(Object result) {
        if (onClose != null) {
            onClose.invoke(result);
        }
    }

    // The vendors currently chosen in the layer.
    public static final class Vendors {
        public Object value;

        public Object current() {
            return value;
        }
    }
}
