package app.ui.actions

import android.content.ClipData
import android.content.ClipboardManager
import androidx.activity.OnBackPressedDispatcher
import callbacks.Callback
import sharing.CopyTextScreen
import sharing.ShareController
import state.ValueHolder

class ClipboardActionRunner(
    // Selects which action invoke() runs on the receiver.
    private val kind:Int,
    private val receiver: Any?,
) {
    /**
     * Kinds 1 and 2 both call onBackPressed(). Any kind outside 0 to 4 is treated as a CopyTextScreen, so a
     * wrong kind fails with a cast exception.
     */
    operator fun invoke(): Unit = when(kind){
        0->(receiver as DialogHolder).run{
            dialog?.dismiss()
            dialog=null
        }
        1-> (receiver as OnBackPressedDispatcher).onBackPressed()
        2->(receiver as OnBackPressedDispatcher).onBackPressed()
        3->(receiver as Callback).perform()
        4-> ShareController.handleAction(receiver as ShareController)
        else ->(receiver as CopyTextScreen).run {
            // This cast sits outside runCatching, so a non-String value throws.
            val label = (labelSource.holder as ValueHolder).value as String
            // Any failure during lookup, cast or copy is swallowed, so a copy can fail silently.
            runCatching {
                context.getSystemService("clipboard")
                    .let { it as ClipboardManager }
                    .setPrimaryClip(ClipData.newPlainText(label, text))
            }
            // Keeps the branch Unit instead of the Result from runCatching.
            Unit
        }
    }
}
