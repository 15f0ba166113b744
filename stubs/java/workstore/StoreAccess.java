// Stand-in for a marker interface of WorkManager's store classes.
package workstore;

public interface StoreAccess {
}
