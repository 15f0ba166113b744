// Stands in for Google Play services' safe-parcelable request base: a request written into a parcel.
package clients;

import android.os.Parcelable;

public abstract class RequestParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
