// Stand-in for the consent SDK's dialog cancel listener that runs a Function0.
package app.consent2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionListener implements DialogInterface.OnCancelListener {
    public final Function0 function;

    public FunctionListener(Function0 function) {
        this.function = function;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.function.invoke();
    }
}
