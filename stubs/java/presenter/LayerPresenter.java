// Stand-in for the consent SDK's layer presenter: the banner host, and the tab switch of the second
// layer.
package presenter;

import kotlin.jvm.functions.Function1;

public final class LayerPresenter {
    public final ContextHolder contextHolder;
    public final Function1 onShowTab;

    public LayerPresenter(ContextHolder contextHolder, Function1 onShowTab) {
        this.contextHolder = contextHolder;
        this.onShowTab = onShowTab;
    }

    public void showTab(Integer tabIndex) {
        this.onShowTab.invoke(tabIndex);
    }
}
