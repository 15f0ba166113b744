// Stands in for two consent SDK classes that R8 gave one name: the handle of a task started on the
// SDK dispatcher (onSuccess/onFailure callbacks of its result), and the builder of a service's
// storage-disclosure rows (compute: each disclosure with the names of the purposes it serves).
package tasks;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosure;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

import seltenia.LegacyConsent;

public final class TaskHandle {
    /** One disclosure row: the disclosure and the names of its purposes. */
    public static final class Entry {
        public final ConsentDisclosure disclosure;
        public final List<String> purposeNames;

        public Entry(ConsentDisclosure disclosure, List<String> purposeNames) {
            this.disclosure = disclosure;
            this.purposeNames = purposeNames;
        }

        @Override
        public String toString() {
            return "Entry(disclosure=" + disclosure + ", purposeNames=" + purposeNames + ")";
        }
    }

    private final Deferred deferred;
    public final ConsentDisclosureObject disclosure;
    public final Map purposes;

    public TaskHandle(Deferred deferred) {
        this.deferred = deferred;
        this.disclosure = null;
        this.purposes = null;
    }

    public TaskHandle(ConsentDisclosureObject disclosure, LegacyConsent config, Map purposes) {
        this.deferred = null;
        this.disclosure = disclosure;
        this.purposes = purposes;
    }

    /** Calls callback with the task's result once it has completed normally. */
    public TaskHandle onSuccess(Function1 callback) {
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                callback.invoke(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    /** Calls callback with the failure once the task has failed. */
    public TaskHandle onFailure(Function1 callback) {
        deferred.invokeOnCompletion(cause -> {
            if (cause != null) {
                callback.invoke(cause);
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    /** The disclosure rows; a purpose id missing from the purposes map is shown by its number. */
    public List<Entry> compute() {
        ArrayList<Entry> rows = new ArrayList<>();
        for (Object o : disclosure.disclosures) {
            ConsentDisclosure d = (ConsentDisclosure) o;
            ArrayList<String> names = new ArrayList<>();
            for (Integer id : d.purposes) {
                Object purpose = purposes.get(String.valueOf(id));
                if (purpose == null) {
                    purpose = purposes.get(id);
                }
                if (purpose instanceof Map && ((Map) purpose).get("name") != null) {
                    purpose = ((Map) purpose).get("name");
                }
                if (purpose instanceof kotlinx.serialization.json.JsonPrimitive) {
                    // a name read from the JSON list: its text, without the JSON quotes
                    purpose = ((kotlinx.serialization.json.JsonPrimitive) purpose).getContent();
                }
                names.add(purpose == null ? String.valueOf(id) : String.valueOf(purpose));
            }
            rows.add(new Entry(d, names));
        }
        return rows;
    }
}
