/*
 * Exception for when no migration routine links two versions; the message is joined once from both
 * numbers and returned by getMessage.
 */
package storage.migration;

import com.freshchat.consumer.sdk.c.DataClassHelpers;

public final class MigrationPathException extends Exception {

    public final String message;

    public MigrationPathException(int from, int to) {
        this.message = DataClassHelpers.join("Failed to find a Migration routine from ", from, to, " to ");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

}
