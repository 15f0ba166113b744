// Stand-in for androidx.webkit WebMessageCompat (kind 0: string payload in value, 1: array buffer).
package app.billing;

public class SubscriptionUpdateParamsBuilder {
    public int kind;
    public Object value;

    public SubscriptionUpdateParamsBuilder() {
    }

    public SubscriptionUpdateParamsBuilder(String data) {
        this.kind = 0;
        this.value = data;
    }
}
