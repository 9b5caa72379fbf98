package model;

import com.bumptech.glide.load.model.LazyHeaders;

/** Builds the request headers of an {@link ImageUrl} as Glide's lazy headers. */
public final class Headers {
    private Headers() {
    }

    public static final class Builder {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        public Builder addHeader(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public com.bumptech.glide.load.model.Headers build() {
            return builder.build();
        }
    }
}
