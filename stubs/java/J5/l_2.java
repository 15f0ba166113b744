// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name.
package J5;

import kotlin.NoWhenBranchMatchedException;

public class l_2 extends NoWhenBranchMatchedException {
    public l_2() {
        super();
    }
}
