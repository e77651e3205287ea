// Stand-in for the consent SDK's image holders (ImageRes variants and UCImage) used for the header logo.
package com.usercentrics.sdk

import android.graphics.Bitmap

abstract class ImageRes

class ImageResDrawable(val drawableResId: Int) : ImageRes()

class ImageResBitmap(val bitmap: Bitmap) : ImageRes()

class ImageResUrl(val imageUrl: String) : ImageRes()

class UCImage(val image: ImageRes)
