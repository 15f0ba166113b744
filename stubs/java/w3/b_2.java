// Stands in for the consent SDK's mediation service (R8 name): a the registry of mediated SDKs
// (template id -> wrapper, the wrappers, the Adjust triple), b its logger.
package w3;

public final class b_2 {
    public final i1.c_2 a;
    public final Log b;

    public b_2(i1.c_2 registry, logging.Logger logger) {
        this.a = registry;
        this.b = new Log(logger);
    }

    /** The mediation log: a(message, cause) writes a debug line. */
    public static final class Log {
        private final logging.Logger logger;

        public Log(logging.Logger logger) {
            this.logger = logger;
        }

        public void a(String message, Throwable cause) {
            logger.log(message, cause);
        }
    }
}
