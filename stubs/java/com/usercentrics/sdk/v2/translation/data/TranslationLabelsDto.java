// Stands in for the consent SDK's translated labels (controller-id texts).
package com.usercentrics.sdk.v2.translation.data;

public final class TranslationLabelsDto {
    /** controller id label */
    public final String f;
    /** controller id card text */
    public final String g;
    /** controller id card title */
    public final String h;

    public TranslationLabelsDto(String controllerIdLabel, String controllerIdText, String controllerIdTitle) {
        this.f = controllerIdLabel;
        this.g = controllerIdText;
        this.h = controllerIdTitle;
    }
}
