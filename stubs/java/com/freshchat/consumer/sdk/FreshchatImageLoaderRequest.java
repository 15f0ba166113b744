// Stands in for the chat SDK's FreshchatImageLoaderRequest: an image URL and the size to load it at.
package com.freshchat.consumer.sdk;

public class FreshchatImageLoaderRequest {
    private final String uri;
    private final int targetWidth;
    private final int targetHeight;

    FreshchatImageLoaderRequest(Builder builder) {
        this.uri = builder.uri;
        this.targetWidth = builder.targetWidth;
        this.targetHeight = builder.targetHeight;
    }

    public String getUri() {
        return uri;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public static class Builder {
        private final String uri;
        private int targetWidth;
        private int targetHeight;

        public Builder(String uri) {
            this.uri = uri;
        }

        public Builder resize(int width, int height) {
            this.targetWidth = width;
            this.targetHeight = height;
            return this;
        }

        public FreshchatImageLoaderRequest build() {
            return new FreshchatImageLoaderRequest(this);
        }
    }
}
