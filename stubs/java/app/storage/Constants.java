// Stand-in for the crash reporter's persistence constants.
package app.storage;

public final class Constants {
    // Version of the stored device-id file format.
    public static final int code = 1;

    private Constants() {
    }
}
