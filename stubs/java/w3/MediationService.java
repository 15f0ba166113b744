// Stands in for the consent SDK's mediation service: the registry of mediated SDKs (template id
// -> wrapper, the wrappers, the Adjust triple) and its log.
package w3;

public final class MediationService {
    public final i1.c_2 registry;
    public final Log log;

    public MediationService(i1.c_2 registry, logging.Logger logger) {
        this.registry = registry;
        this.log = new Log(logger);
    }

    /** The mediation log: debug(message, cause) writes a debug line. */
    public static final class Log {
        private final logging.Logger logger;

        public Log(logging.Logger logger) {
            this.logger = logger;
        }

        public void debug(String message, Throwable cause) {
            logger.log(message, cause);
        }
    }
}
