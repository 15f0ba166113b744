// Stand-in for the consent SDK's second-layer toggle component: one service's switch (or a category
// switch that sets its services), released when the banner closes.
package secondlayer;

import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.List;

import component.DisposableComponent;

public final class ServiceToggle implements DisposableComponent {
    public final String serviceId;
    public final Switch toggle;

    public ServiceToggle(String serviceId, Switch toggle) {
        this.serviceId = serviceId;
        this.toggle = toggle;
    }

    /** Makes toggle a category switch: turning it on or off sets every enabled service switch. */
    public static ServiceToggle category(String slug, Switch toggle, final List<ServiceToggle> services) {
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                for (ServiceToggle service : services) {
                    if (service.toggle.isEnabled()) {
                        service.toggle.setChecked(checked);
                    }
                }
            }
        });
        return new ServiceToggle(slug, toggle);
    }

    @Override
    public void dispose() {
        this.toggle.setOnCheckedChangeListener(null);
    }
}
