/*
 * Base for the usage widget providers; each subclass fixes a WidgetKind. Updates and option
 * changes pass the widget ids, the kind and goAsync's pending result to
 * UsageWidgetRenderer.scheduleUpdate, so rendering may end after the callback returns. Deleting
 * widgets removes each one's three per-widget preference keys. A RENDER_PREVIEWS broadcast in a
 * debuggable build writes PNGs to the cache's widget-previews folder, one for each sample state,
 * size, light or dark mode and WidgetKind. Every other broadcast goes to super.onReceive, which
 * dispatches to the methods above.
 */
package unnamed;

public abstract class BaseWidgetProvider extends android.appwidget.AppWidgetProvider {

	/**
	 * These fields are static, so one single-thread executor and one flag are shared by all
	 * provider subclasses.
	 */
	public static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(new unnamed.WorkerThreadFactory(2));
	public static final java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean(false);
	/**
	 * The kind handed to the renderer for every widget of this provider.
	 */
	public final unnamed.WidgetKind style;

	public BaseWidgetProvider(unnamed.WidgetKind style) {
		this.style = style;
	}

	@Override
	public final void onUpdate(android.content.Context context, android.appwidget.AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// These calls are null checks: a null argument throws NullPointerException here rather
		// than later in the renderer.
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		// goAsync keeps the broadcast alive after onUpdate returns, and its pending result is
		// passed on with the ids.
		unnamed.UsageWidgetRenderer.scheduleUpdate(
			context,
			appWidgetIds,
			style,
			goAsync()
		);
	}

	@Override
	public final void onDeleted(android.content.Context context, int[] appWidgetIds) {
		// Each deleted id drops its computer, pinned and hidden entries, with one apply per id, so
		// no setting stays behind for a removed widget.
		for (int appWidgetId : appWidgetIds) {
			context.getSharedPreferences("cindy-usage-widgets", android.content.Context.MODE_PRIVATE).edit().remove("computer." + appWidgetId).remove("pinned." + appWidgetId).remove("hidden." + appWidgetId).apply();
		}
	}

	@Override
	public final void onAppWidgetOptionsChanged(android.content.Context context, android.appwidget.AppWidgetManager appWidgetManager, int appWidgetId, android.os.Bundle newOptions) {
		context.getClass();
		appWidgetManager.getClass();
		newOptions.getClass();
		// A change of options, such as a resize, re-renders just this widget.
		unnamed.UsageWidgetRenderer.scheduleUpdate(
			context,
			new int[]{appWidgetId},
			style,
			goAsync()
		);
	}

	@Override
	public final void onReceive(android.content.Context context, android.content.Intent intent) {
		try {
			context.getClass();
			intent.getClass();
			// areEqual treats a null action as unequal, so ordinary broadcasts go straight to
			// super.onReceive.
			if (kotlin.jvm.internal.Intrinsics.areEqual(
				intent.getAction(),
				"app.cindy.usagewidgets.RENDER_PREVIEWS"
			)) {
				android.content.pm.ApplicationInfo appInfo = context.getApplicationInfo();
				// previews are only rendered by debuggable builds
				if ((appInfo.flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
					// Extras are read as follows. variant defaults to multi. width and height
					// default to 0, and unless both are above zero the three default sizes are
					// used.
					java.lang.String variant = intent.getStringExtra("variant");
					if (variant == null) {
						variant = "multi";
					}
					float width = intent.getFloatExtra(
						"width",
						0.f
					);
					float height = intent.getFloatExtra(
						"height",
						0.f
					);
					java.io.File cacheDir = context.getCacheDir();
					java.io.File dir = new java.io.File(
						cacheDir,
						"widget-previews"
					);
					dir.mkdirs();
					java.util.Map sizes;
					// With both sizes given, there is one entry keyed by the layout fromSize
					// picks. For example, 200 by 120 gives Small: the height is not under 110 and
					// the width is under 250.
					if (width > 0.f && height > 0.f) {
						unnamed.CardStyle cardStyle = unnamed.CardStyles.fromSize(
							width,
							height
						);
						sizes = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(cardStyle, new kotlin.Pair<>(width, height)));
					} else {
						// The default sizes cover Small, Medium and Large; Strip is rendered only
						// when a custom size maps to it.
						sizes = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
							new kotlin.Pair<>(unnamed.CardStyle.Small, new kotlin.Pair<>(158.f, 158.f)),
							new kotlin.Pair<>(unnamed.CardStyle.Medium, new kotlin.Pair<>(338.f, 158.f)),
							new kotlin.Pair<>(unnamed.CardStyle.Large, new kotlin.Pair<>(338.f, 354.f))
						});
					}
					java.util.Map states;
					// The empty variant renders EmptyState alone; every other variant builds a
					// sample snapshot.
					if (variant.equals("empty")) {
						states = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("empty", unnamed.EmptyState.INSTANCE));
					} else {
						double now = java.lang.System.currentTimeMillis();
						org.json.JSONArray sources = new org.json.JSONArray();
						// single gives one source with a detail block of rings and legend. offline
						// gives three sources, the last with its when field set empty. Any other
						// variant, multi and stale included, gives four sources.
						if (variant.equals("single")) {
							org.json.JSONObject asset = unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"claude",
								"Claude",
								0.620,
								2.6,
								now,
								448
							);
							org.json.JSONObject detail = new org.json.JSONObject().put("title", "Claude").put("plan", "Max").put("bigValue", "62").put("bigUnit", "%").put("bigCompact", false).put("bigCaption", "Weekly window").put("rings", new org.json.JSONArray().put(new org.json.JSONObject().put("fraction", 0.620).put("color", "claude")).put(new org.json.JSONObject().put("fraction", 0.400).put("color", "claude2"))).put("legend", new org.json.JSONArray().put(new org.json.JSONObject().put("label", "Weekly").put("color", "claude")).put(new org.json.JSONObject().put("label", "5 hours").put("color", "claude2")));
							sources.put(asset.put("detail", detail));
						} else if (variant.equals("offline")) {
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"claude",
								"Claude",
								0.620,
								2.6,
								now,
								448
							));
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"codex",
								"Codex",
								0.780,
								129.0,
								now,
								384
							));
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"codex",
								"Work",
								0.390,
								52.0,
								now,
								320
							).put("when", ""));
						} else {
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"claude",
								"Claude",
								0.620,
								2.6,
								now,
								448
							));
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"codex",
								"Codex",
								0.780,
								129.0,
								now,
								384
							));
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"codex",
								"Work",
								0.390,
								52.0,
								now,
								448
							));
							sources.put(unnamed.ChatNotifications.buildSubscriptionUsage(
								"",
								"codex",
								"Team",
								0.110,
								14.400,
								now,
								192
							));
						}
						// the stale variant pretends the last update was nine hours ago
						double updatedAt = variant.equals("stale") ? now - 3.24E07 : now;
						// updatedAtMs differs from generatedAtMs only for stale, and the locale
						// follows the device.
						org.json.JSONObject snapshot = new org.json.JSONObject().put("version", 1).put("generatedAtMs", now).put("updatedAtMs", updatedAt).put("locale", java.util.Locale.getDefault().toLanguageTag()).put("moneySymbol", "$").put("sources", sources);
						org.json.JSONArray days = new org.json.JSONArray();
						org.json.JSONArray daily = new org.json.JSONArray();
						java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(
							"yyyy-MM-dd",
							java.util.Locale.US
						);
						int i = 0;
						// Thirty days: i = 0 is 29 days ago and i = 29 is today. days and daily
						// grow in step, so index i of one matches the other.
						while (i < 30) {
							java.util.Calendar calendar = java.util.Calendar.getInstance();
							// 6 is Calendar.DAY_OF_YEAR: the last 30 days up to today
							calendar.add(
								java.util.Calendar.DAY_OF_YEAR,
								i - 29
							);
							days.put(fmt.format(calendar.getTime()));
							// wave swings between 0.30 and 1.00. At i = 0 it is 0.65, so the money
							// is 23.40, 17.50 and 2.00 and the tokens are 45.5 million, 40 million
							// and 2 million.
							double wave = 0.350 * java.lang.Math.sin(
								i * 0.90
							) + 0.650;
							daily.put(new org.json.JSONObject().put("money", new org.json.JSONArray().put((36.00 * wave)).put((20.00 * (1.200 - 0.500 * wave))).put(2.00)).put("paid", 2.00).put("tokens", new org.json.JSONArray().put(wave * 70000000.00).put(40000000.00).put(2000000.00)));
							i++;
						}
						org.json.JSONObject strings = new org.json.JSONObject().put("scope", "all").put("days", days).put("daily", daily);
						// The sample state wraps the snapshot, with usage and an empty strings
						// object added, read as MonthData. Its map key is the variant, which goes
						// into the file names.
						unnamed.QuotaState data = new unnamed.QuotaState(
							now,
							"Mac",
							new unnamed.MonthData(
								snapshot.put("usage", strings).put("strings", new org.json.JSONObject()),
								null
							)
						);
						states = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(variant, data));
					}
					// For each state: each size, then light and dark, then every WidgetKind. So
					// with the default sizes each kind gets six files per state.
					java.util.Iterator stateEntryIterator = states.entrySet().iterator();
					while (stateEntryIterator.hasNext()) {
						java.util.Map.Entry entry = (java.util.Map.Entry) stateEntryIterator.next();
						java.lang.String stateName = (java.lang.String) entry.getKey();
						unnamed.WidgetState state = (unnamed.WidgetState) entry.getValue();
						java.util.Iterator sizeEntryIterator = sizes.entrySet().iterator();
						while (sizeEntryIterator.hasNext()) {
							java.lang.Object sizeEntry = sizeEntryIterator.next();
							unnamed.CardStyle cardStyle = (unnamed.CardStyle) ((java.util.Map.Entry) sizeEntry).getKey();
							kotlin.Pair size = (kotlin.Pair) ((java.util.Map.Entry) sizeEntry).getValue();
							Iterable nightModes = kotlin.collections.ArraysKt.asList(new java.lang.Boolean[]{
								false, true
							});
							java.util.Iterator iterator = nightModes.iterator();
							while (iterator.hasNext()) {
								java.lang.Object nightMode = iterator.next();
								boolean night = ((java.lang.Boolean) nightMode).booleanValue();
								unnamed.WidgetKind[] kinds = unnamed.WidgetKind.values();
								int kindIndex = 0;
								int kindCount = kinds.length;
								while (kindIndex < kindCount) {
									// size.getFirst and getSecond are the width and height from
									// the sizes map entry.
									android.graphics.Bitmap bitmap = unnamed.MiscHelpers.renderBitmap(context, kinds[kindIndex], state, ((Number) size.getFirst()).floatValue(), ((Number) size.getSecond()).floatValue(), 3.f, night, 0L, cardStyle, 0, 640);
									java.util.Locale locale = java.util.Locale.ROOT;
									// Locale.ROOT keeps the lower-casing independent of the device
									// language, so file names stay the same on every device.
									java.lang.String kindName = kinds[kindIndex].name().toLowerCase(locale);
									kindName.getClass();
									java.lang.String styleName = cardStyle.name().toLowerCase(locale);
									styleName.getClass();
									// Custom sizes add both dimensions to the name, truncated to
									// ints, so different custom sizes do not overwrite each other.
									java.lang.String fileName = kindName + "-" + stateName + "-" + styleName
										+ (width > 0.f ? unnamed.StringConcat.concat("-", (int) width, (int) height, "") : "")
										+ "-" + (night ? "dark" : "light") + ".png";
									java.io.File file = new java.io.File(
										dir,
										fileName
									);
									// FileOutputStream replaces any earlier preview of the same
									// name.
									java.io.FileOutputStream output = new java.io.FileOutputStream(file);
									// If compress throws, closeFinally closes the stream and the
									// failure is rethrown; on success the stream is closed below.
									try {
										bitmap.compress(
											android.graphics.Bitmap.CompressFormat.PNG,
											100,
											output
										);
									} catch (java.lang.Throwable thrown) {
										try {
											throw thrown;
										} finally {
											kotlin.io.CloseableKt.closeFinally(
												output,
												thrown
											);
										}
									}
									output.close();
									kindIndex = kindIndex + 1;
								}
							}
						}
					}
					// Only a debuggable build stops here; in any other build the preview action
					// falls through to super.onReceive.
					return;
				}
			}
			super.onReceive(context, intent);
		} catch (java.lang.Throwable undeclared) {
			// Any throwable leaves unchanged, checked IOException from the file writes included.
			// The declared RuntimeException return only lets `throw` compile.
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows checked I/O failures unchanged
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is,
		// without wrapping.
		throw (T) thrown;
	}
}
