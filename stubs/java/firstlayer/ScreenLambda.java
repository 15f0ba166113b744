// Stands in for the consent SDK's lazy first-layer values: tag 4 the layout settings, tag 5 the
// image.
package firstlayer;

import kotlin.jvm.functions.Function0;

public final class ScreenLambda implements Function0 {
    public final ComposerState state;
    public final int tag;

    public ScreenLambda(ComposerState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return tag == 4 ? state.layoutSettings : state.image;
    }
}
