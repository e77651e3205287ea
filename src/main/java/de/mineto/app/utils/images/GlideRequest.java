/*
 * Typed wrapper over Glide's RequestBuilder: each override forwards to the superclass and casts
 * the result back to GlideRequest<TranscodeType>, so a chain like
 * load(url).centerCrop().placeholder(id) keeps this type to the end. Instances come from
 * GlideRequests.as() through the four-argument constructor, or from getDownloadOnlyRequest()
 * through the builder-based one. The casts rely on each forwarded base method returning either
 * this builder or a clone of it; Object.clone keeps the runtime class, so a clone is still a
 * GlideRequest. The class declares no fields of its own.
 */
package de.mineto.app.utils.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Contains all the methods in {@link RequestBuilder} with additional generated API extensions.
 *
 * <p>This class generates static methods to for each integration libarary in the Glide's generated API so that when
 * you {@link com.bumptech.glide.Glide#with(android.content.Context)} from that library you can follow it with method
 * calls defined here without having to cast between different builder types.
 *
 * @param<TranscodeType> The type of resource that will eventaully be decoded and displayed (for example Drawable or
 *     Bitmap).
 * @see GlideRequests
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a request for another transcode class from an existing builder;
     * getDownloadOnlyRequest() uses it to switch to File.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequests.as() to start a fresh request bound to that manager, its Glide
     * instance and its Context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides the base hook that supplies download-only requests: makes a File-typed
     * GlideRequest from this builder and applies RequestBuilder.DOWNLOAD_ONLY_OPTIONS, so the
     * download path also stays a GlideRequest.
     */
    @NonNull @Override @CheckResult protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#sizeMultiplier(float)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size before loading, with rounding; with override(200, 100) and
        // sizeMultiplier(0.5f) the load asks for 100 by 50 pixels. Glide rejects values outside 0
        // to 1.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Chooses the executor pool that runs source fetching for this request; true picks an
        // unbounded pool instead of the default sized one.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#useAnimationPool(boolean)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        // True routes the load to Glide's animation executor pool rather than the source pool.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#onlyRetrieveFromCache(boolean)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // With true the request fails instead of fetching from the source when neither the memory
        // nor the disk cache holds the resource.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Controls whether source data and decoded results are written to and read from the disk
        // cache; DiskCacheStrategy.NONE, for example, skips the disk cache entirely.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#priority(com.bumptech.glide.Priority)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Sets the relative order in which queued loads are started.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#placeholder(android.graphics.drawable.Drawable)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Both placeholder overloads set the image shown while the load is in progress.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#placeholder(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // @DrawableRes lets lint check that the int is a drawable resource id.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fallback(android.graphics.drawable.Drawable)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown instead of the error image when the model passed to load() is null.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fallback(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#error(android.graphics.drawable.Drawable)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails; with no fallback set it also covers a null model.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#error(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#theme(android.content.res.Resources.Theme)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving resource-id placeholders, errors and fallbacks, for example
        // themed vector drawables.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#skipMemoryCache(boolean)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        // True bypasses the in-memory cache for both reads and writes of this load; the disk cache
        // is governed separately by diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#override(int, int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the load size in pixels instead of measuring the target view.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#override(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> override(int size) {
        // Shorthand for a square size: override(300) behaves like override(300, 300).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#signature(com.bumptech.glide.load.Key)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // Mixes an extra key into the cache key, so content that changed under the same model
        // misses the old cache entry.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#set(com.bumptech.glide.load.Option, java.lang.Object)
     */
    @NonNull @Override @CheckResult public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
                                                                               @NonNull Y y) {
        // Stores a typed option value that decoders and loaders can read; the type parameter ties
        // the key to the class of y.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#decode(java.lang.Class)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        // Sets the resource class to decode into before transcoding to TranscodeType.
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Compression format used when writing transformed bitmaps to the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#encodeQuality(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Quality from 0 to 100 for that compression, on the same scale as Bitmap.compress;
        // lossless formats such as PNG ignore it.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#frame(long)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> frame(long value) {
        // Picks the video frame to decode, as a time in microseconds, when the model is a video.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap configuration for decoding; DecodeFormat.PREFER_RGB_565 uses 2 bytes
        // per pixel instead of the 4 of ARGB_8888.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#disallowHardwareConfig()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware configuration, which matters when the pixels
        // must be read or drawn in software.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how a large source is scaled down while decoding to fit the requested size.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#timeout(int)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> timeout(int value) {
        // Network timeout in milliseconds for URL loads; timeout(5000), for example, allows five
        // seconds.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterCrop()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variants skip resource classes that have no matching transformation instead
        // of failing, while centerCrop() and its siblings require one.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#centerCrop()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> centerCrop() {
        // Scales so the image fills the requested size and crops the overflow; a 400 by 200 source
        // into 100 by 100 scales by 0.5 to 200 by 100 and keeps the middle 100 columns.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalFitCenter()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#fitCenter()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> fitCenter() {
        // Scales to fit entirely inside the requested size, keeping the aspect ratio; a 400 by 200
        // source in 100 by 100 becomes 100 by 50.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterInside()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#centerInside()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but a source already smaller than the target keeps its own size instead
        // of being enlarged.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalCircleCrop()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#circleCrop()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> circleCrop() {
        // Center-crops to a square and masks the result to a circle.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(com.bumptech.glide.load.Transformation)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(com.bumptech.glide.load.Transformation[])
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // The varargs overload runs several bitmap transformations in the order given.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transforms(com.bumptech.glide.load.Transformation[])
     */
    @NonNull @Override @CheckResult @SuppressWarnings({"unchecked",
                                                       "varargs"}) @Deprecated public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Same varargs forwarding as transform(...); the suppressed warnings cover the generic
        // varargs array.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalTransform(com.bumptech.glide.load.Transformation)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Applies the transformation only where a matching resource class allows it, as with the
        // other optional variants.
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#optionalTransform(java.lang.Class, com.bumptech.glide.load.Transformation)
     */
    @NonNull @Override @CheckResult public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, for example Bitmap; this
        // optional form tolerates other classes.
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#transform(java.lang.Class, com.bumptech.glide.load.Transformation)
     */
    @NonNull @Override @CheckResult public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#dontTransform()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> dontTransform() {
        // Clears the transformations set on this builder so far.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#dontAnimate()
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> dontAnimate() {
        // Disables animation of animated results such as GIFs.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#lock()
     */
    @NonNull @Override public GlideRequest<TranscodeType> lock() {
        // Freezes the options, so later modifying calls on this object throw.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#autoClone()
     */
    @NonNull @Override public GlideRequest<TranscodeType> autoClone() {
        // After this, each modifying call works on a clone and returns it, leaving this builder
        // unchanged; callers must keep the returned object, which is what @CheckResult on the
        // other methods flags.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#apply(com.bumptech.glide.request.BaseRequestOptions)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options over the current ones; only options explicitly set in
        // requestOptions take effect.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#transition(com.bumptech.glide.TransitionOptions)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Sets the animation used when the result is shown; the wildcard bound also accepts
        // options written for a supertype of TranscodeType.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#listener(com.bumptech.glide.request.RequestListener)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set earlier with this one, whereas addListener below appends to
        // the list.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#addListener(com.bumptech.glide.request.RequestListener)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#error(com.bumptech.glide.request.RequestBuilder)
     */
    @NonNull @Override public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // This second request starts only if the primary load fails, and unlike an error drawable
        // it can load another model with its own options.
        return (GlideRequest<TranscodeType>) super.error(requestBuilder);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#error(Object)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Object o) {
        // Builds the error request from this builder's settings but with the given model.
        return (GlideRequest<TranscodeType>) super.error(o);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(com.bumptech.glide.request.RequestBuilder)
     */
    @SuppressWarnings({"unchecked"})
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // The thumbnail request runs alongside this one, and its result is shown until the main
        // load completes.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(com.bumptech.glide.request.RequestBuilder[])
     */
    @SuppressWarnings({"unchecked"})
    @NonNull @Override @CheckResult @SafeVarargs public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        // Declared final because Java allows @SafeVarargs only on methods that cannot be
        // overridden, such as static, final or private ones, which is why this overload differs
        // from its siblings.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(java.util.List)
     */
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(float)
     */
    @SuppressWarnings({"unchecked"})
    @NonNull @Override @CheckResult public GlideRequest<TranscodeType> thumbnail(
            float sizeMultiplier) {
        // Loads a scaled copy of the same model as the thumbnail; 0.25f with a 400 by 400 target
        // loads a 100 by 100 version first.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Object)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        // Sets the model to load; calling load again on the same builder replaces the model.
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(android.graphics.Bitmap)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(android.graphics.drawable.Drawable)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(String)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A string model is typically a URL, a file path or a content URI string, resolved through
        // Glide's registered loaders.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(android.net.Uri)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(java.io.File)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Integer)
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer
            integer) {
        // Resource ids from raw or drawable folders; the two annotations let lint accept either
        // kind.
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(java.net.URL)
     */
    @NonNull @Override @CheckResult @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(byte[])
     */
    @NonNull @Override @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Raw encoded image bytes held in memory, such as a downloaded JPEG.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#clone()
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull @Override public GlideRequest<TranscodeType> clone() {
        // Object.clone underneath keeps the runtime class, so the cast holds; use it to branch a
        // configured builder into several loads.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
