/*
 * Starts the SDK with default options on the Robolectric application and checks the layer model it
 * holds afterwards. The test checks the first layer's title, the purpose section first and the
 * category section last, and the second layer's vendor tab. setUp resets the static DebugFlags
 * state so this start does not reuse objects left by an earlier test.
 */
package consent.layer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent2.ConsentSdk;
import com.drarolix.ctl.util.DebugFlags;
import com.usercentrics.sdk.UsercentricsOptions;
import consentsdk.FontFileReader;
import predefined.ConsentLayerResult;
import predefined.PredefinedUISection;
import predefined.PredefinedUIVendorsContent;
import seltenia.SelteNiaCardUI;
import seltenia.SelteNiaCardUISection;

/** The SDK's start builds the layer model from the settings it loaded (the shipped TCF settings). */
@RunWith(RobolectricTestRunner.class)
public class LayersAtSdkStartTest {
    @Before
    public void setUp() {
        // DebugFlags keeps its instances in a static map that outlives a test, so it is cleared
        // together with the foreground flag before each start.
        DebugFlags.instances.clear();
        DebugFlags.inForeground = false;
    }

    private static List<String> titles(Object section) {
        List<String> titles = new ArrayList<>();
        for (Object card : ((SelteNiaCardUISection) section).cards) {
            titles.add(((SelteNiaCardUI) card).title);
        }
        return titles;
    }

    @Test
    public void startBuildsTheLayersFromTheLoadedSettings() {
        // getInstance is called only after initialize, and the layers are read from the container
        // of the instance it returns.
        FontFileReader.initialize(RuntimeEnvironment.getApplication(), new UsercentricsOptions());
        ConsentSdk sdk = FontFileReader.getInstance();
        ConsentLayerResult layers = sdk.container.layers;

        assertEquals("Privacy Settings", layers.firstLayer.text.title);
        List sections = layers.firstLayer.sections;
        assertEquals("Store and/or access information on a device", titles(sections.get(0)).get(0));
        // The categories section is taken by its position from the end, because the number of
        // sections before it depends on the loaded settings.
        assertEquals(List.of("Essential", "Functional", "Marketing"), titles(sections.get(sections.size() - 1)));
        PredefinedUISection vendorsTab = (PredefinedUISection) ((List) layers.secondLayer.third).get(1);
        List vendorSections = ((PredefinedUIVendorsContent) vendorsTab.content).sections;
        assertEquals(List.of("Advertising"), titles(vendorSections.get(0)));
        SelteNiaCardUISection last = (SelteNiaCardUISection) vendorSections.get(vendorSections.size() - 1);
        // The last vendor section has to show the same controller id that the container reports.
        assertEquals(sdk.container.controllerId(), last.controllerID.value);
    }
}
