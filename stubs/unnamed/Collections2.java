// Stand-in for the Kotlin stdlib and JSON helpers that the credential exchange calls.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class Collections2 {
    /** listOf(element). */
    public static List singletonOf(Object element) {
        return Collections.singletonList(element);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static JSONObject jsonObjectOf(Pair[] pairs) throws Exception {
        JSONObject object = new JSONObject();
        for (Pair pair : pairs) {
            object.put((String) pair.getFirst(), pair.getSecond());
        }
        return object;
    }

    public static String toJsonString(Object json) {
        return json.toString();
    }

    public static Object decodeKey(JSONObject key) {
        return key;
    }

    public static boolean isValidNonce(String nonce) {
        return !nonce.isEmpty();
    }

    public static byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }
}
