// Stand-in for Glide's BaseRequestOptions: centerCrop makes the image fill the view, cropped at the centre.
package com.bumptech.glide.request;

public class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected boolean centerCrop;

    @SuppressWarnings("unchecked")
    public T centerCrop() {
        centerCrop = true;
        return (T) this;
    }
}
