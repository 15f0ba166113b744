// Stands in for the chat SDK's StaticTemplateFragment: a labelled choice with a value behind it.
package com.freshchat.consumer.sdk.beans.fragment;

public class StaticTemplateFragment extends MessageFragment {
    private final CharSequence label;
    private final String value;

    public StaticTemplateFragment(CharSequence label, String value) {
        this.label = label;
        this.value = value;
    }

    public CharSequence getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
