/*
 * Shows a product image full screen by growing it from the rectangle of the image it was opened
 * from, and shrinks it back on close. newInstance stores the URL and that rectangle in the
 * arguments, and onCreate reads them into a ZoomInfo. onViewCreated places the PhotoView on the
 * rectangle and posts the zoom-in until the root has a size. The zoom-in loads the image with
 * Glide, grows the view to fill the root, fades in the background and the close button, and hides
 * the caller's image. Back or the close button runs the zoom-out, which shows the caller's image
 * again and dismisses.
 */
package de.mineto.app.components.products.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import de.mineto.app.R;
import de.mineto.app.ui.FullScreenDialogFragment;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.images.GlideApp;
import de.mineto.app.utils.images.GlideRequest;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Extends the project's full-screen dialog; the caller's image view is only known when the
 * three-argument show was used, and every step that touches it checks for null.
 */
public class ImageZoomDialogFragment extends FullScreenDialogFragment {
	/**
	 * Durations in milliseconds: the close-button fade, the wait before the caller's image is
	 * toggled, and the zoom in or out.
	 */
	private static final int CLOSE_BUTTON_ALPHA_DURATION = 120;
	private static final int FADE_DELAY = 20;
	private static final int IMAGE_ZOOM_DURATION = 300;
	/**
	 * Argument keys written by newInstance.
	 */
	private static final String BUNDLE_HEIGHT = "BUNDLE_HEIGHT";
	private static final String BUNDLE_IMAGE_URL = "BUNDLE_IMAGE_URL";
	private static final String BUNDLE_LEFT = "BUNDLE_LEFT";
	private static final String BUNDLE_TOP = "BUNDLE_TOP";
	private static final String BUNDLE_TRACKING_TYPE = "BUNDLE_TRACKING_TYPE";
	private static final String BUNDLE_WIDTH = "BUNDLE_WIDTH";
	/**
	 * Adds pinch and pan zoom to mImageView; created in onViewCreated, refreshed when Glide
	 * delivers an image, and cleaned up when the zoom-out starts.
	 */
	private PhotoViewAttacher mPhotoViewAttacher;
	private View mBackgroundView;
	private View mCloseButton;
	/**
	 * The caller's view with the same image; it is hidden while the zoomed copy is up and shown
	 * again just before dismissal, and stays null when the fragment is recreated or shown without
	 * it.
	 */
	private View mLowerImageView;
	private PhotoView mImageView;
	private ZoomInfo mZoomInfo;

	/**
	 * pLeft and pTop become the PhotoView's starting X and Y and pWidth and pHeight its starting
	 * size; a null URL fails at once through checkNotNull, while a null tracking type is stored as
	 * is.
	 */
	public static ImageZoomDialogFragment newInstance(final String pImageUrl,
													  final int pLeft,
													  final int pTop,
													  final int pWidth,
													  final int pHeight,
													  final String pTrackingType) {
		Preconditions.checkNotNull(pImageUrl);

		final Bundle arguments = new Bundle();
		arguments.putString(BUNDLE_IMAGE_URL, pImageUrl);
		arguments.putInt(BUNDLE_WIDTH, pWidth);
		arguments.putInt(BUNDLE_HEIGHT, pHeight);
		arguments.putInt(BUNDLE_LEFT, pLeft);
		arguments.putInt(BUNDLE_TOP, pTop);
		arguments.putString(BUNDLE_TRACKING_TYPE, pTrackingType);

		final ImageZoomDialogFragment imageZoomDialogFragment = new ImageZoomDialogFragment();
		imageZoomDialogFragment.setArguments(arguments);
		return imageZoomDialogFragment;
	}

	@Override
	public void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Arguments are read once here; the root size inside ZoomInfo stays 0 until the post in
		// onViewCreated sets it.
		mZoomInfo = new ZoomInfo(getArguments());
	}

	@Override
	public View onCreateView(final LayoutInflater pInflater,
			final ViewGroup pContainer,
			final Bundle pSavedInstanceState) {
		super.onCreateView(pInflater, pContainer, pSavedInstanceState);
		final ViewGroup view = (ViewGroup) pInflater.inflate(R.layout.fragment_image_zoom, pContainer, false);
		// Focus in touch mode lets the root receive key events, so the listener below sees Back.
		view.setFocusableInTouchMode(true);
		// Returns true for every key, so Back never closes the dialog directly; releasing Back
		// runs the zoom-out, which dismisses at its end.
		view.setOnKeyListener((pView, pKeyCode, pKeyEvent) -> {
			if ((pKeyCode == KeyEvent.KEYCODE_BACK) && (pKeyEvent.getAction() == KeyEvent.ACTION_UP)) {
				startZoomOutAnimation();
			}
			return true;
		});
		return view;
	}

	@Override
	public void onViewCreated(final View pView,
							  @Nullable final Bundle pSavedInstanceState) {
		super.onViewCreated(pView, pSavedInstanceState);
		mBackgroundView = pView.findViewById(R.id.image_zoom_background);
		mCloseButton = pView.findViewById(R.id.image_zoom_close);
		mImageView = (PhotoView) pView.findViewById(R.id.image_zoom_photo);

		mCloseButton.setOnClickListener(pV -> startZoomOutAnimation());

		// Start the photo at the source image's size and position so the zoom-in grows from there.
		mImageView.getLayoutParams().width = mZoomInfo.getImageWidth();
		mImageView.getLayoutParams().height = mZoomInfo.getImageHeight();
		mImageView.setX(mZoomInfo.getLeft());
		mImageView.setY(mZoomInfo.getTop());

		mPhotoViewAttacher = new PhotoViewAttacher(mImageView);

		// wait for the view to get ready for animation
		pView.post(() -> {
			// The posted task can run after the fragment is detached; return early so no animation
			// starts on a dead view.
			if (!isAdded()) {
				return;
			}
			// The root size only exists after layout, which is why it is read inside the post; the
			// zoom-in grows the image to exactly this size.
			mZoomInfo.setViewWidth(pView.getWidth());
			mZoomInfo.setViewHeight(pView.getHeight());
			startZoomInAnimation();
		});
	}

	/**
	 * Same as the inherited show, but keeps pContentView so the zoom can hide it and later show it
	 * again; the manager and the view must both be non-null.
	 */
	public void show(@NonNull final FragmentManager pFragmentManager,
					 @Nullable final String pTag,
					 @NonNull final View pContentView) {
		super.show(Preconditions.checkNotNull(pFragmentManager), pTag);
		mLowerImageView = Preconditions.checkNotNull(pContentView);
	}

	/**
	 * Fades the close button to alpha 1 or 0 over CLOSE_BUTTON_ALPHA_DURATION. When showing, it
	 * becomes visible at the start and enabled only at the end, so it cannot be tapped mid-fade;
	 * when hiding, it is disabled at the start, so a second tap cannot start another zoom-out.
	 */
	void showOrHideCloseButton(final boolean pVisible) {
		final ObjectAnimator alphaAnimation =
			ObjectAnimator.ofFloat(mCloseButton, View.ALPHA, pVisible ? 1 : 0);

		final AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alphaAnimation);
		animatorSet.setDuration(CLOSE_BUTTON_ALPHA_DURATION);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(final Animator pAnimation) {
				if (!isAdded()) {
					return;
				}
				if (!pVisible) {
					mCloseButton.setVisibility(View.VISIBLE);
				} else {
					mCloseButton.setEnabled(true);
				}
			}

			@Override
			public void onAnimationStart(final Animator pAnimation) {
				if (!isAdded()) {
					return;
				}
				if (pVisible) {
					mCloseButton.setVisibility(View.VISIBLE);
				} else {
					mCloseButton.setEnabled(false);
				}
			}

		});
		animatorSet.start();
	}

	/**
	 * Showing makes the caller's image visible at once and then dismisses after FADE_DELAY, so the
	 * real image is on screen before the overlay goes; hiding waits FADE_DELAY before making it
	 * INVISIBLE, so the zoomed copy is in place first.
	 */
	void showOrHideLowerImageView(final boolean pVisible) {
		if (pVisible) {
			if (mLowerImageView != null) {
				mLowerImageView.setVisibility(View.VISIBLE);
			}
		}
		new Handler().postDelayed(() -> {
			if (!pVisible) {
				if (mLowerImageView != null) {
					mLowerImageView.setVisibility(View.INVISIBLE);
				}
				return;
			}
			dismiss();
		}, FADE_DELAY);
	}

	/**
	 * Starts the image load and the grow animation together; the animation does not wait for the
	 * bitmap to arrive.
	 */
	void startZoomInAnimation() {
		// Second request for the same URL with fit-center and no animation, passed below as the
		// thumbnail so it can be shown before the main request finishes.
		final GlideRequest<Drawable> requestWithoutPlaceholder = GlideApp.with(this)
			.load(mZoomInfo.getImageUrl())
			.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
				.fitCenter()
				.dontAnimate())
			.transition(new DrawableTransitionOptions().dontTransition());

		GlideApp.with(this)
			.load(new GlideUrl(mZoomInfo.getImageUrl()))
			.thumbnail(requestWithoutPlaceholder)
			.apply(RequestOptions.noAnimation()
				.diskCacheStrategy(DiskCacheStrategy.ALL))
			.transition(new DrawableTransitionOptions().dontTransition())
			.listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(@Nullable final GlideException pE,
											final Object pModel,
											final Target<Drawable> pTarget,
											final boolean pIsFirstResource) {
					// Returning false leaves Glide's normal failure handling in place.
					return false;
				}

				@Override
				public boolean onResourceReady(final Drawable pResource,
											   final Object pModel,
											   final Target<Drawable> pTarget,
											   final DataSource pDataSource,
											   final boolean pIsFirstResource) {
					// The attacher has to re-read the new drawable's size; returning false still
					// lets Glide set the drawable into mImageView itself.
					mPhotoViewAttacher.update();
					return false;
				}
			}).into(mImageView);

		final ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(mBackgroundView, View.ALPHA, 1);
		// X and Y go to 0, so the view's top-left corner ends at the root's top-left corner.
		final ObjectAnimator translationXAnimation = ObjectAnimator.ofFloat(mImageView, View.X, 0);
		final ValueAnimator translationYAnimation = ObjectAnimator.ofFloat(mImageView, View.Y, 0);
		// Size still to be added; for example, a 200x150 image on a 1080x1920 root gives deltas of
		// 880 and 1770.
		final int deltaWidth = mZoomInfo.getViewWidth() - mZoomInfo.getImageWidth();
		final int deltaHeight = mZoomInfo.getViewHeight() - mZoomInfo.getImageHeight();

		// Size is updated on the Y animator's frames because all three animators share one timing
		// in the set; at fraction 0.5 in the example the view is 200+440 = 640 wide and 150+885 =
		// 1035 tall.
		translationYAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(final ValueAnimator pAnimation) {
				if (!isAdded()) {
					return;
				}

				mImageView.getLayoutParams().width = mZoomInfo.getImageWidth()
					+ (int) (deltaWidth * pAnimation.getAnimatedFraction());
				mImageView.getLayoutParams().height = mZoomInfo.getImageHeight()
					+ (int) (deltaHeight * pAnimation.getAnimatedFraction());
				// New layout params only take effect after a layout pass.
				mImageView.requestLayout();
			}
		});

		final AnimatorSet animatorSet = new AnimatorSet();
		// Position, size and background alpha all run together for IMAGE_ZOOM_DURATION on the same
		// decelerating curve.
		animatorSet.play(translationXAnimation)
			.with(translationYAnimation)
			.with(alphaAnimation);
		animatorSet.setDuration(IMAGE_ZOOM_DURATION);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(final Animator pAnimation) {
				if (!isAdded()) {
					return;
				}

				// The close button fades in only after the zoom has finished.
				showOrHideCloseButton(true);
			}

		});
		animatorSet.start();

		// Hides the caller's image after FADE_DELAY, so only the zoomed copy stays visible.
		showOrHideLowerImageView(false);
	}

	/**
	 * Reverses the zoom by driving the image matrix instead of the view bounds, while the
	 * background fades to 0; at the end the caller's image is shown and the dialog is dismissed.
	 */
	void startZoomOutAnimation() {
		showOrHideCloseButton(false);
		// Stops the attacher's gesture handling before the matrix is set by hand below.
		mPhotoViewAttacher.cleanup();

		// Without a drawable there are no bounds to scale from, so the dialog closes at once.
		if (mImageView.getDrawable() == null) {
			dismiss();
			return;
		}

		// A copy of the current display matrix, overwritten on every animation frame.
		final Matrix matrix = new Matrix(mImageView.getImageMatrix());
		final float[] values = new float[9];
		matrix.getValues(values);

		// targetScale is the scale at which the drawable is as wide as the source image: a 200 px
		// image and a 1000 px wide drawable give 0.2, and a current scale of 1.08 then gives a
		// deltaScale of 0.88.
		final float targetScale = (float) mZoomInfo.getImageWidth() / mImageView.getDrawable().getBounds().width();
		final float deltaScale = values[Matrix.MSCALE_X] - targetScale;
		final float currentPosX = values[Matrix.MTRANS_X];
		final float currentPosY = values[Matrix.MTRANS_Y];

		final ValueAnimator alphaAnimation = ObjectAnimator.ofFloat(mBackgroundView, View.ALPHA, 0);
		alphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(final ValueAnimator pAnimation) {
				if (!isAdded()) {
					return;
				}
				final float fraction = pAnimation.getAnimatedFraction();
				// Equals the current scale at fraction 0 and targetScale at fraction 1.
				final float scale = targetScale + (deltaScale - (deltaScale * fraction));
				final float transX = currentPosX;
				final float transY = currentPosY;
				// The offset blends from the current translation to the source position: it is
				// left*fraction + transX*(1-fraction), so transX 0 and left 40 give 20 at the
				// halfway point.
				final float centerX = mZoomInfo.getLeft() * fraction;
				final float centerY = mZoomInfo.getTop() * fraction;

				matrix.setScale(scale, scale);
				matrix.postTranslate(centerX + (transX - (transX * fraction)),
					centerY + (transY - (transY * fraction)));
				mImageView.setImageMatrix(matrix);
			}
		});

		final AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alphaAnimation);
		animatorSet.setDuration(IMAGE_ZOOM_DURATION);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(final Animator pAnimation) {
				if (!isAdded()) {
					return;
				}
				// Shows the caller's image, which then dismisses the dialog after FADE_DELAY.
				showOrHideLowerImageView(true);
			}

		});
		animatorSet.start();
	}

	/**
	 * Holds the start rectangle and URL from the arguments, plus the root size, which is set later
	 * from onViewCreated's post.
	 */
	private class ZoomInfo {
		private final int mImageWidth;
		private final int mImageHeight;
		private final int mLeft;
		private final int mTop;
		private final String mImageUrl;
		private int mViewHeight;
		private int mViewWidth;

		/**
		 * Missing keys read as 0 for the integers and null for the URL.
		 */
		public ZoomInfo(@NonNull final Bundle pArguments) {
			Preconditions.checkNotNull(pArguments);
			mImageWidth = pArguments.getInt(BUNDLE_WIDTH);
			mImageHeight = pArguments.getInt(BUNDLE_HEIGHT);
			mLeft = pArguments.getInt(BUNDLE_LEFT);
			mTop = pArguments.getInt(BUNDLE_TOP);
			mImageUrl = pArguments.getString(BUNDLE_IMAGE_URL);
		}

		public int getImageHeight() {
			return mImageHeight;
		}

		public String getImageUrl() {
			return mImageUrl;
		}

		public int getImageWidth() {
			return mImageWidth;
		}

		public int getLeft() {
			return mLeft;
		}

		public int getTop() {
			return mTop;
		}

		public int getViewHeight() {
			return mViewHeight;
		}

		public void setViewHeight(final int pViewHeight) {
			mViewHeight = pViewHeight;
		}

		public int getViewWidth() {
			return mViewWidth;
		}

		public void setViewWidth(final int pViewWidth) {
			mViewWidth = pViewWidth;
		}

	}
}
