// Stand-in for the consent SDK's banner callback: receives the user's response, and opens the
// second layer (at the input's tab, null: the first) when the first layer asks for more options.
package app.consent2;

public interface BannerCallback {
    void onResponse(ConsentUserResponse response);

    void showSecondLayer(view.SecondLayerInput input);
}
