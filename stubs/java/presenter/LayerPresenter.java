// Stand-in for the consent SDK's layer presenter: the banner host, and the tab switch of the second
// layer.
package presenter;

import kotlin.jvm.functions.Function1;

public final class LayerPresenter {
    public ContextHolder contextHolder;
    public Function1 onShowTab;

    public void showTab(Integer tabIndex) {
        this.onShowTab.invoke(tabIndex);
    }
}
