// Stand-in for the crash reporter's state observer.
package app.http;

public interface Subscriber {
}
