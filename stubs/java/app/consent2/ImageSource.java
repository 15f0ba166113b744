// Stands in for the consent SDK's image source; ImageUrl is one kind of it.
package app.consent2;

public abstract class ImageSource {
}
