// Stand-in for the consent SDK's banner button handling shared by both layers: the buttons in the
// game's colours, the text links, and what Accept all, Deny all and Save do (decisions stored
// through the SDK, the response handed to the banner callback).
package firstlayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.usercentrics.sdk.ui.R;

import java.util.List;
import java.util.Map;

import app.consent2.BannerCallback;
import app.consent2.ButtonSettings;
import app.consent2.ButtonType;
import app.consent2.ConsentController;
import app.consent2.ConsentSdk;
import app.consent2.ConsentUserResponse;
import app.consent2.UserInteraction;
import holder.DataHolder;
import seltenia.ConsentMode;
import seltenia.Link;
import theme.BannerTheme;
import theme.Theme;
import util.ViewUtils;

public final class BannerActions {
    private BannerActions() {
    }

    /** Grants every service and reports ACCEPT_ALL. */
    public static void acceptAll(DataHolder data, BannerCallback callback) {
        ConsentSdk sdk = (ConsentSdk) data.sdk;
        List consents = sdk.acceptAll(ConsentMode.EXPLICIT);
        callback.onResponse(new ConsentUserResponse(UserInteraction.ACCEPT_ALL, consents, (String) data.controllerId));
    }

    /** Denies every non-essential service and reports DENY_ALL. */
    public static void denyAll(DataHolder data, BannerCallback callback) {
        ConsentSdk sdk = (ConsentSdk) data.sdk;
        List consents = sdk.getServices(ConsentMode.EXPLICIT);
        callback.onResponse(new ConsentUserResponse(UserInteraction.DENY_ALL, consents, (String) data.controllerId));
    }

    /** Saves the user's choice per service (template id to granted) through the SDK's controller and reports GRANULAR. */
    public static void save(DataHolder data, Map<String, Boolean> choices, BannerCallback callback) {
        List consents = (List) ConsentController.saveDecisionInternal(((ConsentSdk) data.sdk).controller, choices, null);
        callback.onResponse(new ConsentUserResponse(UserInteraction.GRANULAR, consents, (String) data.controllerId));
    }

    /** A text colour readable on the background: white on dark colours, dark gray otherwise. */
    public static int textColorOn(Context context, Integer background) {
        return background != null ? BannerTheme.textOn(background) : context.getColor(R.color.ucDarkGray);
    }

    /** The theme's text colour, else one readable on its background. */
    public static int textColor(Context context, Theme theme) {
        return theme.colors.text != null ? theme.colors.text : textColorOn(context, theme.colors.backgroundColor);
    }

    /** A plain text link: its label in the theme's link colour. */
    public static TextView link(Context context, Theme theme, Link link, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(link.label);
        view.setTextColor(theme.colors.link != null ? theme.colors.link : textColor(context, theme));
        int padding = ViewUtils.dpToPxInt(context, 4);
        view.setPadding(0, padding, padding * 4, padding);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A banner button: label, background colour and text colour from the settings, rounded corners. */
    public static Button button(Context context, BannerTheme theme, ButtonSettings settings, ButtonType type, String label,
                                View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setAllCaps(false);
        Integer background = settings != null ? settings.backgroundColor : theme.colors.secondaryBackground;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(ViewUtils.dpToPx(context, 4.0f));
        shape.setColor(background != null ? background : Color.LTGRAY);
        button.setBackground(shape);
        Integer textColor = settings != null ? settings.textColor : null;
        button.setTextColor(textColor != null ? textColor : textColorOn(context, background));
        button.setTag(type);
        button.setOnClickListener(onClick);
        return button;
    }
}
