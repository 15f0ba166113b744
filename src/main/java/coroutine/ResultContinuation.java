/*
 * Resumes a suspended SuspendTask. invokeSuspend stores the outcome in result, sets the sign bit
 * of label and calls parent.execute with this continuation, returning whatever execute returns.
 * The owner continuation is passed to the superclass.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tasks.TaskException;

public final class ResultContinuation extends ContinuationImpl {
    public SuspendTask savedTask;
    public Object result;
    public int label;
    public final SuspendTask parent;

    public ResultContinuation(SuspendTask parent, ContinuationImpl owner) {
        super(owner);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object outcome) throws TaskException {

        this.result = outcome;
        // sets the high bit of the label before re-entering the task
        this.label = this.label | Integer.MIN_VALUE;


        return this.parent.execute(null, this);
    }
}
