// Stand-in for javax.inject Provider as used by datatransport's generated factories.
package inject;

public interface ValueProvider {
    Object get();
}
