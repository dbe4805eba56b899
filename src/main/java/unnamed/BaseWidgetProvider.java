package unnamed;

public abstract class BaseWidgetProvider extends android.appwidget.AppWidgetProvider {

	public static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(new unnamed.WorkerThreadFactory(2));
	public static final java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean(false);
	public final unnamed.WidgetKind style;

	public BaseWidgetProvider(unnamed.WidgetKind style) {
		this.style = style;
	}

	@Override
	public final void onUpdate(android.content.Context context, android.appwidget.AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		unnamed.UsageWidgetRenderer.scheduleUpdate(
			context,
			appWidgetIds,
			style,
			goAsync()
		);
	}

	@Override
	public final void onDeleted(android.content.Context context, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			context.getSharedPreferences("cindy-usage-widgets", android.content.Context.MODE_PRIVATE).edit().remove("computer." + appWidgetId).remove("pinned." + appWidgetId).remove("hidden." + appWidgetId).apply();
		}
	}

	@Override
	public final void onAppWidgetOptionsChanged(android.content.Context context, android.appwidget.AppWidgetManager appWidgetManager, int appWidgetId, android.os.Bundle newOptions) {
		context.getClass();
		appWidgetManager.getClass();
		newOptions.getClass();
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
			if (kotlin.jvm.internal.Intrinsics.areEqual(
				intent.getAction(),
				"app.cindy.usagewidgets.RENDER_PREVIEWS"
			)) {
				android.content.pm.ApplicationInfo flags = context.getApplicationInfo();
				// previews are only rendered by debuggable builds
				if ((flags.flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
					java.lang.String variant = intent.getStringExtra("variant");
					if (variant == null) {
						variant = "multi";
					}
					float w = intent.getFloatExtra(
						"width",
						0.f
					);
					float h = intent.getFloatExtra(
						"height",
						0.f
					);
					java.io.File cacheDir = context.getCacheDir();
					java.io.File dir = new java.io.File(
						cacheDir,
						"widget-previews"
					);
					dir.mkdirs();
					java.util.Map map;
					if (w > 0.f && h > 0.f) {
						unnamed.CardStyle size = unnamed.CardStyles.fromSize(
							w,
							h
						);
						map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(size, new kotlin.Pair<>((Float) w, (Float) h)));
					} else {
						map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
							new kotlin.Pair<>(unnamed.CardStyle.Small, new kotlin.Pair<>((Float) 158.f, (Float) 158.f)),
							new kotlin.Pair<>(unnamed.CardStyle.Medium, new kotlin.Pair<>((Float) 338.f, (Float) 158.f)),
							new kotlin.Pair<>(unnamed.CardStyle.Large, new kotlin.Pair<>((Float) 338.f, (Float) 354.f))
						});
					}
					java.util.Map states;
					if (variant.equals("empty")) {
						states = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("empty", unnamed.EmptyState.INSTANCE));
					} else {
						double now = java.lang.System.currentTimeMillis();
						org.json.JSONArray sources = new org.json.JSONArray();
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
						org.json.JSONObject jSONObject = new org.json.JSONObject().put("version", 1).put("generatedAtMs", now).put("updatedAtMs", updatedAt).put("locale", java.util.Locale.getDefault().toLanguageTag()).put("moneySymbol", "$").put("sources", sources);
						org.json.JSONArray days = new org.json.JSONArray();
						org.json.JSONArray daily = new org.json.JSONArray();
						java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(
							"yyyy-MM-dd",
							java.util.Locale.US
						);
						int i = 0;
						while (i < 30) {
							java.util.Calendar calendar = java.util.Calendar.getInstance();
							// 6 is Calendar.DAY_OF_YEAR: the last 30 days up to today
							calendar.add(
								6,
								i - 29
							);
							days.put(fmt.format(calendar.getTime()));
							double wave = 0.350 * java.lang.Math.sin(
								i * 0.90
							) + 0.650;
							daily.put(new org.json.JSONObject().put("money", new org.json.JSONArray().put((36.00 * wave)).put((20.00 * (1.200 - 0.500 * wave))).put(2.00)).put("paid", 2.00).put("tokens", new org.json.JSONArray().put(wave * 70000000.00).put(40000000.00).put(2000000.00)));
							i++;
						}
						org.json.JSONObject strings = new org.json.JSONObject().put("scope", "all").put("days", days).put("daily", daily);
						unnamed.QuotaState data = new unnamed.QuotaState(
							now,
							"Mac",
							new unnamed.MonthData(
								jSONObject.put("usage", strings).put("strings", new org.json.JSONObject()),
								null
							)
						);
						states = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(variant, data));
					}
					java.util.Iterator stateEntryIterator = states.entrySet().iterator();
					while (stateEntryIterator.hasNext() != false) {
						java.util.Map.Entry entry = (java.util.Map.Entry) stateEntryIterator.next();
						java.lang.String next = (java.lang.String) entry.getKey();
						unnamed.WidgetState value = (unnamed.WidgetState) entry.getValue();
						java.util.Iterator sizeEntryIterator = map.entrySet().iterator();
						while (sizeEntryIterator.hasNext()) {
							java.lang.Object next2 = sizeEntryIterator.next();
							unnamed.CardStyle key = (unnamed.CardStyle) ((java.util.Map.Entry) next2).getKey();
							kotlin.Pair value2 = (kotlin.Pair) ((java.util.Map.Entry) next2).getValue();
							Iterable this_$iv = kotlin.collections.ArraysKt.asList(new java.lang.Boolean[]{
								(java.lang.Boolean) false, (java.lang.Boolean) true
							});
							java.lang.Iterable iterable = this_$iv;
							java.util.Iterator iterator = iterable.iterator();
							while (iterator.hasNext()) {
								java.lang.Object element$iv = iterator.next();
								boolean night = ((java.lang.Boolean) element$iv).booleanValue();
								unnamed.WidgetKind[] widgetKindArr = unnamed.WidgetKind.values();
								int index$iv$iv = 0;
								int index$iv$iv2 = widgetKindArr.length;
								while (index$iv$iv < index$iv$iv2) {
									android.graphics.Bitmap paintBitmap2 = unnamed.MiscHelpers.renderBitmap(context, (unnamed.WidgetKind) widgetKindArr[index$iv$iv], (unnamed.WidgetState) value, (float) ((Number) value2.getFirst()).floatValue(), (float) ((Number) value2.getSecond()).floatValue(), 3.f, night, (long) 0, key, 0, 640);
									java.util.Locale locale = java.util.Locale.ROOT;
									java.lang.String obj14 = widgetKindArr[index$iv$iv].name().toLowerCase(locale);
									obj14.getClass();
									java.lang.String obj13 = key.name().toLowerCase(locale);
									obj13.getClass();
									java.lang.String str2 = obj14 + "-" + next + "-" + obj13
										+ (w > 0.f ? unnamed.StringConcat.concat("-", (int) w, (int) h, "") : "")
										+ "-" + (night ? "dark" : "light") + ".png";
									java.io.File file = new java.io.File(
										dir,
										str2
									);
									java.io.FileOutputStream output$iv = new java.io.FileOutputStream(file);
									try {
										paintBitmap2.compress(
											android.graphics.Bitmap.CompressFormat.PNG,
											100,
											output$iv
										);
									} catch (java.lang.Throwable th) {
										try {
											throw th;
										} finally {
											kotlin.io.CloseableKt.closeFinally(
												output$iv,
												th
											);
										}
									}
									output$iv.close();
									index$iv$iv = index$iv$iv + 1;
								}
							}
						}
					}
					return;
				}
			}
			super.onReceive(context, intent);
		} catch (java.lang.Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows checked I/O failures unchanged
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
		throw (T) thrown;
	}
}
