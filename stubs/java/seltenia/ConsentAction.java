// Stands in for the consent SDK's consent action: what triggered a consents save, and the consent
// mode it stands for (explicit for a user's choice, implicit otherwise).
package seltenia;

public enum ConsentAction {
    ACCEPT_ALL_SERVICES, DENY_ALL_SERVICES, ESSENTIAL_CHANGE, INITIAL_PAGE_LOAD, NON_EU_REGION, SESSION_RESTORED,
    TCF_STRING_CHANGE, UPDATE_SERVICES;

    public ConsentMode toConsentMode() {
        switch (this) {
            case ACCEPT_ALL_SERVICES:
            case DENY_ALL_SERVICES:
            case UPDATE_SERVICES:
                return ConsentMode.EXPLICIT;
            default:
                return ConsentMode.IMPLICIT;
        }
    }
}
