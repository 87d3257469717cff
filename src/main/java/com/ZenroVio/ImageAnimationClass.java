/*
 * Holds an image number together with its bitmap; nothing more.
 */
package com.ZenroVio;

import android.graphics.Bitmap;

public class ImageAnimationClass {
	int TheImageNumber;
	Bitmap TheImage;
	
}
