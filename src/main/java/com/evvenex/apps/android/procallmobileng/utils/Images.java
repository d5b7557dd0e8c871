/*
 * Loads, caches and adapts the images used by the app's views. Sources are resources, Base64 image
 * strings, local image or video files, and contact pictures held in an image database or fetched
 * from the server. Decoded bitmaps sit in two static weak-reference caches, one keyed by resource
 * id and one by String.hashCode of a source string, each with usage counts. All cache access
 * shares one single-permit semaphore with a one-second timeout, after which a call gives up. The
 * setBitmap and setDrawable methods hand the view's current bitmap to recycle, which may recycle
 * it, before setting the new image.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.db.ImagesDBHelper;
import com.evvenex.asn.AsnAbsentStateEnum;
import com.evvenex.asn.AsnRequestContactImageOperation;
import com.evvenex.asn.AsnRequestLargeProfileImageOperation;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asn.EnumRequestImageResult;
import com.evvenex.asnconnector.connection.AsnDatabaseID;
import com.evvenex.asnconnector.connection.RequestListener;
import com.evvenex.asnconnector.manager.FileTransferManager;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.manager.objectwrapper.FileTransferWrapper;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.procallclient.Action;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides single point of access for images.
 */

public class Images {

	private static final Logger LOG = LoggerFactory.getLogger(Images.class);

	public static final int USE_NO_IMAGE = 0;

	/**
	 * Decoded resource bitmaps keyed by drawable resource id; weak references let the garbage
	 * collector drop a bitmap nothing else holds, and a cleared reference counts as a cache miss.
	 */
	@Nonnull private static SparseArray<WeakReference<Bitmap>> resourceBitmaps = new SparseArray<>();
	/**
	 * Per resource id, how often getBitmap handed out the cached bitmap; each fresh decode resets
	 * it to 1, and recycle only reads it.
	 */
	@Nonnull private static SparseIntArray resourceCounts = new SparseIntArray();
	/**
	 * Usage counts for hashBitmaps entries under the same keys; recycle lowers them and recycles
	 * the bitmap when one reaches zero.
	 */
	@Nonnull private static SparseArray<Integer> hashCounts = new SparseArray<>();
	/**
	 * Bitmaps decoded from Base64 strings or preview files, keyed by String.hashCode of the source
	 * string, so two strings with equal hash codes share one slot.
	 */
	@Nonnull private static SparseArray<WeakReference<Bitmap>> hashBitmaps = new SparseArray<>();
	/**
	 * When false, getBitmap, getBitmapForHash and getPreviewForFileTransferWrapper return null
	 * without touching the caches.
	 */
	private static boolean mActive = true;
	/**
	 * One permit guards all four cache maps, since SparseArray is not thread-safe; holders acquire
	 * it with a one-second timeout and must release it on every path.
	 */
	private static Semaphore blocker = new Semaphore(1);

	/**
	 * Resolves a drawable name to its resource id in the app package through
	 * Resources.getIdentifier, which yields 0 when no drawable has that name.
	 */
	private static int localize(@Nonnull final String drawable) {
		return ProcallApp.getInstance().getResources().getIdentifier(drawable, "drawable", ProcallApp.getInstance().getPackageName());
	}

	/**
	 * The name is resolved with localize and then cached like any resource id.
	 */
	public static Bitmap getBitmap(@Nonnull final String drawable) {
		return getBitmap(localize(drawable));
	}

	/**
	 * Returns the resource bitmap from the cache, decoding it with BitmapFactory on a miss; each
	 * hit adds one to its count and a fresh decode sets the count to 1. Resources BitmapFactory
	 * cannot decode, such as vector drawables, give null, which callers use to fall back to
	 * ContextCompat.getDrawable.
	 */
	@Nullable public static Bitmap getBitmap(final int resource) {
		Bitmap rv;
		if (!mActive)
			return null;
		try {
			// If the permit is not free within one second, the cache is skipped and null is
			// returned.
			if (blocker.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
				WeakReference<Bitmap> bitmapWeakReference = resourceBitmaps.get(resource);
				if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
					rv = bitmapWeakReference.get();
					resourceCounts.put(resource, resourceCounts.get(resource) + 1);
				} else {
					rv = BitmapFactory.decodeResource(ProcallApp.getInstance().getResources(), resource);
					// A null decode result is stored too, so the next call sees a cleared
					// reference and decodes again.
					WeakReference<Bitmap> weakBitmap = new WeakReference<>(rv);
					resourceBitmaps.put(resource, weakBitmap);
					resourceCounts.put(resource, 1);
				}
				// The permit is released before the recycled check so it is not held on the early
				// return.
				blocker.release();
				// A bitmap recycled elsewhere stays in the cache but is not handed out.
				if (rv != null && !rv.isRecycled())
					return rv;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes a Base64 image string into a bitmap, reusing the cached one for the same string
	 * hash. On a miss the count is set to 1 and then raised once more, so a first call leaves the
	 * count at 2 and each later hit adds 1, from 2 to 3 and so on. Returns null when the permit
	 * times out or the data cannot be decoded.
	 */
	@Nullable public static Bitmap getBitmapForHash(@Nonnull final String hashString) {
		Bitmap rv;
		if (!mActive)
			return null;
		try {
			if (blocker.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
				try {
				// The key is the hash of the whole Base64 string, so it is computed over the full
				// string on every call.
				int hash = hashString.hashCode();
				WeakReference<Bitmap> bitmapWeakReference = hashBitmaps.get(hash);

				if (bitmapWeakReference == null || bitmapWeakReference.get() == null) {
					Bitmap bitmap = decodeBase64StringToBitmap(hashString);
					bitmapWeakReference = new WeakReference<>(bitmap);
					hashBitmaps.put(hash, bitmapWeakReference);
					hashCounts.put(hash, 1);
				}
				hashCounts.put(hash, hashCounts.get(hash) + 1);

				rv = bitmapWeakReference.get();
				return rv;
				} finally {
					blocker.release();
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Finds a preview bitmap for a file transfer, trying the local file first and the transfer's
	 * Base64 preview string second. The local file is keyed by the hash of "PreviewFor" plus its
	 * URI. Images are scaled to the transfer preview dimension and videos become MINI_KIND
	 * thumbnails. Only non-null results are cached, each with count 1, and whichever entry is
	 * returned gets one more count.
	 */
	@Nullable
	public static Bitmap getPreviewForFileTransferWrapper(@Nonnull FileTransferWrapper fileTransfer) {
		if (!mActive)
			return null;
		try {
			if (blocker.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
				WeakReference<Bitmap> bitmapWeakReference = null;
				// hash stays 0 only when nothing is found, and in that case it is never used for
				// counting.
				int hash = 0;
				if (!fileTransfer.getLocalUri().isEmpty()) {
					hash = ("PreviewFor" + fileTransfer.getLocalUri()).hashCode();

					bitmapWeakReference = hashBitmaps.get(hash);
					if (bitmapWeakReference == null || bitmapWeakReference.get() == null) {
						// Other document types, such as PDFs, leave the reference null and fall
						// through to the preview string.
						if (fileTransfer.getDocumentType() == FileTransferWrapper.DocumentType.IMAGE) {
							bitmapWeakReference = new WeakReference<>(Images.createBitmapFromFile(fileTransfer.getLocalUri(), FileTransferManager.MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER_PREVIEW));
						} else if (fileTransfer.getDocumentType() == FileTransferWrapper.DocumentType.VIDEO) {
							bitmapWeakReference = new WeakReference<>(Images.createBitmapFromVideoFile(fileTransfer.getLocalUri()));
						}

						if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
							hashBitmaps.put(hash, bitmapWeakReference);
							hashCounts.put(hash, 1);
						}
					}
				}
				// Reached when there is no local URI, the file could not be decoded, or its
				// document type has no file preview.
				if (bitmapWeakReference == null || bitmapWeakReference.get() == null) {
					if (!fileTransfer.getPreview().isEmpty()) {
						hash = fileTransfer.getPreview().hashCode();
						bitmapWeakReference = hashBitmaps.get(hash);
						if (bitmapWeakReference == null || bitmapWeakReference.get() == null) { // cache preview
							bitmapWeakReference = new WeakReference<>(decodeBase64StringToBitmap(fileTransfer.getPreview()));
							if (bitmapWeakReference.get() != null) {
								hashBitmaps.put(hash, bitmapWeakReference);
								hashCounts.put(hash, 1);
							}
						}
					}
				}
				// Each exit from the acquired block releases the permit itself before returning.
				if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
					hashCounts.put(hash, hashCounts.get(hash) + 1);
					Bitmap rv = bitmapWeakReference.get();
					blocker.release();
					return rv;
				}
				blocker.release();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same as the three-argument form, tinted with the default Constants.TINT.
	 */
	@Nullable
	public static Drawable getTintedDrawable(final int drawable, final int size_dp) {
		return getTintedDrawable(drawable, size_dp, Constants.TINT);
	}

	/**
	 * Returns the drawable scaled so that its longer side is size_dp in pixels, then tinted with
	 * the default color of the given list. Bitmap resources go through the resource cache and
	 * ratioAwareBitmap. When no bitmap is decoded, the drawable is loaded through ContextCompat at
	 * its own size, unscaled.
	 */
	@SuppressWarnings("SameParameterValue")
	@Nullable public static Drawable getTintedDrawable(final int drawable, final int size_dp, @Nonnull ColorStateList color) {
		final int size_pixel = (int)Calculation.dpToPixels(size_dp);

		Bitmap bmp = getBitmap(drawable);
		Drawable rv;
		if (bmp != null) {
			rv = new BitmapDrawable(ProcallApp.getInstance().getResources(), Images.ratioAwareBitmap(bmp, size_pixel));
		} else {
			rv = Images.getVectorDrawable(ProcallApp.getInstance(), drawable);
		}
		if (rv != null) {
			// mutate gives this drawable its own state, so the filter does not tint other
			// drawables from the same resource; SRC_IN keeps each pixel's alpha and replaces its
			// color, making a one-color silhouette.
			rv.mutate().setColorFilter(color.getDefaultColor(), PorterDuff.Mode.SRC_IN);
		}
		return rv;
	}

	/**
	 * ContextCompat.getDrawable also inflates vector drawables, which BitmapFactory cannot decode.
	 */
	@Nullable private static Drawable getVectorDrawable(@Nonnull final Context context, @DrawableRes int drawableResid) {
		return ContextCompat.getDrawable(context, drawableResid);
	}

	/**
	 * Returns the bitmap of a BitmapDrawable as is, or renders any other drawable into a new
	 * ARGB_8888 bitmap at its intrinsic size. The drawing path needs a positive intrinsic width
	 * and height, because Bitmap.createBitmap rejects sizes of zero or less.
	 */
	@Nonnull
	public static Bitmap getBitmapFromDrawable(@Nonnull Drawable drawable) {
		Bitmap bitmap;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Bounds must be set before drawing, or the drawable would draw into its old or empty
			// bounds.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Untinted counterpart of the sized getTintedDrawable: bitmaps are scaled by ratioAwareBitmap
	 * to size_dp in pixels, and other drawables keep their own size.
	 */
	@Nullable
	public static Drawable getDrawable(final int drawable, final int size_dp) {
		final int size_pixel = (int)Calculation.dpToPixels(size_dp);

		Drawable rv;
		Bitmap bitmap = getBitmap(drawable);
		if (bitmap != null) {
			rv = new BitmapDrawable(ProcallApp.getInstance().getResources(), Images.ratioAwareBitmap(bitmap, size_pixel));
		} else {
			rv = Images.getVectorDrawable(ProcallApp.getInstance(), drawable);
		}
		return rv;
	}

	/**
	 * Tints the resource at its natural size, with no scaling.
	 */
	@Nullable public static Drawable getTintedDrawable(final int drawable, @Nonnull ColorStateList color) {
		Drawable rv = getDrawable(drawable);
		if (rv != null)
			rv.mutate().setColorFilter(color.getDefaultColor(), PorterDuff.Mode.SRC_IN);
		return rv;
	}

	/**
	 * Unlike the sized getDrawable, this wraps the cached bitmap itself rather than a scaled copy.
	 */
	@Nullable private static Drawable getDrawable(final int drawable) {
		Drawable rv;
		Bitmap bitmap = getBitmap(drawable);
		if (bitmap != null) {
			rv = new BitmapDrawable(ProcallApp.getInstance().getResources(), bitmap);
		} else {
			rv = Images.getVectorDrawable(ProcallApp.getInstance(), drawable);
		}
		return rv;
	}

	/**
	 * Name-based version that always tints with Constants.TINT; the name is resolved again with
	 * localize for the vector fallback.
	 */
	@Nullable public static Drawable getTintedDrawable(@Nonnull final String drawable, final int size_dp) {
		final int size_pixel = (int)Calculation.dpToPixels(size_dp);

		Drawable rv;
		Bitmap bitmap = getBitmap(drawable);
		if (bitmap != null) {
			rv = new BitmapDrawable(ProcallApp.getInstance().getResources(), Images.ratioAwareBitmap(bitmap, size_pixel));
		} else {
			rv = Images.getVectorDrawable(ProcallApp.getInstance(), localize(drawable));
		}
		if (rv != null)
			rv.mutate().setColorFilter(Constants.TINT.getDefaultColor(), PorterDuff.Mode.SRC_IN);
		return rv;
	}

	@Nullable public static Drawable getTintedDrawable(@Nonnull final String drawable) {
		return getTintedDrawable(drawable, Constants.TINT);
	}

	@Nullable public static Drawable getTintedDrawable(final int drawable) {
		return getTintedDrawable(drawable, Constants.TINT);
	}

	/**
	 * Name-based version at natural size, tinted with the given color.
	 */
	@Nullable public static Drawable getTintedDrawable(@Nonnull final String drawable, @Nonnull ColorStateList color) {
		Drawable rv;
		Bitmap bitmap = getBitmap(drawable);
		if (bitmap != null) {
			rv = new BitmapDrawable(ProcallApp.getInstance().getResources(), bitmap);
		} else {
			rv = Images.getVectorDrawable(ProcallApp.getInstance(), localize(drawable));
		}
		if (rv != null)
			rv.mutate().setColorFilter(color.getDefaultColor(), PorterDuff.Mode.SRC_IN);
		return rv;
	}

	/**
	 * Returns a new ARGB_8888 copy of the bitmap with each color channel multiplied by the
	 * matching channel of color divided by 255, leaving alpha as it is. For example, with color
	 * 0xFF0000 a white pixel becomes red and a grey 0x808080 pixel becomes 0x800000, while black
	 * stays black.
	 */
	@Nonnull public static Bitmap changeBitmapColor(@Nonnull Bitmap sourceBitmap, int color) {
		Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint p = new Paint();
		ColorFilter filter = new LightingColorFilter(color, 0);
		p.setColorFilter(filter);

		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawBitmap(sourceBitmap, 0, 0, p);
		return resultBitmap;
	}

	/**
	 * Chains getContactImage and getBitmapForHash, so each non-null result also raises the hash
	 * cache count for that string.
	 */
	@Nullable public static Bitmap getContactImageBitmap(@Nonnull final ContactWrapper contact) {
		String imageBinary = getContactImage(contact);
		if (imageBinary != null) {
			return getBitmapForHash(imageBinary);
		}
		return null;
	}

	/**
	 * Returns the contact's Base64 image: the inline binary when the contact carries one,
	 * otherwise what the image database holds under the image hash, or under the contact id when
	 * there is no hash. For contacts not from the mobile phone book whose entry is expired, a
	 * server request starts. Its result is written to the database asynchronously, so this call
	 * still returns the old or null binary, and a new image appears only on a later call.
	 */
	@SuppressWarnings("ConstantConditions")
	@Nullable
	public static String getContactImage(@Nonnull final ContactWrapper contact) {
		if (contact.getContactId() == null)
			return null;
		String imageBinary = contact.getImageBinaryString();
		if (imageBinary != null) {
			return imageBinary;
		}
		String hash = contact.getImageHash() != null ? contact.getImageHash() : contact.getContactId().toString();

		ImagesDBHelper helper = new ImagesDBHelper();
		@Nonnull ImagesDBHelper.ImageCache cached = helper.getImageCache(hash);
		// Device phone book contacts are never requested from the server, whatever their cache
		// state.
		if (!contact.getContactId().getU8sEntryIDDB().equals(AsnDatabaseID.MOBILE_PHONE_BOOK.getValue())
				&& cached.isExpired()) { // no or expired cached image in db -> get from server
			LOG.debug("No image or expired image in db for {} hash {} expires {} - requesting server", contact.getContactId(), hash, cached.expiryDate);
			final String localImageHash = hash;
			RequestListener<AsnRequestContactImageOperation> listener = new RequestListener<AsnRequestContactImageOperation>() {
				@Override
				public void requestFinished(AsnRequestContactImageOperation asnRequestContactImageOperation, Exception exception) {
					// Both the ASN error and the exception must be absent for the reply to count
					// as a result.
					if (asnRequestContactImageOperation.getAsnError() == null && exception == null) {
						if (asnRequestContactImageOperation.getAsnResult().getSImageData() != null) {
							LOG.debug("Received image for {} and hash {} - saving in db", contact.getContactId(), asnRequestContactImageOperation.getAsnResult().getU8sImageHash());
							String hash;
							// The server's hash is preferred as the key, so later lookups through
							// the contact's image hash find the entry; the key chosen here is the
							// fallback.
							if (asnRequestContactImageOperation.getAsnResult().getU8sImageHash() != null) {
								hash = asnRequestContactImageOperation.getAsnResult().getU8sImageHash();
							} else {
								hash = localImageHash;
							}
							helper.saveImageCache(new ImagesDBHelper.ImageCache(hash, asnRequestContactImageOperation.getAsnResult().getSImageData()));
						} else if (asnRequestContactImageOperation.getAsnResult().getIResult() == EnumRequestImageResult.EIMAGEHASHNOTCHANGED.getValue()) {
							LOG.debug("Image has not changed for {}, knownHash {}", contact.getContactId(), cached.knownHash());
							// The image is reported unchanged, so the cached hash and binary are
							// saved again as a new cache entry.
							helper.saveImageCache(new ImagesDBHelper.ImageCache(cached.hash, cached.binary));
						} else {
							LOG.warn("Image response without data for {}, hash {}, result {}", contact.getContactId(), localImageHash, asnRequestContactImageOperation.getAsnResult().getIResult());
							// The cache is read again here rather than reusing cached, so the
							// entry present now is the one saved back.
							ImagesDBHelper.ImageCache cachedAgain = helper.getImageCache(localImageHash);
							helper.saveImageCache(new ImagesDBHelper.ImageCache(cachedAgain.hash, cachedAgain.binary));
						}
					} else {
						LOG.error("Image request failed for {} and hash {} with asnError {}", contact.getContactId(), contact.getImageHash(), asnRequestContactImageOperation.getAsnError(), exception);
					}
				}
			};
			// The listener runs later, after this method has already returned cached.binary.
			ProcallApp.getInstance().getContactManager().requestImage(contact, cached.knownHash(), listener);
		}
		// May be null when nothing is cached; an expired binary is still returned while the
		// refresh is pending.
		return cached.binary;
	}

	/**
	 * Large-image counterpart of getContactImage with the same cache and refresh flow, but with no
	 * inline binary shortcut. Its fallback key is "LIH" plus the contact id, which keeps large
	 * images apart from small ones cached under the plain contact id.
	 */
	@SuppressWarnings("ConstantConditions")
	@Nullable
	public static String getLargeContactImage(@Nonnull final ContactWrapper contact) {
		if (contact.getContactId() == null)
			return null;
		String hash = contact.getLargeImageHash() != null ? contact.getLargeImageHash() : "LIH" + contact.getContactId().toString();

		ImagesDBHelper helper = new ImagesDBHelper();
		@Nonnull ImagesDBHelper.ImageCache cached = helper.getImageCache(hash);
		if (!contact.getContactId().getU8sEntryIDDB().equals(AsnDatabaseID.MOBILE_PHONE_BOOK.getValue())
				&& cached.isExpired()) { // no or expired cached image in db -> get from server
			LOG.debug("No large image or expired large image in db for {} hash {} expires {} - requesting server", contact.getContactId(), hash, cached.expiryDate);
			final String localImageHash = hash;
			RequestListener<AsnRequestLargeProfileImageOperation> listener = new RequestListener<AsnRequestLargeProfileImageOperation>() {
				@Override
				public void requestFinished(AsnRequestLargeProfileImageOperation asnRequestContactImageOperation, Exception exception) {
					if (asnRequestContactImageOperation.getAsnError() == null && exception == null) {
						if (asnRequestContactImageOperation.getAsnResult().getSImageData() != null) {
							// The logged hash is the contact's own large image hash, which may
							// differ from the key used for saving below.
							LOG.debug("Received image for {} and hash {} - saving in db", contact.getContactId(), contact.getLargeImageHash());
							String hash;
							if (asnRequestContactImageOperation.getAsnResult().getU8sImageHash() != null) {
								hash = asnRequestContactImageOperation.getAsnResult().getU8sImageHash();
							} else {
								hash = localImageHash;
							}
							helper.saveImageCache(new ImagesDBHelper.ImageCache(hash, asnRequestContactImageOperation.getAsnResult().getSImageData()));
						} else if (asnRequestContactImageOperation.getAsnResult().getIResult() == EnumRequestImageResult.EIMAGEHASHNOTCHANGED.getValue()) {
							LOG.debug("Image has not changed for {}, knownHash {}", contact.getContactId(), cached.knownHash());
							helper.saveImageCache(new ImagesDBHelper.ImageCache(cached.hash, cached.binary));
						} else {
							LOG.warn("Image response without data for {}, hash {}, result {}", contact.getContactId(), localImageHash, asnRequestContactImageOperation.getAsnResult().getIResult());
							ImagesDBHelper.ImageCache cachedAgain = helper.getImageCache(localImageHash);
							helper.saveImageCache(new ImagesDBHelper.ImageCache(cachedAgain.hash, cachedAgain.binary));
						}
					} else {
						LOG.error("Image request failed for {} and hash {} and asnError {}", contact.getContactId(), contact.getLargeImageHash(), asnRequestContactImageOperation.getAsnError(), exception);
					}
				}
			};
			ProcallApp.getInstance().getContactManager().requestLargeImage(contact, cached.knownHash(), listener);
		}
		return cached.binary;
	}

	/**
	 * Converts the Base64 text to bytes and then to a bitmap; BitmapFactory.decodeByteArray yields
	 * null for data it cannot decode.
	 */
	@Nonnull private static Bitmap decodeBase64StringToBitmap(@Nonnull final String imageDataBase64) {
		byte[] imageBuffer = StringUtils.base64StringToByteArray(imageDataBase64);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		return BitmapFactory.decodeByteArray(imageBuffer, 0, imageBuffer.length, options);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 80, replacing any existing file. Any failure,
	 * including closing the stream in try-with-resources, is logged and makes the result false.
	 */
	public static boolean saveBitmapToFile(@Nonnull final Bitmap bitmap, @Nonnull final String filename) {
		boolean rv = false;
		try {
			try (FileOutputStream out = new FileOutputStream(filename, false)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.flush();
			}
			rv = true;
		} catch (Exception e) {
			LOG.error("Compressing image failed", e);
		}
		return rv;
	}

	/**
	 * Decodes an image file at full size, shrinks it so its longer side is at most maxPixelSize,
	 * then rotates it by its EXIF orientation. Integer math keeps the aspect ratio: 4000x3000 with
	 * limit 800 gives 4000*800/4000 by 3000*800/4000, that is 800x600. A maxPixelSize of zero or
	 * less skips scaling, and an undecodable file gives null.
	 */
	@Nullable public static Bitmap createBitmapFromFile(@Nonnull final String fileUri, int maxPixelSize) {
		Bitmap result;
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bitmap = BitmapFactory.decodeFile(fileUri, options);

		if (bitmap != null && maxPixelSize > 0) {
			int maxSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
			if (maxSize > maxPixelSize) {
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxPixelSize / maxSize, bitmap.getHeight() * maxPixelSize / maxSize, true);
			}
		}

		// Rotation is applied after scaling, so for 90 and 270 degrees the scaled width and height
		// swap in the result.
		int rotateDegree = getRotateDegree(fileUri);
		if (bitmap != null && rotateDegree != 0) {
			result = rotateViaMatrix(bitmap, rotateDegree);
		} else {
			result = bitmap;
		}
		return result;
	}

	@Nullable public static Bitmap createBitmapFromVideoFile(@Nonnull final String fileUri) {
		// MINI_KIND asks for a reduced-size thumbnail; the result is null when no frame can be
		// extracted.
		return ThumbnailUtils.createVideoThumbnail(fileUri, MediaStore.Video.Thumbnails.MINI_KIND);
	}

	/**
	 * Builds a small Base64 JPEG preview. The bitmap is scaled down as in createBitmapFromFile
	 * when its longer side exceeds maxPixelSize, then compressed at quality 10. For example,
	 * 1920x1080 with limit 200 becomes 200x112, since 1080*200/1920 is 112.5, truncated.
	 */
	@Nonnull
	public static String createPreview(@Nonnull final Bitmap bitmap, int maxPixelSize) {
		Bitmap workBitmap = bitmap;

		int maxSize = Math.max(workBitmap.getWidth(), workBitmap.getHeight());
		if (maxPixelSize > 0 && maxSize > maxPixelSize) {
			workBitmap = Bitmap.createScaledBitmap(workBitmap, workBitmap.getWidth() * maxPixelSize / maxSize, workBitmap.getHeight() * maxPixelSize / maxSize, true);
		}

		ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
		workBitmap.compress(Bitmap.CompressFormat.JPEG, 10, streamOut);

		return StringUtils.byteArrayToBase64String(streamOut.toByteArray());
	}

	// to avoid width > maxSize when using Bitmap.createScaledBitmap
	@Nonnull public static Bitmap ratioAwareBitmap(@Nonnull final Bitmap bitmap, int maxSize) {
		// Scales the longer side to exactly maxSize, enlarging as well as shrinking, and the other
		// side in proportion with rounding. A 100x200 bitmap with maxSize 48 takes the first
		// branch: the ratio is 0.24 and the width round(24.0) = 24, giving 24x48. Square bitmaps
		// take the second branch.
		if (bitmap.getHeight() > bitmap.getWidth()) {
			float wRatio = (float)maxSize / (float)bitmap.getHeight();
			return Bitmap.createScaledBitmap(bitmap, Math.round((float)bitmap.getWidth() * wRatio), maxSize, true);
		} else {
			float hRatio = (float)maxSize / (float)bitmap.getWidth();
			return Bitmap.createScaledBitmap(bitmap, maxSize, Math.round((float)bitmap.getHeight() * hRatio), true);
		}
	}

	/**
	 * createBitmap applies the matrix and shifts the result back to the origin, so a 90 or 270
	 * degree turn yields a bitmap with width and height swapped.
	 */
	@Nullable public static Bitmap rotateViaMatrix(@Nonnull final Bitmap bitmap, int degree) {
		Matrix matrix = new Matrix();
		matrix.setRotate(degree);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	@Nullable public static Bitmap mirrorViaMatrix(@Nonnull final Bitmap bitmap) {
		// A row-major 3x3 matrix that scales x by -1, flipping the image left to right;
		// createBitmap moves the result back into positive coordinates, keeping the size.
		float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1}; // Create a Matrix for reflection
		Matrix matrix = new Matrix();
		matrix.setValues(mirrorY);

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Copies raw pixels in the bitmap's own pixel format, not an encoded image. The buffer length
	 * is rowBytes times height, so any row padding is included; for example, an ARGB_8888 bitmap
	 * 10 pixels wide has 40 row bytes.
	 */
	public static byte[] toByteArray(@Nonnull final Bitmap bitmap) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
		bitmap.copyPixelsToBuffer(byteBuffer);
		return byteBuffer.array();
	}

	public static boolean isActive() {
		return mActive;
	}

	/**
	 * Goes through getBitmap, so each call adds one to the resource count. When the resource
	 * decodes to null, as vector drawables do, the view is left unchanged and a warning is logged.
	 */
	public static void setBitmap(@Nonnull final ImageView imageView, final int drawable) {
		Bitmap bitmap = getBitmap(drawable);

		if (bitmap != null) {
			setBitmap(imageView, bitmap, false);
		} else {
			LOG.warn("getBitmap == null");
		}
	}

	/**
	 * The old bitmap goes to recycle before the new one is set. With round, Glide loads the bitmap
	 * with a circle crop asynchronously; otherwise the bitmap is set directly.
	 */
	public static void setBitmap(@Nonnull final ImageView imageView, Bitmap bitmap, boolean round) {
		recycle(imageView);
		if (round) {
			Glide.with(ProcallApp.getInstance())
					.load(bitmap)
					.apply(RequestOptions.circleCropTransform())
					.into(imageView);
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Looks up the view's current bitmap in the caches by equals and releases one use of it. A
	 * resource entry is recycled and removed only when its stored count is zero, and its count is
	 * not changed here. A hash entry's count drops by one, and at zero the bitmap is recycled and
	 * the entry and its count are removed. Only the first match is handled, and nothing happens if
	 * the permit times out.
	 */
	private static void recycle(@Nonnull final ImageView imageView) {
		Drawable drawable = imageView.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
			if (bitmap ==  null)
				return;
			try {
				if (blocker.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
					try {
						for (int ii = 0; ii < resourceBitmaps.size(); ii++) {
							// A cleared weak reference yields null, which never equals the bitmap,
							// so dead entries are passed over.
							if (bitmap.equals(resourceBitmaps.valueAt(ii).get())) {
								if (resourceCounts.get(resourceBitmaps.keyAt(ii)) == 0) {
									resourceBitmaps.valueAt(ii).get().recycle();
									resourceBitmaps.removeAt(ii);
								}
								return;
							}
						}
						for (int ii = 0; ii < hashBitmaps.size(); ii++) {
							if (bitmap.equals(hashBitmaps.valueAt(ii).get())) {
								int key = hashBitmaps.keyAt(ii);
								// For example, an entry first returned by getBitmapForHash has
								// count 2, so the first recycle lowers it to 1 and the second one
								// recycles it.
								int newCount = hashCounts.get(key) - 1;
								if (newCount == 0) {
									hashBitmaps.valueAt(ii).get().recycle();
									hashBitmaps.removeAt(ii);
									hashCounts.remove(key);
								} else {
									hashCounts.put(key, newCount);
								}
								return;
							}
						}
					} finally {
						blocker.release();
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Replaces the view's image with the named drawable, scaled and tinted as in
	 * getTintedDrawable, after handing the old bitmap to recycle.
	 */
	public static void setDrawable(@Nonnull final ImageView imageView, @Nonnull final String drawable, final int size_dp, @Nonnull ColorStateList color) {
		recycle(imageView);
		Drawable imageSource = getTintedDrawable(localize(drawable), size_dp, color);
		imageView.setImageDrawable(imageSource);
	}

	public static void setDrawable(@Nonnull final ImageView imageView, @Nonnull final Drawable drawable) {
		recycle(imageView);
		imageView.setImageDrawable(drawable);
	}

	/**
	 * Place an {@link DrawableRes} image into a {@link Spannable} in place of a {@link String} to draw it in text.
	 * @param text The text where the image conversion should take place.
	 * @param tag The string that marks the {@link DrawableRes}
	 * @param drawableRes The drawable resource id, the image for replacement.
	 * @param width_and_height The width and height of the replacement image. The replacement will be a quadrangle.
	 */
	public static void replaceStringWithImage(@Nonnull final Spannable text, @Nonnull final String tag, @DrawableRes final int drawableRes, final int width_and_height) {
		// The bounds set in the other overload resize the 24 dp drawable, so only width_and_height
		// decides the size shown.
		replaceStringWithImage(text, tag, Images.getTintedDrawable(drawableRes, 24, Constants.BLACK), width_and_height);
	}

	/**
	 * Place an {@link Drawable} image into a {@link Spannable} in place of a {@link String} to draw it in text.
	 * @param text The text where the image conversion should take place.
	 * @param tag The string that marks the {@link DrawableRes}
	 * @param replacement The {@link Drawable} for replacement.
	 * @param width_and_height The width and height of the replacement image. The replacement will be a quadrangle.
	 */
	public static void replaceStringWithImage(@Nonnull final Spannable text, @Nonnull final String tag, @Nullable Drawable replacement, final int width_and_height) {
		// Every match shares this one Drawable instance and its bounds.
		if (replacement != null) {
			int start = 0;

			replacement.setBounds(0, 0, width_and_height, width_and_height);
			// Setting spans does not change the characters, so offsets found in this String copy
			// stay valid for the Spannable.
			String txtSpannable = text.toString();
			while (start >= 0) {
				start = txtSpannable.indexOf(tag, start);
				if (start >= 0) {
					ImageSpan span = new ImageSpan(replacement, ImageSpan.ALIGN_BASELINE);
					// The span covers only the first character of each match, and the search
					// resumes one character later, so overlapping matches are found too: tag "aa"
					// in "aaa" matches at 0 and at 1.
					text.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					start = start + 1;
				}
			}
		} else {
			LOG.error("Images.replaceStringWithImage: replacement is null.");
		}
	}

	/**
	 * Maps a document type to its default file transfer icon; types without their own case get the
	 * generic icon.
	 */
	@DrawableRes
	public static int getDefaultIconForDocumentType(@Nonnull final FileTransferWrapper.DocumentType documentType) {
		switch (documentType) {
			case IMAGE:
				return R.drawable.file_tranfer_default_icon_image;
			case VIDEO:
				return R.drawable.file_tranfer_default_icon_video;
			case DOCUMENT_PDF:
				return R.drawable.file_tranfer_default_icon_pdf;
			case DOCUMENT_WORD:
				return R.drawable.file_tranfer_default_icon_word;
			default:
				return R.drawable.file_tranfer_default_icon;
		}
	}

	/**
	 * Maps an absent state to a presence icon; any state not listed gets the unknown-presence
	 * icon.
	 */
	@DrawableRes
	public static int getImageForPresenceState(@Nonnull AsnAbsentStateEnum absentState) {
		switch (absentState) {
			case EABSENTSTATENOTABSENT:
				return R.drawable.presence_available;
			case EABSENTSTATEBUSY:
				return R.drawable.presence_busy;
			case EABSENTSTATEOUTOFOFFICE:
				return R.drawable.presence_absent;
			case EABSENTSTATEDONOTDISTURB:
				return R.drawable.presence_donotdisturb;
			default:
				return R.drawable.presence_unknown;
		}
	}

	/**
	 * Maps a call feature to its icon, with the absent drawable for features not listed.
	 */
	@DrawableRes
	public static int getDrawableResourceIdFromString(@Nonnull EnumCallFeatures feature) {
		switch (feature) {
			case ECFEATUREHANGUP:
				return R.drawable.phone_hang_up;
			case ECFEATUREANSWER:
				return R.drawable.phone_pick_up;
			case ECFEATUREHOLD:
				return R.drawable.media_pause;
			case ECFEATUREMAKECALL:
				return R.drawable.arrow_fork;
			case ECFEATUREUNHOLD:
				return R.drawable.media_step_forward;
			case ECFEATURESWAPHOLD:
				return R.drawable.arrow_shuffle;
			case ECFEATUREREDIRECT:
				return R.drawable.arrow_right;
			case ECFEATUREDIALDIGITS:
				return R.drawable.numeric_keypad2;
			case ECFEATURECONFERENCESTARTEU:
				return R.drawable.arrow_merge;
			case ECFEATUREMERGECALLS:
				return R.drawable.arrow_loop3;
			default:
				return R.drawable.absent;
		}
	}

	/**
	 * Maps an action to its icon; group chat creation shares the text chat icon, and the video
	 * chat icon depends on whether material design is enabled.
	 */
	@DrawableRes
	public static int getDrawableResourceIdFromAction(@Nonnull Action action) {
		switch (action) {
			case CREATE_GROUP_CHAT:
			case TEXT_CHAT:
				return R.drawable.message;
			case AUDIO_CHAT:
				return R.drawable.headset;
			case VIDEO_CHAT:
				return FeatureUtils.isMaterialDesignEnabled() ? R.drawable.camera : R.drawable.media_play;
			case PHONE_CALL:
				return R.drawable.phone_receiver3;
			case SMS:
				return R.drawable.sms_ic;
			case EMAIL:
				return R.drawable.mail;
			case LOCATE:
				return R.drawable.map_location;
			case WEB:
				return R.drawable.webicon;
			default:
				return R.drawable.absent;
		}
	}

	/**
	 * Reads the EXIF orientation tag and returns the rotation in degrees for the three pure
	 * rotation values. Normal, mirrored or missing orientations give 0, and so do unreadable
	 * files.
	 */
	public static int getRotateDegree(@Nonnull final String imagePath){
		int degree = 0;
		try {
			ExifInterface exif = new ExifInterface(imagePath);
			int orientationExp = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientationExp) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {

		}
		return degree;
	}

	/**
	 * Fills dim[0] and dim[1] with the image width and height read from the file header alone,
	 * without loading pixels, so dim needs at least two elements. BitmapFactory reports -1 for
	 * both when the file cannot be decoded.
	 */
	public static void getDimension(@Nonnull final String imagePath, int[] dim) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int w = options.outWidth;
		int h = options.outHeight;
		dim[0] = w;
		dim[1] = h;
	}
}
