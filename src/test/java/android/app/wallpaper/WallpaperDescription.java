package android.app.wallpaper;

/**
 * Empty: Robolectric 4.18.1's ShadowWallpaperManager names this class, which SDK 35's android-all
 * lacks, so WallpaperManager cannot load without it.
 */
public class WallpaperDescription {
}
