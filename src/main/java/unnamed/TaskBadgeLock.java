/*
 * Many unrelated interface implementations live in one class, and the int kind picks the behaviour
 * of toString, getReturnType and convert; the KIND_n constants are its shared instances. Static
 * helpers style a TextPaint, parse whole numbers from JSON, map modality enums and look up
 * collection counterparts. applyBadge checks a JSON badge payload against versioned state kept in
 * SharedPreferences before passing a count to BadgeCounter. Other methods delete and rename files,
 * allocate bitmaps, place children, fit scales, attach to a view's lifecycle and compute window
 * bounds through reflection on hidden platform classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class TaskBadgeLock
  implements WindowMetricsCalculator, VerticalArrangement, ViewCompositionStrategy, JvmValueArgument, NotificationDataReader,
             BitmapPool, HorizontalArrangement, ContentScale, TypedConverter, NotActivatedButMarkedAsActive {
  public static TaskBadgeLock sharedInstance;

  /**
   * Set by the constructor and never changed; toString, getReturnType and convert switch on it,
   * and values they do not list fall to their default branches.
   */
  public final int kind;
  public TaskBadgeLock(int kind) {
    this.kind = kind;
  }

  public static final TaskBadgeLock KIND_1 = new TaskBadgeLock(1);
  public static final TaskBadgeLock KIND_2 = new TaskBadgeLock(2);
  public static final TaskBadgeLock KIND_3 = new TaskBadgeLock(3);
  public static final TaskBadgeLock KIND_4 = new TaskBadgeLock(4);
  public static final TaskBadgeLock KIND_5 = new TaskBadgeLock(5);
  /**
   * All four edges are NaN, so every comparison against them is false.
   */
  public static final BoundsRect UNSET_BOUNDS =
    new BoundsRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
  public static final TaskBadgeLock KIND_7 = new TaskBadgeLock(7);
  public static final TaskBadgeLock KIND_8 = new TaskBadgeLock(8);
  public static final TaskBadgeLock KIND_9 = new TaskBadgeLock(9);
  public static final TaskBadgeLock KIND_10 = new TaskBadgeLock(10);
  public static final TaskBadgeLock KIND_12 = new TaskBadgeLock(12);
  public static final TaskBadgeLock KIND_13 = new TaskBadgeLock(13);
  public static final TaskBadgeLock KIND_15 = new TaskBadgeLock(15);
  public static final TaskBadgeLock KIND_16 = new TaskBadgeLock(16);
  public static final TaskBadgeLock KIND_17 = new TaskBadgeLock(17);
  public static final TaskBadgeLock KIND_18 = new TaskBadgeLock(18);
  public static final TaskBadgeLock KIND_19 = new TaskBadgeLock(19);
  public static final TaskBadgeLock KIND_20 = new TaskBadgeLock(20);

  /**
   * Applies weight, family, layout direction, font features and then variation settings to paint,
   * replacing its typeface with one derived from the current one.
   */
  public static final void applyStyles(TextPaint paint, int opt_weight, int opt_variantWeight,
                                 String opt_fontFeatureSettings, String opt_fontVariationSettings,
                                 String opt_fontFamilyName, AssetManager opt_assets,
                                 int opt_layoutDirection) {
    Typeface typeface = TypefaceStyles.applyTextStyles(
        paint.getTypeface(), opt_weight, opt_variantWeight, opt_fontFamilyName, opt_assets);

    typeface = TypefaceStyles.adjustTypeface(typeface, opt_layoutDirection);

    paint.setFontFeatureSettings(opt_fontFeatureSettings);

    paint.setTypeface(typeface);

    // Variation settings are only touched on API 26 and up; on older levels
    // opt_fontVariationSettings is ignored.
    if (Build.VERSION.SDK_INT >= 26) {
      try {
        // Previous settings are reset first only when both the old and the new settings are
        // non-null; otherwise set is called directly.
        if (paint.getFontVariationSettings() != null && opt_fontVariationSettings != null)
          PaintVariations.reset(paint);
        PaintVariations.set(paint, opt_fontVariationSettings);
      } catch (IllegalArgumentException e) {
        PaintVariations.reset(paint);
        LogHelper.log("ReactNative", "Invalid fontVariationSettings: " + opt_fontVariationSettings, e);
      }
    }

    // Runs on every API level, after the typeface has been set.
    paint.setSubpixelText(true);
    paint.setLinearText(true);
  }

  // Looks up the counterpart class of a read-only collection class.
  public static KotlinClass toCounterpart(KotlinClass readOnly) {
    ClassNameKey key = ClassNames.keyOf(readOnly);
    QualifiedName counterpartName = (QualifiedName) CollectionMappings.counterparts.get(key);
    // A class with no entry in the counterpart map is reported and yields null instead of a
    // lookup.
    if (counterpartName != null) {
      return ClassLookup.of(readOnly).findClass(counterpartName);
    } else {
      LogUtil.reportInvalid(readOnly, " is not a read-only collection", "Given class ");
      return null;
    }
  }

  /**
   * Returns the value under key only when it is a JSON Number holding a whole, non-negative value
   * no larger than 2^53 − 1, the largest integer a double holds exactly; a missing key, a string
   * or any other value gives null.
   */
  public static Long parseLong(JSONObject json, String key) {
    Object value = json.opt(key);
    Number number = value instanceof Number ? (Number) value : null;
    if (number != null) {
      double d = number.doubleValue();
      // The abs check rejects NaN and the infinities, because both fail it. Example: 3.0 gives 3,
      // 2.5 fails the d == l check below, and -1 fails the sign check.
      if (Math.abs(d) <= Double.MAX_VALUE && !(d < 0) && !(d > 9.007199254740991E15)) {
        long l = (long) d;
        if (d == l) {
          return l;
        }
      }
    }
    return null;
  }

  /**
   * Maps the switch index of the ordinal: 2 gives OPEN, 3 ABSTRACT and 4 SEALED; 1 and any other
   * index, including -1 for null, give FINAL.
   */
  public static ClassModality toModifier(ProtoModality variation) {
    int i = variation == null ? -1 : ModalityMappings.$SwitchMap$unnamed$ProtoModality[variation.ordinal()];
    ClassModality newModifier = ClassModality.FINAL;
    if (i != 1) {
      if (i != 2) {
        if (i == 3) {
          return ClassModality.ABSTRACT;
        }
        if (i != 4) {
          return newModifier;
        }
        return ClassModality.SEALED;
      }
      return ClassModality.OPEN;
    }

    return newModifier;
  }

  public static HandleWrapper wrap(BaseHandle handle) {
    // Throws ClassCastException if handle is not a HandleImpl.
    HandleImpl impl = (HandleImpl) handle;
    return new HandleWrapper(impl);
  }

    /**
     * Returns true only when BadgeCounter.update reports success. Each failed check returns false
     * without writing, except a new version flagged incomplete. Synchronized so the read, check
     * and write of the preferences cannot interleave between calls on the same instance.
     */
    public synchronized boolean applyBadge(Context ctx, JSONObject json) {
    SharedPreferences prefs = ctx.getSharedPreferences(
            "cindy-task-badge", Context.MODE_PRIVATE);
    String rawAccount = prefs.getString("account", "");
    String account = rawAccount != null ? rawAccount : "";
    // The payload must name the stored account, so nothing applies until an account is saved. It
    // must also have schemaVersion 1 and a boolean complete flag.
    if (!(account.length() > 0 && RectUtils.areEqual(json.opt("accountId"), account) && RectUtils.areEqual(json.opt("schemaVersion"), 1) && json.opt("complete") instanceof Boolean)) return false;
    Object version = json.opt("version");
    String versionS = version instanceof String ? (String) version : null;
    if (versionS == null) return false;
    // Only plain decimal integers without leading zeros pass, such as 0 or 42; 007 and 1.2 are
    // rejected.
    Pattern semverPattern = Pattern.compile("0|[1-9][0-9]*");
    if (!semverPattern.matcher(versionS).matches()) return false;
    String rawVersion = prefs.getString("version", "");
    String storedVersion = rawVersion != null ? rawVersion : "";
    // Neither string has leading zeros, so comparing length first and then characters orders them
    // numerically. With stored 12, an incoming 9 is shorter and rejected, 13 passes, and 12 goes
    // on to the same-version branch. When nothing is stored yet, any version passes.
    if (storedVersion.length() > 0 && (
            versionS.length() < storedVersion.length() ||
            versionS.length() == storedVersion.length() && versionS.compareTo(storedVersion) < 0)) return false;
    Long badgeCountL = parseLong(json, "badgeCount");
    if (badgeCountL == null) return false;
    long badgeCount = badgeCountL;
    long minCount = 0;
    // badgeCount must lie in [0, 2^31), so the later casts to int cannot overflow.
    long maxCount = 2147483648L;
    Long waitingCountL = parseLong(json, "waitingCount");
    if (waitingCountL == null) return false;
    long waitingCount = waitingCountL;
    Long unreadCountL = parseLong(json, "unreadCount");
    if (unreadCountL == null) return false;
    Long runningCountL = parseLong(json, "runningCount");
    if (runningCountL == null) return false;
    long unreadCount = unreadCountL;
    long runningCount = runningCountL;
    // The badge total must equal waitingCount plus unreadCount; runningCount only has to be
    // non-negative. Example: waiting 2 and unread 3 require badgeCount 5.
    if (!(minCount <= badgeCount && badgeCount < maxCount &&
            !(waitingCount < 0) && !(unreadCount < 0) &&
            !(runningCount < 0) && badgeCount == waitingCount + unreadCount)) return false;

    // A repeat of the stored version re-applies the stored count, but only if that version was
    // stored as complete; the payload's own count and flag are ignored here.
    if (versionS.equals(storedVersion)) {
      if (!prefs.getBoolean("complete", false)) return false;
      return BadgeCounter.update(ctx, prefs.getInt("count", 0));
    }

    // A new incomplete version is stored with complete=false, so later repeats of it return false
    // at the same-version branch, and no badge update happens.
    if (!json.optBoolean("complete", false)) {
      prefs.edit()
              .putString("version", versionS)
              .putBoolean("complete", false)
              .apply();
      return false;
    }

    // apply() writes to disk asynchronously, but the in-memory preferences change at once, so the
    // next call sees the new version.
    prefs.edit()
            .putString("version", versionS)
            .putBoolean("complete", true)
            .putInt("count", (int) (long) badgeCount)
            .apply();
    return BadgeCounter.update(ctx, (int) (long) badgeCount);
  }

    @Override
  public DisposeHandle attachLifecycle(HostView view) {
    if (!view.isAttachedToWindow()) {
      ValueRef stubListener = new ValueRef(0);
      AttachListener listener = new AttachListener(4, view, stubListener);
      view.addOnAttachStateChangeListener(listener);
      // The ref is filled only after the listener exists, because the ViewTask is built from that
      // listener; the listener gets the ref while it still holds 0.
      stubListener.value = new ViewTask(27, view, listener);
      return new RefTask(17, stubListener);
    }
    TreeLifecycleOwner owner = ViewTrees.findLifecycleOwner(view);
    // An attached view with no lifecycle owner is reported through Checks.failState; the null
    // return is reached only if those calls return normally.
    if (owner == null) {
      String str = "View tree for " + view + " has no ViewTreeLifecycleOwner";
      Checks.failState(str);
      Failures.unreachable();
      return null;
    }
    return LifecycleBinding.bind(view, owner.lifecycle());
  }

  @Override
  public String toString() {
    // Among the constants declared here, only kinds 5 and 16 get a custom name; the others use
    // Object's default.
    switch (this.kind) {
      case 5:
        return "FileSystem.SYSTEM";
      case 16:
        return "SingleLineCodepointTransformation";
      case 22:
        return "Arrangement#SpaceBetween";
      case 26:
        return "Empty";
      default:
        return super.toString();
    }
  }

  @Override
  public float getValue() {
    return 0f;
  }

  @Override
  public Object readNotificationData(DataHolder holder) {
    // Expects holder to carry a Bundle; a missing notification_data parcel gives null instead of a
    // wrapper.
    Bundle bundle = (Bundle) holder.getData();
    Intent intent = (Intent) bundle.getParcelable("notification_data");
    return intent == null ? null : new NotificationIntent(intent);
  }

  /**
   * Returns a packed factor of 1 in both halves when size fits within constraints, otherwise the
   * factor from ScaleMath.fitScale in both halves.
   */
  @Override
  public long computeScaleFactor(long size, long constraints) {
    // Each long packs two floats by their raw bits, width in the high 32 bits and height in the
    // low 32.
    float aw = Float.intBitsToFloat((int) (size >> 32));
    float bw = Float.intBitsToFloat((int) (constraints >> 32));
    // Example: size 100×50 within constraints 200×100 returns 1 in both halves, while 400×50 falls
    // through to fitScale. A NaN dimension fails the comparison and also falls through.
    if (aw <= bw) {
      float ah = Float.intBitsToFloat((int) (size & 0xffffffffL));
      float bh = Float.intBitsToFloat((int) (constraints & 0xffffffffL));
      if (ah <= bh) {
        float w = 1f;
        // The low half is masked to 32 bits so a negative bit pattern cannot sign-extend over the
        // high half.
        long packed = (((long) Float.floatToRawIntBits(w)) << 32) | Float.floatToRawIntBits(w) & 0xffffffffL;
        return packed;
      }
    }
    float min = ScaleMath.fitScale(size, constraints);
    long packed = (((long) Float.floatToRawIntBits(min)) << 32) | Float.floatToRawIntBits(min) & 0xffffffffL;
    return packed;
  }

  @Override
  public void recycle(Bitmap bitmap) {
    bitmap.recycle();
  }

  @Override
  public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public Bitmap createBitmapCopy(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void positionChildren(LayoutDensity placeScope, int size, int[] sizes, int[] outPositions) {
    // Places children in input order, without reversing.
    ReactConfig.placeInOrder(size, sizes, outPositions, /* reverseInput= */ false);
  }
  
  @Override
  public void positionChildren(LayoutDensity placeScope, int size, int[] sizes,
                               LayoutDirection layoutDirection, int[] outPositions) {
    // Every direction other than Ltr passes the sizes reversed.
    if (layoutDirection == LayoutDirection.Ltr) {
      ReactConfig.placeInOrder(size, sizes, outPositions, /* reverseInput= */ false);
    } else {
      ReactConfig.placeInOrder(size, sizes, outPositions, /* reverseInput= */ true);
    }
  }

  @Override
  public ValueType getReturnType() {
    // Must stay in step with convert: kind 7 pairs with generic coercion, kind 8 with doubles, and
    // every other kind with maps.
    switch (this.kind) {
      case 7:
        return ValueType.UNKNOWN;
      case 8:
        return ValueType.DOUBLE;
      default:
        return ValueType.MAP;
    }
  }
  @Override
  public void onIndex(int index) {}
  @Override
  public void reset() {}
  @Override
  public Object convert(Object value) {
    switch (this.kind) {
      case 7:
        return ValueCoercion.coerce(2, value);
      // Null input stays null here and in the default branch; a value of another type throws
      // ClassCastException at the cast.
      case 8: {
        NumberValue number = (NumberValue) value;
        return number != null ? Double.valueOf(NumberValue.toDouble(number.raw)) : null;
      }
      default: {
        Map converted = (Map) value;
        return converted != null ? FeatureFlagsHolder.fromMap(converted) : null;
      }
    }
  }

  public void deleteFile(File file) {
    // getClass() throws NullPointerException for a null file before any filesystem call.
    file.getClass();
    // A failed delete counts as an error only if the file still exists, so deleting a missing file
    // does not report.
    if (!file.delete() && file.exists()) {
      ErrorReporter.fail(Messages.withPrefix(file, "failed to delete "));
    }
  }

  /**
   * Deletes the entries of dir depth first, emptying each subdirectory before deleting it, and
   * stops at the first entry that cannot be deleted.
   */
  public void deleteDirectory(File dir) {

    // listFiles returns null when dir is not a directory or cannot be read, and that case is
    // reported instead of iterated.
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) deleteDirectory(file);
        if (!file.delete()) {
          ErrorReporter.fail(Messages.withPrefix(file, "failed to delete "));
          break;
        }
      }
    } else {
      ErrorReporter.fail(Messages.withPrefix(dir, "not a readable directory: "));
    }
  }

  public boolean exists(File file) {
    file.getClass();
    return file.exists();
  }

  public void renameFile(File source, File target) throws IOException {
    // Both files are null-checked before anything is deleted.
    source.getClass();
    target.getClass();
    // The target is removed first so an existing file cannot block the rename; deleteFile accepts
    // a missing target.
    deleteFile(target);
    if (!source.renameTo(target))
      throw new IOException("failed to rename " + source + " to " + target);
  }

  public Signature[] getSignatures(PackageManager packageManager, String packageName)
      throws PackageManager.NameNotFoundException {
    // Throws NameNotFoundException when no package has this name.
    return packageManager.getPackageInfo(packageName, 64).signatures;
  }

  @Override
  public Rect getSafeBounds(Activity activity) {
    try {
      Rect bounds = new Rect();
      Configuration configuration = activity.getResources().getConfiguration();
      DisplayCutout displayCutout = null;
      try {
        // Reads the hidden windowConfiguration field; multi-window mode uses its bounds, otherwise
        // its app bounds.
        Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
        windowConfigField.setAccessible(true);
        Object windowConfig = windowConfigField.get(configuration);
        if (activity.isInMultiWindowMode()) {
          Object windowBounds = windowConfig.getClass().getDeclaredMethod("getBounds").invoke(windowConfig);
          bounds.set((Rect) windowBounds);
        } else {
          Object appBounds = windowConfig.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfig);
          bounds.set((Rect) appBounds);
        }
      } catch (Exception e) {
        // Only reflection failures fall back to the default display's rect size, after a warning;
        // any other exception is rethrown.
        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
            && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
          throw e;
        }
        Log.w(WindowMetricsDefaults.TAG, e);
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
      }

      Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
      Point realSize = new Point();
      defaultDisplay.getRealSize(realSize);
      if (!activity.isInMultiWindowMode()) {
        // Extend the bounds over a navigation bar lying along an edge.
        Resources resources = activity.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
        // Example: a real height of 2400, a bottom of 2274 and a 126 px bar sum to 2400, so the
        // bottom is extended. Failing that, the right edge is tried, then a bar on the left.
        int bottom = bounds.bottom + navigationBarHeight;
        if (bottom == realSize.y) {
          bounds.bottom = bottom;
        } else {
          int right = bounds.right + navigationBarHeight;
          if (right == realSize.x) {
            bounds.right = right;
          } else if (bounds.left == navigationBarHeight) {
            bounds.left = 0;
          }
        }
      }

      // Cutout handling runs only while the bounds are still smaller than the real display.
      if ((bounds.width() < realSize.x || bounds.height() < realSize.y)
          && !activity.isInMultiWindowMode()) {
        try {
          // DisplayInfo and Display.getDisplayInfo are reached through reflection to read the
          // cutout; if that fails, displayCutout stays null.
          Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
          constructor.setAccessible(true);
          Object displayInfo = constructor.newInstance();
          Method getDisplayInfo =
              defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
          getDisplayInfo.setAccessible(true);
          getDisplayInfo.invoke(defaultDisplay, displayInfo);
          Field displayCutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
          displayCutoutField.setAccessible(true);
          Object displayCutoutObj = displayCutoutField.get(displayInfo);
          if (displayCutoutObj instanceof DisplayCutout) {
            displayCutout = (DisplayCutout) displayCutoutObj;
          }
        } catch (Exception e) {
          if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
              && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
              && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
            throw e;
          }
          Log.w(WindowMetricsDefaults.TAG, e);
        }

        if (displayCutout != null) {
          // Each edge is extended only when its gap to the display edge equals the cutout's safe
          // inset on that side.
          if (bounds.left == displayCutout.getSafeInsetLeft()) bounds.left = 0;
          int rightDiff = realSize.x - bounds.right;
          if (rightDiff == displayCutout.getSafeInsetRight()) {
            bounds.right += displayCutout.getSafeInsetRight();
          }
          if (bounds.top == displayCutout.getSafeInsetTop()) bounds.top = 0;
          int bottomDiff = realSize.y - bounds.bottom;
          if (bottomDiff == displayCutout.getSafeInsetBottom()) {
            bounds.bottom += displayCutout.getSafeInsetBottom();
          }
        }
      }
      return bounds;
    } catch (Throwable thrown) {
      // Every throwable, including checked ones rethrown from the reflection blocks, goes through
      // sneakyThrow, so the method declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check runs and the original throwable propagates unchanged;
    // the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
