// Stands in for kotlin.NoWhenBranchMatchedException under an invented name.
package jobs;

import kotlin.NoWhenBranchMatchedException;

public class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
