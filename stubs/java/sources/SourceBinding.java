// Stand-in for a datatransport event-source binding.
package sources;

public class SourceBinding {
    public final String name;

    public SourceBinding(String name) {
        this.name = name;
    }
}
