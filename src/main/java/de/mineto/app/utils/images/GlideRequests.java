/*
 * Glide RequestManager subclass whose request-starting methods return GlideRequest instead of
 * RequestBuilder, so chains begun from a manager keep the typed builder. as() is the one place
 * here that constructs a GlideRequest; the asX, load and download overrides only forward and cast,
 * which depends on the base class creating its builders through as(). setRequestOptions wraps
 * plain default options in a GlideOptions before storing them.
 */
package de.mineto.app.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Contains all the methods from {@link RequestManager} with additional generated API extensions.
 *
 * <p>This class generates static methods to for each integration libarary in the Glide's generated API so that when
 * you {@link com.bumptech.glide.Glide#with(android.content.Context)} from that library you can follow it with method
 * calls defined here without having to cast between different builder types.
 *
 * <p>If you'd like to optionally use {@link RequestOptions} methods without depending on a specific generated API
 * call {@link RequestManager#setDefaultRequestOptions(RequestOptions)} to set defaults and {@link
 * RequestManager#applyDefaultRequestOptions(RequestOptions)} or to perform {@link RequestOptions} methods inside the
 * context of just your one {@link com.bumptech.glide.RequestBuilder}s.
 *
 * @see GlideRequest
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override @NonNull @CheckResult public <ResourceType>GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Each typed request from this manager is built here with the manager's Glide instance and
        // Context, so the result is a GlideRequest and the casts below can hold.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    /**
     * Holds this manager's monitor while the defaults change; Java locks are reentrant, so a
     * synchronized super method can take the same lock again without blocking.
     */
    @NonNull @Override public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions
                                                                                                            requestOptions) {
        // This call merges into the existing defaults, while setDefaultRequestOptions below
        // replaces them.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull @Override public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions
                                                                                                            requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull @Override public GlideRequests addDefaultRequestListener(
            @NonNull RequestListener<Object> requestListener) {
        // The listener is attached to each request this manager starts afterwards.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull @CheckResult @Override public GlideRequest<Bitmap> asBitmap() {
        // Decodes as a Bitmap even for animated sources, so a GIF yields its first frame.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull @CheckResult @Override public GlideRequest<GifDrawable> asGif() {
        // Requests a GifDrawable; a source that is not a GIF makes the load fail.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> asDrawable() {
        // Drawable is the default resource type: each load overload below returns
        // GlideRequest<Drawable>.
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // The typed load overloads differ only in the model type they accept; each returns a
        // Drawable request ready for further options.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer
                                                                               integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @Deprecated
    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull @CheckResult @Override public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }

    @NonNull @CheckResult @Override public GlideRequest<File> downloadOnly() {
        // Fetches the source data into Glide's disk cache and yields the cached File rather than a
        // decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull @CheckResult @Override public GlideRequest<File> download(@Nullable Object o) {
        // Same as downloadOnly, but with the model already set.
        return (GlideRequest<File>) super.download(o);
    }

    @NonNull @CheckResult @Override public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * Keeps the stored defaults a GlideOptions: an instance that passes instanceof is stored as
     * is, while a plain RequestOptions, for example one holding only centerCrop(), is applied onto
     * a new GlideOptions so its settings carry over.
     */
    @Override protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
