// Stands in for Google Play services' App Set ID client: getAppSetIdInfo() gives a task of the id.
package appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getAppSetIdInfo();
}
