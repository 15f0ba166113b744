/*
 * Contract for fetching cookie information with callbacks and reading the legacy consent config.
 */
package app.consent;

import app.network.CallbackLambda;

import seltenia.LegacyConsent;

public interface ConsentService {
    void fetchCookieInfo(String cookieInfoUrl, CallbackLambda callbackLambda, ConsentLambda consentLambda);

    LegacyConsent getLegacyConsentConfig();
}
