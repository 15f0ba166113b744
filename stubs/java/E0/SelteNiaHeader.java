// Stands in for the consent SDK's predefined-UI layer header settings (title and description).
package E0;

public final class SelteNiaHeader {
    public final String title;
    public final String description;

    public SelteNiaHeader(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
