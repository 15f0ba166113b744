/*
 * Checks the consent dialogs' language picker, the TCF purpose and vendor switches, the colours
 * used when the game passes no style, and the links, all through ConsentManager as the game calls
 * it. setUp restarts the app through ConsentManagerTest.restart and then calls start, so each test
 * opens a form on initialised consent data. It uses ConsentFormTest's COLOURS, shown, find and
 * texts; switches gathers every visible Switch, and cardSwitch gets the switch of the card with a
 * given title. A change made in one form is saved or kept, then a second form opened in the same
 * test is checked against it.
 */
package com.drarolix.control;

import static com.drarolix.control.ConsentFormTest.COLOURS;
import static com.drarolix.control.ConsentFormTest.find;
import static com.drarolix.control.ConsentFormTest.shown;
import static com.drarolix.control.ConsentFormTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import consentsdk.FontFileReader;
import seltenia.SelteNiaThemeSettings;
import view.BannerContainerView;

/** The banner's language, TCF switches, default colours and links, as the native game shows it. */
@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {

	@Before
	public void setUp() throws Exception {
		ConsentManagerTest.restart();
		ConsentManager.start();
	}

	/** The switches under view, those of closed cards too. */
	static List<Switch> switches(View view, List<Switch> out) {
		// Only the Switch's own visibility is checked and hidden groups are still walked, so
		// switches inside closed cards are collected too.
		if (view instanceof Switch && view.getVisibility() == View.VISIBLE)
			out.add((Switch) view);
		// The instanceof test in the loop condition stops the walk at views that have no children.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			switches(((ViewGroup) view).getChildAt(i), out);
		return out;
	}

	static Switch cardSwitch(Dialog dialog, String title) {
		// The switch sits beside the title in the card, so it is looked up by id from the title's
		// parent.
		return ((ViewGroup) find(dialog, title).getParent()).findViewById(com.usercentrics.sdk.ui.R.id.ucCardSwitch);
	}

	@Test
	public void aLanguageChosenInTheOptionsFormShowsEveryText() {
		ConsentManager.presentOptionsForm(COLOURS);
		Dialog dialog = shown();
		// The language button shows the current language's name and opens a popup list.
		find(dialog, "English").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The popup is attached to the application, not the dialog, so it is read from the
		// application's shadow.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		List<View> rows = new ArrayList<>();
		ConsentFormTest.views(popup.getContentView(), rows);
		List<TextView> languages = new ArrayList<>();
		for (View row : rows)
			if (row instanceof TextView)
				languages.add((TextView) row);
		assertEquals(List.of("English", "Deutsch", "Français"), languages.stream().map(row -> row.getText().toString()).toList());
		// Index 1 is "Deutsch", per the order checked above.
		languages.get(1).performClick();
		assertTrue(texts(dialog).containsAll(List.of("Datenschutzeinstellungen", "Deutsch", "Zwecke", "Kategorien", "Einstellungen speichern")));
		// The chosen language outlives the closed form and carries over to the consent form opened
		// next.
		dialog.onBackPressed();

		ConsentManager.presentConsentForm(COLOURS);
		dialog = shown();
		find(dialog, "Weitere Optionen").performClick();
		find(dialog, "Anbieter").performClick();
		assertTrue(texts(dialog).toString(), texts(dialog).containsAll(List.of("Alle akzeptieren", "Impressum", "Controller-ID")));
	}

	@Test
	public void theTcfSwitchesShowTheDecisionsAndAreSaved() {
		// Starting from accept all turns every switch on, as the loop checks.
		ConsentManager.acceptAll();
		ConsentManager.presentOptionsForm(COLOURS);
		Dialog dialog = shown();
		for (Switch view : switches(dialog.getWindow().getDecorView(), new ArrayList<>()))
			assertTrue(view.isChecked());
		// Clearing this purpose turns the third character of the purpose string from "1111001111"
		// into "1101001111".
		cardSwitch(dialog, "Create profiles for personalised advertising").performClick();
		find(dialog, "Vendors").performClick();
		for (Switch view : switches(dialog.getWindow().getDecorView(), new ArrayList<>()))
			assertTrue(view.isChecked());
		// Turning the vendor off clears every vendor consent, while its legitimate interest
		// remains at position 754.
		cardSwitch(dialog, "Advertising").performClick();
		find(dialog, "Save Settings").performClick();
		assertTrue(ConsentManagerTest.nativeCalls().contains("onOptionsFormClosed"));
		String[] strings = ConsentManager.getIABTCFStrings();
		assertEquals("1101001111", strings[0]);
		assertEquals(-1, strings[2].indexOf('1'));
		assertEquals(754, strings[3].indexOf('1'));

		ConsentManager.presentOptionsForm(COLOURS);
		dialog = shown();
		// Reopening the form shows the saved decisions.
		assertFalse(cardSwitch(dialog, "Create profiles for personalised advertising").isChecked());
		assertTrue(cardSwitch(dialog, "Use profiles to select personalised advertising").isChecked());
		find(dialog, "Vendors").performClick();
		assertFalse(cardSwitch(dialog, "Advertising").isChecked());
	}

	@Test
	public void withNoStyleTheBannerHasTheModelsColours() {
		// With a null style the banner takes its colours from the settings model.
		ConsentManager.presentConsentForm(null);
		Dialog dialog = shown();
		// The theme is read from the FontFileReader singleton that holds the settings.
		SelteNiaThemeSettings model = (SelteNiaThemeSettings) FontFileReader.getInstance().container.layers.colors.theme;
		BannerContainerView container = dialog.findViewById(com.usercentrics.sdk.ui.R.id.ucBannerContainer);
		assertEquals(Color.parseColor(model.layerBackgroundPrimaryColor), ((GradientDrawable) container.content.getBackground()).getColor().getDefaultColor());
		assertEquals(Color.parseColor(model.layerTextColor), find(dialog, "Privacy Settings").getCurrentTextColor());
	}

	@Test
	public void bothLayersShowTheirLinks() {
		ConsentManager.presentConsentForm(COLOURS);
		Dialog dialog = shown();
		find(dialog, "Imprint");
		find(dialog, "Privacy Policy").performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A link opens as a VIEW intent started from the application.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/privacy", intent.getDataString());
		// The vendor list link opens the second layer at the vendors tab.
		find(dialog, "Vendor List").performClick();
		// The vendor list link switches to the vendors tab, which counts one vendor.
		assertTrue(texts(dialog).contains("Vendors (1)"));
		find(dialog, "Imprint").performClick();
		assertEquals("https://example.com/imprint", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}
}
