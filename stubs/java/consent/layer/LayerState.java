// Stands in for the consent SDK's state the layer builder reads (regulation variant and the SDK services it builds from).
package consent.layer;

import java.util.List;

import consent.model.PrivacyRegulation;
import serviceregistry.ServiceRepository;
import settingsservice.SettingsService;
import translation.TranslationService;

public final class LayerState {
    public final PrivacyRegulation variant;
    public final TranslationService translations;
    public final SettingsService settingsService;
    public final ServiceRepository serviceRepository;
    public final Options options;
    /** the TCF service (tcf.TcfService) when the variant is TCF */
    public final Object tcfService;
    public final AdTechState adTechState;

    public LayerState(PrivacyRegulation variant, TranslationService translations, SettingsService settingsService,
                      ServiceRepository serviceRepository, Options options, Object tcfService, AdTechState adTechState) {
        this.variant = variant;
        this.translations = translations;
        this.settingsService = settingsService;
        this.serviceRepository = serviceRepository;
        this.options = options;
        this.tcfService = tcfService;
        this.adTechState = adTechState;
    }

    /** The CCPA options; current() is the option in force. */
    public static final class Options {
        private final Option current;

        public Options(Option current) {
            this.current = current;
        }

        public Option current() {
            return current;
        }
    }

    public static final class Option {
        /** The "do not sell" toggle is on (the user opted out); null when not asked yet. */
        public final Boolean enabled;

        public Option(Boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The Google additional-consent ad-tech providers (null when there is no AC list). */
    public static final class AdTechState {
        public final List providers;

        public AdTechState(List providers) {
            this.providers = providers;
        }
    }
}
