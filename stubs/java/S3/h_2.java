// Stands in for the consent SDK's settings service (R8 name): i() gives the current CMP data.
package S3;

import app.consent2.CmpData;
import app.consent2.ConsentFacade;

public final class h_2 {
    private final ConsentFacade facade;

    public h_2(ConsentFacade facade) {
        this.facade = facade;
    }

    public CmpData i() {
        return facade.getSettings();
    }
}
