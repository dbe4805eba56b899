/*
 * Wraps a two-argument callback as a no-argument function: invoke passes the callback an event
 * name and a map of arguments, both chosen by the integer kind. One class can therefore serve
 * several fixed actions.
 */
package unnamed;

import kotlin.Pair;

public final class SemanticsCallback implements kotlin.jvm.functions.Function0 {

	/**
	 * Kind 0 sends "selectable", 1 and 2 send "clickable", 3 sends "combinedClickable" with event
	 * "click", and any other value sends "combinedClickable" with event "longClick".
	 */
	public final int kind;
	public final kotlin.jvm.functions.Function2 callback;

	public SemanticsCallback(kotlin.jvm.functions.Function2 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public java.lang.Object invoke() {
		return switch (kind) {
			case 0 -> {
				callback.invoke("selectable", unnamed.EmptyMap.INSTANCE);
				yield kotlin.Unit.INSTANCE;
			}
			case 1 -> {
				callback.invoke("clickable", unnamed.EmptyMap.INSTANCE);
				yield kotlin.Unit.INSTANCE;
			}
			case 2 -> {
				callback.invoke("clickable", unnamed.EmptyMap.INSTANCE);
				yield kotlin.Unit.INSTANCE;
			}
			case 3 -> {
				callback.invoke("combinedClickable", kotlin.collections.MapsKt.mapOf(new Pair<>("event", "click")));
				yield kotlin.Unit.INSTANCE;
			}
			// Every kind outside 0 to 3, negatives included, reaches this branch.
			default -> {
				callback.invoke("combinedClickable", kotlin.collections.MapsKt.mapOf(new Pair<>("event", "longClick")));
				yield kotlin.Unit.INSTANCE;
			}
		};
	}
}
