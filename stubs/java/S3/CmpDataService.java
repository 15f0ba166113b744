// Stands in for the consent SDK's settings service: getCmpData() gives the current CMP data.
package S3;

import app.consent2.CmpData;
import app.consent2.ConsentFacade;

public final class CmpDataService {
    private final ConsentFacade facade;

    public CmpDataService(ConsentFacade facade) {
        this.facade = facade;
    }

    public CmpData getCmpData() {
        return facade.getSettings();
    }
}
