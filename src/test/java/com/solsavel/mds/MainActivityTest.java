/*
 * Runs MainActivity under Robolectric with external storage mounted and drives it by clicks, menu
 * choices and synthetic touch events. Shown images are compared by the colour of their centre
 * pixel, and zoom is checked through image matrix values. After each action the helpers idle the
 * main looper, so fragment transactions, dialogs and toasts have taken effect before the next
 * assertion. folder is the external storage directory named by R.string.dir_name, where saves land
 * and which the Downloads section lists.
 */
package com.solsavel.mds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;
	File folder;

	@Before
	public void start() {
		// Each test starts with storage mounted; saveWithoutStorageShowsNoDialog removes it only
		// after the activity is running.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.dir_name));
	}

	void idle() {
		shadowOf(activity.getMainLooper()).idle();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/**
	 * Needs a dialog to be open already: it presses the positive button of the most recent one.
	 */
	void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * The menu item id is the section index, as MainActivity adds them, so 0 opens Wallpapers and
	 * 1 opens Downloads.
	 */
	void chooseSection(int number) {
		shadowOf(activity).clickMenuItem(number);
		idle();
	}

	TouchImageView image() {
		return activity.findViewById(R.id.image_disp);
	}

	/**
	 * The centre pixel serves as a fingerprint of a bitmap, so no full-image comparison is needed.
	 */
	static int centreColour(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	int shownColour() {
		return centreColour(((BitmapDrawable) image().getDrawable()).getBitmap());
	}

	int colourOf(int position) {
		return centreColour(BitmapFactory.decodeResource(activity.getResources(), Lists.images_full[position]));
	}

	float matrixValue(int index) {
		float[] values = new float[9];
		image().getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void startShowsFirstWallpaper() {
		assertEquals("Wallpapers", activity.getTitle().toString());
		assertEquals(colourOf(0), shownColour());
	}

	@Test
	public void arrowsWrapAtBothEnds() {
		// From position 0, left wraps to the last image, and right then wraps back to 0.
		int last = Lists.images_full.length - 1;
		click(R.id.left_button);
		assertEquals(colourOf(last), shownColour());
		click(R.id.right_button);
		assertEquals(colourOf(0), shownColour());
		click(R.id.right_button);
		assertEquals(colourOf(1), shownColour());
	}

	@Test
	public void pinchZoomsDragMovesAndNextImageIsFittedAgain() {
		// Recorded before any touch, so it holds the scale of the fitted image.
		float fitted = matrixValue(Matrix.MSCALE_X);
		long t = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		props[1].id = 1;
		// The first finger goes down alone; step 0 adds the second finger at pointer index 1.
		image().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
		for (int step = 0; step <= 10; step++) {
			int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
			MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
			// The fingers start 200 apart at x 100 and 300, and each step moves both 10 outward,
			// so by step 10 they are at 0 and 400, twice the starting span.
			coords[0].x = 100 - step * 10;
			coords[0].y = 200;
			coords[1].x = 300 + step * 10;
			coords[1].y = 200;
			image().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		assertTrue(matrixValue(Matrix.MSCALE_X) > fitted);

		float x = matrixValue(Matrix.MTRANS_X);
		// A fresh one-finger down at x 100 resets the last point, so the move to x 150 adds
		// exactly 50 to the translation of the zoomed matrix.
		image().dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_DOWN, 100, 200, 0));
		image().dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_MOVE, 150, 200, 0));
		assertEquals(x + 50, matrixValue(Matrix.MTRANS_X), 0.01);

		// Moving to the next image must bring back the fitted scale.
		click(R.id.right_button);
		assertEquals(fitted, matrixValue(Matrix.MSCALE_X), 0.0001);
	}

	@Test
	public void saveWritesTheResourceBytes() throws Exception {
		// The image at position 1 is saved as image1.JPEG and must match the raw resource byte for
		// byte.
		click(R.id.right_button);
		click(R.id.save_button);
		confirm();
		InputStream in = activity.getResources().openRawResource(Lists.images_full[1]);
		assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(folder, "image1.JPEG").toPath()));
		assertEquals(activity.getString(R.string.saved) + "/" + activity.getString(R.string.dir_name), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveWithoutStorageShowsNoDialog() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		click(R.id.save_button);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.ext_storage_miss), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setWallSetsTheResource() {
		click(R.id.set_wall);
		confirm();
		// A resource image is set by its resource id, so the shadow records that id.
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(Lists.images_full[0]));
		assertEquals(activity.getString(R.string.wall_set), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadsListOpenSetAsWallpaperAndBack() throws Exception {
		// a.png is a solid blue 40 by 60 image, while b.png is an empty file that is listed but
		// never opened.
		folder.mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(new File(folder, "a.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		new File(folder, "b.png").createNewFile();
		chooseSection(1);
		assertEquals("Downloads", activity.getTitle().toString());
		assertEquals(folder.getPath() + " :", ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
		ListView list = activity.findViewById(R.id.list);
		assertEquals(2, list.getCount());
		// The list order is not assumed; a is whichever index holds a.png.
		int a = list.getItemAtPosition(0).equals("a.png") ? 0 : 1;
		assertEquals("b.png", list.getItemAtPosition(1 - a));

		list.performItemClick(null, a, a);
		idle();
		assertEquals(Color.BLUE, shownColour());
		click(R.id.set_wall);
		confirm();
		// Images from the Downloads folder are set as a bitmap, so the system wallpaper bitmap is
		// checked instead of a resource id.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(Color.BLUE, centreColour(wallpaper));
		assertEquals(activity.getString(R.string.wall_set), ShadowToast.getTextOfLatestToast());

		// The opened file was added to the back stack, so Back returns to a list that still has
		// both files.
		activity.onBackPressed();
		idle();
		assertEquals(2, ((ListView) activity.findViewById(R.id.list)).getCount());
	}

	@Test
	public void emptyOrMissingFolderShowsNoDownloads() {
		String none = activity.getString(R.string.no_dwnld);
		chooseSection(1);
		assertEquals(none, ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
		// Switching to Wallpapers in between makes the second Downloads visit build a new fragment
		// that sees the new folder.
		chooseSection(0);
		assertEquals("Wallpapers", activity.getTitle().toString());
		folder.mkdirs();
		chooseSection(1);
		assertEquals(none, ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
	}
}
