/*
 * Groups unrelated helpers behind one open class whose integer kind decides what some interface
 * methods do, while most of the logic sits in static companion functions. A subtype query goes
 * from isSubtype into isSubtypeChecked, which collects the matching supertypes through
 * collectSupertypesWithConstructor or collectSupertypesFiltered and compares their arguments in
 * argumentsMatch, which calls isSubtype or areEqualTypes again. The supertype walks borrow a queue
 * and a visited set held on the TypeCheckerState, between its initialize and clear calls. Secure
 * storage keeps one AES-GCM key per alias: initializeKeyStoreEntry creates it, encryptItem writes
 * a JSON object with ct, iv and tlen, and decryptItem reads that object back. Push handling reads
 * the identities that saveOwnerId, saveActorId and saveUserId keep in shared preferences, records
 * the ids it has seen there, and then hands the payload to the Expo Firebase messaging delegate.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import anet.channel.util.ALog
import app.cindy.agentnet.PlatformNotifications as AgentNetNotifications
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import expo.modules.notifications.service.delegates.FirebaseMessagingDelegate
import expo.modules.securestore.SecureStoreOptions
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.spec.InvalidParameterSpecException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.asCoroutineDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance plays one role chosen by kind. Among the overrides, only getReturnType and
 * convertToJS branch on kind; the key store, closing, copying, layout and scaling methods shown
 * here behave the same for every kind.
 */
open class ChatNotifications : ReturnTypeConverter, BoundaryFunction, ComponentFactory, QuietCloser, MarkerInterface, KeyBasedEncryptor, ByteRangeCopier, ContentScale, un7, xh1 {
    companion object {
        @JvmField
        var instance: ChatNotifications? = null

        /**
         * These shared instances are built with the two-argument constructor and cover kinds 1
         * through 19, except 12.
         */
        @JvmField
        val DEFAULT = ChatNotifications(1, false)

        @JvmField
        val VARIANT_2 = ChatNotifications(2, false)

        @JvmField
        val VARIANT_3 = ChatNotifications(3, false)

        @JvmField
        val VARIANT_4 = ChatNotifications(4, false)

        @JvmField
        val VARIANT_5 = ChatNotifications(5, false)

        @JvmField
        val VARIANT_6 = ChatNotifications(6, false)

        @JvmField
        val VARIANT_7 = ChatNotifications(7, false)

        /**
         * With kind 8, getReturnType reports BOOLEAN_ARRAY and convertToJS turns a BooleanArray
         * into a WritableArray of booleans.
         */
        @JvmField
        val BOOLEAN_ARRAY_CONVERTER = ChatNotifications(8, false)

        /**
         * With kind 9, getReturnType reports FLOAT_ARRAY and convertToJS turns a FloatArray into a
         * WritableArray of doubles.
         */
        @JvmField
        val FLOAT_ARRAY_CONVERTER = ChatNotifications(9, false)

        @JvmField
        val VARIANT_10 = ChatNotifications(10, false)

        @JvmField
        val VARIANT_11 = ChatNotifications(11, false)

        @JvmField
        val VARIANT_13 = ChatNotifications(13, false)

        @JvmField
        val VARIANT_14 = ChatNotifications(14, false)

        @JvmField
        val VARIANT_15 = ChatNotifications(15, false)

        @JvmField
        val VARIANT_16 = ChatNotifications(16, false)

        @JvmField
        val VARIANT_17 = ChatNotifications(17, false)

        @JvmField
        val VARIANT_18 = ChatNotifications(18, false)

        @JvmField
        val VARIANT_19 = ChatNotifications(19, false)

        /**
         * Builds one subscription row as JSON. Each flag bit is inverted: a clear bit makes its
         * field true. So flags 0 marks the row emphasized, stale and unusedAtReset, and flags 448
         * marks none of them. For fill 0.25, value is "25" (100 × fill truncated by toInt), unit
         * is "%" and level is "warn". A fill of 0.1 or less gives "error", and a fill above 0.3
         * gives "normal". reserve is always false and when is always empty.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildSubscriptionUsage(
            id: String,
            logo: String,
            name: String,
            fill: Double,
            resetHours: Double,
            resetBaseMs: Double,
            flags: Int
        ): JSONObject {
            val emphasized = (flags and 64) == 0
            val stale = (flags and 128) == 0
            val unusedAtReset = (flags and 256) == 0
            val put = JSONObject().put("id", id).put("kind", "subscription").put("name", name).put("logo", logo)
            // The monogram is whatever KotlinStrings.take(1, name) returns, upper-cased with
            // Locale.ROOT so that the device locale cannot change the casing rule.
            val upperCase = KotlinStrings.take(1, name).uppercase(Locale.ROOT)
            // resetsAtMs adds resetHours, converted to milliseconds, to resetBaseMs: resetHours
            // 1.5 with resetBaseMs 1000 gives 5400000 + 1000 = 5401000. The sum stays a Double, so
            // fractional hours keep their fraction.
            return put.put(
                "monogram",
                upperCase
            ).put("value", ((100.0 * fill).toInt()).toString()).put("unit", "%")
                .put("level", if (fill <= 0.1) "error" else if (fill <= 0.3) "warn" else "normal")
                .put("fill", fill).put(
                    "reserve",
                    false
                ).put("emphasized", emphasized).put("when", "").put(
                    "resetsAtMs",
                    (resetHours * 3600000) + resetBaseMs
                ).put("stale", stale).put(
                    "unusedAtReset",
                    unusedAtReset
                )
        }

        /**
         * Builds a memory cache key with no processor part. Two requests that differ only in
         * processor get the same key from here, but not from cacheKeyWithProcessor.
         */
        @JvmStatic
        fun cacheKey(request: LoadRequest): MemoryCacheKey {
            return MemoryCacheKey(request.data.toString(), request.width, request.height, request.options, null as CacheKeyPart?, null as String?)
        }

        /**
         * Adds the processor's own key and its runtime class name. Two processors whose cacheKey
         * values are equal but whose classes differ still give distinct keys. With no processor,
         * both extra fields are null, as in cacheKey.
         */
        @JvmStatic
        fun cacheKeyWithProcessor(request: LoadRequest): MemoryCacheKey {
            val processor = request.processor
            val processorKey: CacheKeyPart?
            val processorName: String?
            if (processor != null) {
                processorKey = processor.cacheKey()
                processorName = processor.javaClass.name
            } else {
                processorKey = null
                processorName = null
            }
            return MemoryCacheKey(
                request.data.toString(),
                request.width,
                request.height,
                request.options,
                processorKey,
                processorName
            )
        }

        /** Parses a JVM type descriptor such as `I`, `V`, `[J` or `Ljava/lang/String;`. */
        @JvmStatic
        fun parseDescriptor(str: String): JvmType {
            // str must not be empty, because str[0] throws StringIndexOutOfBoundsException on an
            // empty string. The first character is matched against the first character of each
            // JvmPrimitiveType desc in enum order, and the first match wins before the 'V', '['
            // and 'L' branches are tried.
            val first = str[0]
            val primitive = JvmPrimitiveType.values().firstOrNull { it.desc[0] == first }
            if (primitive != null) {
                return JvmPrimitive(primitive)
            }
            if (first != 'V') {
                if (first != '[') {
                    if (first == 'L') {
                        KotlinStrings.endsWith(str, ';')
                    }
                    // Any other first character is treated as an object type: the first and last
                    // characters are dropped, so "Ljava/lang/String;" gives "java/lang/String".
                    return JvmObjectType(str.substring(1, str.length - 1))
                }
                // Array descriptors recurse once per bracket, so [[J nests two JvmArrayType levels.
                return JvmArrayType(parseDescriptor(str.substring(1)))
            }
            // Reached only when the first character is 'V' and no JvmPrimitiveType desc starts
            // with 'V'.
            return JvmPrimitive(null)
        }

        /**
         * The disk key is the URI's string form alone, so requests for one URI at different sizes
         * or options share one disk entry.
         */
        @JvmStatic
        fun uriCacheKey(request: LoadRequest, uri: Uri): DiskCacheKey {
            return DiskCacheKey(uri.toString())
        }

        /**
         * Nested arrays recurse once per level: JvmArrayType(JvmArrayType(JvmObjectType("a/B")))
         * prints as "[[La/B;". Any JvmType outside these three subclasses throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun descriptorOf(fl: JvmType): String {
            // descriptorOf reverses parseDescriptor. JvmPrimitive with no primitive prints as V.
            return when (fl) {
                is JvmArrayType -> "[" + descriptorOf(fl.elementType)
                is JvmPrimitive -> (fl.jvmPrimitiveType?.desc) ?: "V"
                is JvmObjectType -> "L" + fl.internalName + ";"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Decodes a `data:image/...;base64,` URL into a stream of its bytes. */
        @JvmStatic
        fun decodeImageDataUrl(dataUrl: String): ByteArrayInputStream? {
            // Three checks run in order, and each failure logs a warning and returns null: the
            // "data:image" prefix, a comma, and a header before the first comma that ends in
            // ";base64". Only the first comma separates the header from the payload.
            return if (!dataUrl.startsWith("data:image")) {
                WarningLog.warn("Not a valid image data URL.")
                null
            } else {
                val commaIndex = dataUrl.indexOf(',')
                if (commaIndex == -1) {
                    WarningLog.warn("Missing comma in data URL.")
                    null
                } else if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                    WarningLog.warn("Not a base64 image data URL.")
                    null
                } else {
                    // Base64.DEFAULT decoding throws IllegalArgumentException on malformed text.
                    // Nothing here catches it, so callers get the exception rather than null.
                    val decoded = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT)
                    ByteArrayInputStream(decoded)
                }
            }
        }

        /**
         * Searches the type arguments of type depth-first. It returns the parameter of type's
         * constructor at the first index whose argument is target, or whose argument shares
         * target's constructor when both lower bounds are captured types. If an argument does not
         * match, its own arguments are searched before the next index, and a match found deeper
         * returns the parameter from that depth. Star projections are skipped, and null means
         * nothing matched.
         */
        @JvmStatic
        fun findParameterForArgument(w: TypeSystemContext, type: KotlinTypeMarker, target: KotlinTypeMarker): TypeParameterMarker? {
            val count = w.argumentsCount(type)
            for (index in 0 until count) {
                val argument = w.getArgument(type, index)
                val candidate = if (!w.isStarProjection(argument)) argument else null
                if (candidate != null) {
                    val argumentType = w.getType(candidate)
                    if (argumentType != null) {
                        val bothMarked = w.isCapturedType(w.lowerBoundIfFlexible(argumentType)) && w.isCapturedType(w.lowerBoundIfFlexible(target))
                        if (argumentType == target || bothMarked && w.typeConstructor(argumentType) == w.typeConstructor(target)) {
                            return w.getParameter(w.typeConstructor(type), index)
                        }
                        val found = findParameterForArgument(w, argumentType, target)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        /**
         * True only for a type whose constructor is denotable and that is not definitely-not-null,
         * not a not-null type parameter, and not flexible with different constructors at its
         * bounds. areEqualTypes takes its fast path only when both sides pass.
         */
        @JvmStatic
        fun isPlainClassType(w: TypeSystemContext, type: KotlinTypeMarker): Boolean {
            if (w.isDenotable(w.typeConstructor(type))) {
                w.isDynamic(type)
                if (!w.isDefinitelyNotNullType(type) && !w.isNotNullTypeParameter(type) && !w.isFlexibleWithDifferentTypeConstructors(type)) {
                    return true
                }
            }
            return false
        }

        /** Checks the arguments of [arguments] against those of [superType], one parameter at a time. */
        @JvmStatic
        fun argumentsMatch(vi: TypeCheckerState, arguments: TypeArgumentListMarker, superType: SimpleTypeMarker): Boolean {
            val c1 = vi.typeSystemContext
            val constructor = c1.typeConstructor(superType)
            val argumentCount = c1.size(arguments)
            val parameterCount = c1.parametersCount(constructor)
            // The argument count, the constructor's parameter count and superType's argument count
            // must all agree. Any mismatch returns false before a single argument is compared.
            if (argumentCount == parameterCount && argumentCount == c1.argumentsCount(superType)) {
                for (index in 0 until parameterCount) {
                    val superArgument = c1.getArgument(superType, index)
                    val superArgumentType = c1.getType(superArgument)
                    // An argument of superType for which getType gives no type is not compared and
                    // counts as a match.
                    if (superArgumentType != null) {
                        val subArgument = c1.get(arguments, index)
                        c1.getVariance(subArgument)
                        // The sub argument's type is asserted with !!, so arguments must have a
                        // type at every index where superType's argument has one.
                        val subArgumentType = c1.getType(subArgument)!!
                        var variance: TypeVariance? = c1.getVariance(c1.getParameter(constructor, index))
                        val argumentVariance = c1.getVariance(superArgument)
                        val invariant = TypeVariance.INV
                        // An invariant parameter takes the argument's variance. Two different
                        // non-invariant variances conflict, and the result is then vi.isErrorTypeEqualsToAnything.
                        if (variance == invariant) {
                            variance = argumentVariance
                        } else if (argumentVariance != invariant && variance != argumentVariance) {
                            variance = null
                        }
                        if (variance == null) {
                            return vi.isErrorTypeEqualsToAnything
                        }
                        if (variance == invariant) {
                            inspectCapturedArgument(c1, subArgumentType, superArgumentType)
                            inspectCapturedArgument(c1, superArgumentType, subArgumentType)
                        }
                        var depth = vi.argumentsDepth
                        // Nesting is capped at 100 levels. vi.argumentsDepth rises before the nested check and
                        // falls right after it, before any return, so it stays balanced.
                        if (depth > 100) {
                            TypeCheckerErrors.error(subArgumentType, "Arguments depth is too high. Some related argument: ")
                            return false
                        }
                        depth++
                        vi.argumentsDepth = depth
                        // Ordinal 0 requires superArgumentType to be a subtype of subArgumentType,
                        // and ordinal 1 requires the reverse. Ordinal 2 requires equality through
                        // areEqualTypes. The first failing index returns false, so true needs
                        // every compared index to pass.
                        val matches = when (variance.ordinal) {
                            0 -> isSubtype(DEFAULT, vi, superArgumentType, subArgumentType)
                            1 -> isSubtype(DEFAULT, vi, subArgumentType, superArgumentType)
                            2 -> areEqualTypes(vi, subArgumentType, superArgumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        vi.argumentsDepth--
                        if (!matches) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Every recursive subtype query in this file passes DEFAULT as checker.
         * vi.customIsSubtypeOf can only veto the result; when it agrees, isSubtypeChecked decides.
         */
        @JvmStatic
        fun isSubtype(checker: ChatNotifications, vi: TypeCheckerState, subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean {
            // Identical references match before vi.customIsSubtypeOf is consulted.
            if (subType === superType) {
                return true
            }
            if (!vi.customIsSubtypeOf(subType, superType)) {
                return false
            }
            return isSubtypeChecked(vi, subType, superType)
        }

        @JvmStatic
        fun inspectCapturedArgument(w: TypeSystemContext, type: KotlinTypeMarker, other: KotlinTypeMarker) {
            val rigid = w.asSimpleType(type)
            if (rigid is CapturedTypeMarker) {
                if (!w.isOldCapturedType(rigid) && w.isStarProjection(w.projection(w.typeConstructor(rigid))) && w.captureStatus(rigid) == CaptureStatus.FOR_SUBTYPING) {
                    w.typeConstructor(other)
                }
            }
        }

        /**
         * True for an integer literal type itself, or for a captured type whose projection's type
         * has an integer literal upper bound. Any other captured type gives false, as does one
         * whose projection has no type.
         */
        @JvmStatic
        fun isIntegerLiteralTypeOrCapturedOne(w: TypeSystemContext, type: SimpleTypeMarker): Boolean {
            if (!w.isIntegerLiteralType(type)) {
                if (type is CapturedTypeMarker) {
                    val projected = w.getType(w.projection(w.typeConstructor(type)))
                    if (projected != null && w.isIntegerLiteralType(w.upperBoundIfFlexible(projected))) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * True when some possible integer type of integerLiteralType has other's constructor, or,
         * with checkSubtype set, when other is a subtype of one of those types. isSubtypeChecked
         * passes false when the literal is the subtype and true when it is the supertype.
         */
        @JvmStatic
        fun isTypeInIntegerLiteralType(w: TypeSystemContext, vi: TypeCheckerState, integerLiteralType: SimpleTypeMarker, other: SimpleTypeMarker, checkSubtype: Boolean): Boolean {
            val possibleTypes = w.possibleIntegerTypes(integerLiteralType) as Iterable<KotlinTypeMarker>
            return possibleTypes.any {
                w.typeConstructor(it) == w.typeConstructor(other) || checkSubtype && isSubtype(DEFAULT, vi, other, it)
            }
        }

        /** Walks the supertypes of [type] and collects those whose constructor is [constructor]. */
        @JvmStatic
        fun collectSupertypesWithConstructor(vi: TypeCheckerState, type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker> {
            // Returns an empty list when constructor is not a class constructor but type is a
            // class type. For a common final class constructor no walk happens. The result is then
            // type itself, captured from its arguments when possible, if its constructor matches,
            // and empty otherwise.
            val skip = SupertypesPolicies.None
            val c = vi.typeSystemContext
            c.fastCorrespondingSupertypes(type, constructor)
            if (c.isClassTypeConstructor(constructor) || !c.isClassType(type)) {
                if (!c.isCommonFinalClassConstructor(constructor)) {
                    val result = SmartList<SimpleTypeMarker>()
                    vi.initialize()
                    // The !! assertions rely on vi.initialize() having filled both fields, here
                    // and in each walk in isSubtypeChecked.
                    val queue = vi.supertypesDeque!!
                    val visited = vi.supertypesSet!!
                    // The traversal uses the queue and visited set held on vi between vi.initialize() and
                    // vi.clear(), and each type is expanded once.
                    queue.push(type)
                    while (!queue.isEmpty()) {
                        val current = queue.pop()!!
                        if (visited.add(current)) {
                            // Matching uses the captured form of current, but supertypes come from
                            // current's constructor. A matched type is recorded and not expanded,
                            // so nothing is collected through a type that already matched.
                            val candidate = c.captureFromArguments(current) ?: current
                            var policy: SupertypesPolicy? = if (c.areEqualTypeConstructors(c.typeConstructor(candidate), constructor)) {
                                result.add(candidate)
                                skip
                            } else if (c.argumentsCount(candidate) == 0) {
                                SupertypesPolicies.LowerIfFlexible
                            } else {
                                c.substitutionSupertypePolicy(candidate)
                            }
                            if (policy == skip) {
                                policy = null
                            }
                            if (policy == null) {
                                continue
                            }
                            for (supertype in c.supertypes(c.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                                queue.add(policy.transformType(vi, supertype))
                            }
                        }
                    }
                    vi.clear()
                    return result
                }
                if (c.areEqualTypeConstructors(c.typeConstructor(type), constructor)) {
                    val captured = c.captureFromArguments(type)
                    return listOf(captured ?: type)
                }
            }
            return emptyList()
        }

        /** Like [collectSupertypesWithConstructor], but drops results with type-variable arguments when others remain. */
        @JvmStatic
        fun collectSupertypesFiltered(vi: TypeCheckerState, type: SimpleTypeMarker, constructor: TypeConstructorMarker): List<SimpleTypeMarker> {
            // Filtering applies only when there are two or more results. An item is dropped when
            // any of its argument types is accepted by asFlexibleType. If that would drop every
            // item, the unfiltered list is returned instead, so the result is empty only when list
            // is.
            val list = collectSupertypesWithConstructor(vi, type, constructor)
            val c = vi.typeSystemContext
            if (list.size >= 2) {
                val filtered = ArrayList<SimpleTypeMarker>()
                outer@ for (item in list) {
                    val arguments = c.asArgumentList(item)
                    val count = c.size(arguments)
                    for (index in 0 until count) {
                        val argumentType = c.getType(c.get(arguments, index))
                        if ((if (argumentType != null) c.asFlexibleType(argumentType) else null) != null) {
                            continue@outer
                        }
                    }
                    filtered.add(item)
                }
                if (!filtered.isEmpty()) {
                    return filtered
                }
            }
            return list
        }

        @JvmStatic
        fun defaultFieldColors(sc: Composer): TextFieldColors {
            val qk = sc as ComposerImpl
            // sc must be a ComposerImpl, or the cast throws ClassCastException. Both values are
            // read with consume, so the caller recomposes when the color scheme or the selection
            // colors change. No color is overridden here, unlike in fieldColors.
            return fieldColorsFor((qk.consume(LocalColorScheme.local) as MaterialThemeValues).colorScheme, qk.consume(LocalTextSelectionColors.local) as TextSelectionColors)
        }

        /** Field colors of the current theme; each bit set in [mask] or [mask1] leaves its color unspecified. */
        @JvmStatic
        fun fieldColors(
            color0: Long, color1: Long, color2: Long, color3: Long, color4: Long, color5: Long, color6: Long,
            color7: Long, color8: Long, color9: Long, selectionColors: TextSelectionColors?, color10: Long, color11: Long,
            color12: Long, color13: Long, color14: Long, color15: Long, color16: Long, color17: Long,
            color18: Long, color19: Long, color20: Long, color21: Long, color22: Long, color23: Long,
            color24: Long, color25: Long, color26: Long, color27: Long, color28: Long, color29: Long,
            color30: Long, color31: Long, color32: Long, color33: Long, color34: Long, color35: Long,
            color36: Long, color37: Long, color38: Long, color39: Long, color40: Long, color41: Long,
            sc: Composer, mask: Int, mask1: Int
        ): TextFieldColors {
            // The bits follow the parameter list counted from zero. In mask, bit n covers
            // parameter n; since selectionColors is parameter 10, color13 is bit 14 (0x4000) and
            // color29 is bit 30. In mask1, bit k covers color30 plus k, so 0x800 covers color41.
            // Only the bits listed here are read, and every other color is passed on as given.
            val c3 = if ((mask and 8) != 0) ComposeColor.Unspecified else color3
            val c7 = if ((mask and 0x80) != 0) ComposeColor.Unspecified else color7
            val c9 = if ((mask and 0x200) != 0) ComposeColor.Unspecified else color9
            // When the 0x400 bit is set, selectionColors becomes null rather than an unspecified
            // color.
            val selection = if ((mask and 0x400) != 0) null else selectionColors
            val c10 = if ((mask and 0x800) != 0) ComposeColor.Unspecified else color10
            val c11 = if ((mask and 0x1000) != 0) ComposeColor.Unspecified else color11
            val c12 = if ((mask and 0x2000) != 0) ComposeColor.Unspecified else color12
            val c13 = if ((mask and 0x4000) != 0) ComposeColor.Unspecified else color13
            val c17 = if ((0x40000 and mask) != 0) ComposeColor.Unspecified else color17
            val c21 = if ((0x400000 and mask) != 0) ComposeColor.Unspecified else color21
            val c22 = if ((0x800000 and mask) != 0) ComposeColor.Unspecified else color22
            val c23 = if ((0x1000000 and mask) != 0) ComposeColor.Unspecified else color23
            val c24 = if ((0x2000000 and mask) != 0) ComposeColor.Unspecified else color24
            val c25 = if ((0x4000000 and mask) != 0) ComposeColor.Unspecified else color25
            val c29 = if ((mask and 0x40000000) != 0) ComposeColor.Unspecified else color29
            val c30 = if ((mask1 and 1) != 0) ComposeColor.Unspecified else color30
            val c31 = if ((mask1 and 2) != 0) ComposeColor.Unspecified else color31
            val c32 = if ((mask1 and 4) != 0) ComposeColor.Unspecified else color32
            val c33 = if ((mask1 and 8) != 0) ComposeColor.Unspecified else color33
            val c37 = if ((mask1 and 0x80) != 0) ComposeColor.Unspecified else color37
            val c41 = if ((mask1 and 0x800) != 0) ComposeColor.Unspecified else color41
            val qk = sc as ComposerImpl
            // The theme defaults come from fieldColorsFor. copy then receives all 42 colors and
            // the selection colors, in declaration order.
            return fieldColorsFor((qk.consume(LocalColorScheme.local) as MaterialThemeValues).colorScheme, qk.consume(LocalTextSelectionColors.local) as TextSelectionColors)
                .copy(
                    color0, color1, color2, c3, color4, color5, color6, c7, color8, c9, selection, c10, c11, c12,
                    c13, color14, color15, color16, c17, color18, color19, color20, c21, c22, c23, c24, c25,
                    color26, color27, color28, c29, c30, c31, c32, c33, color34, color35, color36, c37, color38,
                    color39, color40, c41
                )
        }

        /**
         * Decides in stages and returns at the first stage that gives an answer. The stages are a
         * quick check of subType's lower bound against superType's upper bound, a nullability
         * check, an integer literal check, and finally a search for supertypes of the lower bound
         * that carry the upper bound's constructor, whose arguments argumentsMatch then compares.
         * vi refines and prepares both types first, and the later stages read the bounds again
         * from the prepared types.
         */
        @JvmStatic
        fun isSubtypeChecked(vi: TypeCheckerState, subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean {
            val c = vi.typeSystemContext
            val subPrepared = vi.prepareType(vi.refineType(subType))
            val superPrepared = vi.prepareType(vi.refineType(superType))
            val subLower = c.lowerBoundIfFlexible(subPrepared)
            val superUpper = c.upperBoundIfFlexible(superPrepared)
            // The quick stage runs only when neither bound is an error type. Otherwise the answer
            // is final here: true when vi.isErrorTypeEqualsToAnything, false when only the subtype
            // is marked nullable, and else the strict equality of both not-null forms.
            val quickResult: Boolean? = if (!c.isError(subLower) && !c.isError(superUpper)) {
                run quick@{
                    c.isStubTypeForBuilderInference(subLower)
                    c.isStubType(subLower)
                    c.isStubType(superUpper)
                    // A captured supertype with a lower type accepts any subtype of that lower
                    // type, once superUpper's nullable or definitely-not-null marking has been
                    // copied onto it. A failure here does not reject the pair; it only moves on to
                    // the next check.
                    val captured = c.asCapturedType(superUpper)
                    val capturedLower: KotlinTypeMarker? = if (captured != null) c.lowerType(captured) else null
                    if (captured != null && capturedLower != null) {
                        var target: KotlinTypeMarker = capturedLower
                        if (c.isMarkedNullable(superUpper)) {
                            target = c.makeNullable(target)
                        } else if (c.isDefinitelyNotNullType(superUpper)) {
                            target = c.makeDefinitelyNotNullOrNotNull(target)
                        }
                        if (isSubtype(DEFAULT, vi, subLower, target)) {
                            return@quick true
                        }
                    }
                    val superConstructor = c.typeConstructor(superUpper)
                    // For an intersection supertype the quick stage always gives an answer: the
                    // subtype must be a subtype of every component, so all supertypes of the
                    // intersection are checked.
                    if (c.isIntersection(superConstructor)) {
                        c.isMarkedNullable(superUpper)
                        (c.supertypes(superConstructor) as Iterable<KotlinTypeMarker>).all { isSubtype(DEFAULT, vi, subLower, it) }
                    } else {
                        val subConstructor = c.typeConstructor(subLower)
                        // Below, null means undecided. A subtype that is neither captured nor an
                        // intersection made only of captured types stays undecided. Otherwise,
                        // true comes only from a parameter found by findParameterForArgument that
                        // has recursive bounds, and any other outcome stays undecided.
                        if (subLower !is CapturedTypeMarker) {
                            if (!c.isIntersection(subConstructor)) {
                                return@quick null
                            }
                            if (!(c.supertypes(subConstructor) as Iterable<KotlinTypeMarker>).all { it is CapturedTypeMarker }) {
                                return@quick null
                            }
                        }
                        val parameter = findParameterForArgument(c, superUpper, subLower)
                        if (parameter != null && c.hasRecursiveBounds(parameter, c.typeConstructor(superUpper))) true else null
                    }
                }
            } else if (vi.isErrorTypeEqualsToAnything) {
                true
            } else if (c.isMarkedNullable(subLower) && !c.isMarkedNullable(superUpper)) {
                false
            } else {
                val subOriginal = c.makeNotNullable(subLower)!!
                val superOriginal = c.makeNotNullable(superUpper)!!
                StrictEqualityTypeChecker.strictEqualTypes(c, subOriginal, superOriginal)
            }
            if (quickResult != null) {
                return quickResult
            }
            val lower = c.lowerBoundIfFlexible(subPrepared)
            val upper = c.upperBoundIfFlexible(superPrepared)
            val skip = SupertypesPolicies.None
            val lowerPolicy = SupertypesPolicies.LowerIfFlexible
            // This is the nullability stage. It applies when upper is not nullable but lower may
            // hold null: lower is not definitely-not-null, not a not-null type parameter, not a
            // captured type with a not-null projection, and has no not-null supertype. The answer
            // is then false if upper is definitely-not-null, has a not-null supertype, or lower is
            // a class type.
            if (!c.isMarkedNullable(upper) && !c.isDefinitelyNotNullType(lower) && !c.isNotNullTypeParameter(lower) && (lower !is CapturedTypeMarker || !c.isProjectionNotNull(lower)) &&
                !SupertypeSearch.hasNotNullSupertype(vi, lower, lowerPolicy)
            ) {
                if (c.isDefinitelyNotNullType(upper) || SupertypeSearch.hasNotNullSupertype(vi, upper, SupertypesPolicies.UpperIfFlexible) || c.isClassType(lower)) {
                    return false
                }
                val upperConstructor = c.typeConstructor(upper)
                // Otherwise lower can still pass if a chain of non-nullable supertypes reaches an
                // end node for upper's constructor. isApplicableAsEndNode is tried on lower itself
                // before the walk starts.
                if (!SupertypeSearch.isApplicableAsEndNode(vi, lower, upperConstructor)) {
                    vi.initialize()
                    val queue = vi.supertypesDeque!!
                    val visited = vi.supertypesSet!!
                    queue.push(lower)
                    // The search returns false when the queue empties. It leaves the loop, after
                    // calling vi.clear(), as soon as a supertype has upper's constructor.
                    search@ while (true) {
                        if (queue.isEmpty()) {
                            vi.clear()
                            return false
                        }
                        val current = queue.pop()!!
                        if (visited.add(current)) {
                            // A nullable type is not expanded, so the walk follows only
                            // non-nullable supertypes.
                            var policy: SupertypesPolicy? = if (c.isMarkedNullable(current)) skip else lowerPolicy
                            if (policy == skip) {
                                policy = null
                            }
                            if (policy == null) {
                                continue
                            }
                            for (supertype in c.supertypes(c.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                                val next = policy.transformType(vi, supertype)
                                if (SupertypeSearch.isApplicableAsEndNode(vi, next, upperConstructor)) {
                                    vi.clear()
                                    break@search
                                }
                                queue.add(next)
                            }
                        }
                    }
                }
            }
            // Integer literal types compare only by their possible integer types.
            val integerLiteralResult: Boolean? = run integerLiteral@{
                if (c.isIntegerLiteralType(lower) || c.isIntegerLiteralType(upper)) {
                    // When both sides are literals, directly or through a capture, the pair passes
                    // at once. When only lower is a literal, true needs one of its possible types
                    // to carry upper's constructor exactly, and no subtype check is made. When
                    // only upper is a literal, lower passes as an intersection containing a
                    // literal type, or as a subtype of one of upper's possible types. A null
                    // result hands the pair on to the constructor stage.
                    if (isIntegerLiteralTypeOrCapturedOne(c, lower) && isIntegerLiteralTypeOrCapturedOne(c, upper)) {
                        true
                    } else if (c.isIntegerLiteralType(lower)) {
                        if (isTypeInIntegerLiteralType(c, vi, lower, upper, false)) true else null
                    } else if (c.isIntegerLiteralType(upper)) {
                        val lowerConstructor = c.typeConstructor(lower)
                        if (lowerConstructor is IntersectionTypeConstructorMarker) {
                            val supertypes = c.supertypes(lowerConstructor) as Iterable<KotlinTypeMarker>
                            if (supertypes.any { val rigid = c.asSimpleType(it); rigid != null && c.isIntegerLiteralType(rigid) }) {
                                return@integerLiteral true
                            }
                        }
                        if (!isTypeInIntegerLiteralType(c, vi, upper, lower, true)) null else true
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            if (integerLiteralResult != null) {
                return integerLiteralResult
            }
            val constructor = c.typeConstructor(upper)
            // true is returned directly when both constructors match and upper has no parameters,
            // or when upper's constructor is Any.
            if ((!c.areEqualTypeConstructors(c.typeConstructor(lower), constructor) || c.parametersCount(constructor) != 0) && !c.isAnyConstructor(c.typeConstructor(upper))) {
                val list: List<SimpleTypeMarker>
                // Candidates are supertypes of lower that carry upper's constructor. A class-type
                // lower uses the filtered search, and a constructor that is neither a class
                // constructor nor an integer literal constructor uses the plain search. Otherwise
                // lower's nearest class-type supertypes are gathered first, each one is searched
                // with the filtered search, and the results are concatenated.
                if (c.isClassType(lower)) {
                    list = collectSupertypesFiltered(vi, lower, constructor)
                } else if (!c.isClassTypeConstructor(constructor) && !c.isIntegerLiteralTypeConstructor(constructor)) {
                    list = collectSupertypesWithConstructor(vi, lower, constructor)
                } else {
                    val classTypes = SmartList<SimpleTypeMarker>()
                    vi.initialize()
                    val queue = vi.supertypesDeque!!
                    val visited = vi.supertypesSet!!
                    queue.push(lower)
                    while (!queue.isEmpty()) {
                        val current = queue.pop()!!
                        if (visited.add(current)) {
                            // A class type is collected and its supertypes are not walked;
                            // non-class types expand through LowerIfFlexible.
                            var policy: SupertypesPolicy? = if (c.isClassType(current)) {
                                classTypes.add(current)
                                skip
                            } else {
                                lowerPolicy
                            }
                            if (policy == skip) {
                                policy = null
                            }
                            if (policy == null) {
                                continue
                            }
                            for (supertype in c.supertypes(c.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                                queue.add(policy.transformType(vi, supertype))
                            }
                        }
                    }
                    vi.clear()
                    val collected = ArrayList<SimpleTypeMarker>()
                    for (classType in classTypes) {
                        collected.addAll(collectSupertypesFiltered(vi, classType, constructor))
                    }
                    list = collected
                }
                list.size
                // vi prepares each candidate, which is kept in its simple form when it has one and
                // as it is otherwise.
                val prepared = list.map { candidate ->
                    val rigid = c.asSimpleType(vi.prepareType(candidate))
                    rigid ?: candidate
                }
                val preparedCount = prepared.size
                if (preparedCount != 0) {
                    if (preparedCount == 1) {
                        // A single candidate decides the result alone through argumentsMatch.
                        return argumentsMatch(vi, c.asArgumentList(prepared.single()), upper)
                    }
                    // Several matching supertypes: intersect their arguments for each covariant parameter.
                    val intersected = ArgumentList(c.parametersCount(constructor))
                    val parameterCount = c.parametersCount(constructor)
                    var anyNotOut = 0
                    for (index in 0 until parameterCount) {
                        // anyNotOut turns to 1 at the first parameter whose variance is not OUT
                        // and then stays 1, so no later index is intersected. For parameters OUT,
                        // INV, OUT, only index 0 is intersected, anyNotOut ends at 1, and the
                        // candidates are tried one by one below.
                        anyNotOut = if (anyNotOut == 0 && c.getVariance(c.getParameter(constructor, index)) == TypeVariance.OUT) 0 else 1
                        if (anyNotOut == 0) {
                            val argumentTypes = prepared.map { candidate ->
                                var argument = c.getArgumentOrNull(candidate, index)
                                // A candidate argument that is a non-invariant projection, or that
                                // has no type, ends the check with an IllegalStateException naming
                                // the candidate and both types.
                                if (argument != null && c.getVariance(argument) != TypeVariance.INV) {
                                    argument = null
                                }
                                val argumentType = if (argument != null) c.getType(argument) else null
                                argumentType ?: throw IllegalStateException(
                                    ("Incorrect type: " + candidate + ", subType: " + lower + ", superType: " + upper).toString()
                                )
                            }
                            intersected.add(c.asTypeArgument(c.intersectTypes(argumentTypes)))
                        }
                    }
                    // Reached when some parameter is not OUT or the intersected arguments fail.
                    // The result is then true if any candidate's own arguments match upper, and
                    // the remaining candidates are skipped after the first match. When every
                    // parameter is OUT and the intersection matches, control falls through to the
                    // final true.
                    if (anyNotOut != 0 || !argumentsMatch(vi, intersected, upper)) {
                        var matched = false
                        for (candidate in prepared) {
                            if (matched) {
                                continue
                            }
                            matched = argumentsMatch(vi, c.asArgumentList(candidate), upper)
                        }
                        return matched
                    }
                } else {
                    val lowerConstructor = c.typeConstructor(lower)
                    // With no candidate, the result depends on c.isNothingConstructor for lower's constructor or for
                    // some supertype reachable from it.
                    if (c.isClassTypeConstructor(lowerConstructor)) {
                        // For a class constructor the answer is immediate, without any walk.
                        return c.isNothingConstructor(lowerConstructor)
                    }
                    // If lower's own constructor is Nothing, the walk is skipped and control
                    // reaches the final true. Otherwise non-class supertypes are walked, class
                    // types are not expanded, and the first supertype with a Nothing constructor
                    // returns true.
                    if (!c.isNothingConstructor(c.typeConstructor(lower))) {
                        vi.initialize()
                        val queue = vi.supertypesDeque!!
                        val visited = vi.supertypesSet!!
                        queue.push(lower)
                        while (!queue.isEmpty()) {
                            val current = queue.pop()!!
                            if (visited.add(current)) {
                                var policy: SupertypesPolicy? = if (c.isClassType(current)) skip else lowerPolicy
                                if (policy == skip) {
                                    policy = null
                                }
                                if (policy == null) {
                                    continue
                                }
                                for (supertype in c.supertypes(c.typeConstructor(current)) as Collection<KotlinTypeMarker>) {
                                    val next = policy.transformType(vi, supertype)
                                    if (c.isNothingConstructor(c.typeConstructor(next))) {
                                        vi.clear()
                                        return true
                                    }
                                    queue.add(next)
                                }
                            }
                        }
                        vi.clear()
                        return false
                    }
                }
            }
            return true
        }

        /** Field colors built from [p], cached on it and refreshed when the selection colors change. */
        @JvmStatic
        fun fieldColorsFor(p: ColorScheme, t: TextSelectionColors): TextFieldColors {
            // The cache lives on the ColorScheme, so each scheme builds its colors once. Selection
            // colors are compared with ==, and a different value replaces the cached object with a
            // copy. Alternating between two selection colors therefore copies again on every
            // switch.
            val cached = p.defaultTextFieldColorsCached
            if (cached != null) {
                if (cached.textSelectionColors == t) {
                    return cached
                }
                val updated = TextFieldColors.copyWithSelectionColors(cached, t)
                p.defaultTextFieldColorsCached = updated
                return updated
            }
            // The constructor receives 42 colors built from scheme tokens in its declared order,
            // with t as the eleventh argument. Several slots are token 17 or 18 passed through
            // ComposeColor.copy with 0.38f.
            val created = TextFieldColors(
                ColorSchemeTokens.fromToken(p, 17), ColorSchemeTokens.fromToken(p, 17), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f), ColorSchemeTokens.fromToken(p, 17), ColorSchemeTokens.fromToken(p, 38), ColorSchemeTokens.fromToken(p, 38),
                ColorSchemeTokens.fromToken(p, 38), ColorSchemeTokens.fromToken(p, 38), ColorSchemeTokens.fromToken(p, 25), ColorSchemeTokens.fromToken(p, 1), t, ColorSchemeTokens.fromToken(p, 25), ColorSchemeTokens.fromToken(p, 18),
                ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f), ColorSchemeTokens.fromToken(p, 1), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f),
                ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f), ColorSchemeTokens.fromToken(p, 1), ColorSchemeTokens.fromToken(p, 25),
                ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f), ColorSchemeTokens.fromToken(p, 1), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18),
                ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 17), 0.38f),
                ColorSchemeTokens.fromToken(p, 1), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 18), 0.38f), ColorSchemeTokens.fromToken(p, 18), ColorSchemeTokens.fromToken(p, 18),
                ColorSchemeTokens.fromToken(p, 18), ComposeColor.copy(ColorSchemeTokens.fromToken(p, 18), 0.38f), ColorSchemeTokens.fromToken(p, 18)
            )
            p.defaultTextFieldColorsCached = created
            return created
        }

        @JvmStatic
        fun areEqualTypes(vi: TypeCheckerState, first: KotlinTypeMarker, second: KotlinTypeMarker): Boolean {
            val c2 = vi.typeSystemContext
            // The same reference returns true without any further query.
            if (first !== second) {
                if (isPlainClassType(c2, first) && isPlainClassType(c2, second)) {
                    val firstPrepared = vi.prepareType(vi.refineType(first))
                    val secondPrepared = vi.prepareType(vi.refineType(second))
                    val firstLower = c2.lowerBoundIfFlexible(firstPrepared)
                    // Plain class types with different constructors are never equal. With no
                    // arguments, isMarkedNullable must agree unless either side has flexible nullability.
                    if (!c2.areEqualTypeConstructors(c2.typeConstructor(firstPrepared), c2.typeConstructor(secondPrepared))) {
                        return false
                    }
                    if (c2.argumentsCount(firstLower) == 0) {
                        return c2.hasFlexibleNullability(firstPrepared) || c2.hasFlexibleNullability(secondPrepared) ||
                            c2.isMarkedNullable(firstLower) == c2.isMarkedNullable(c2.lowerBoundIfFlexible(secondPrepared))
                    }
                }
                // Reached for non-plain types and for plain types whose lower bound has arguments,
                // such as two parameterizations of one class. Both directions must hold, and the
                // second is not checked when the first fails.
                return isSubtype(DEFAULT, vi, first, second) && isSubtype(DEFAULT, vi, second, first)
            }
            return true
        }
    }

    /**
     * Set once by each constructor. The cookie constructor fixes it at 28, and the shared
     * companion instances use 1 through 19.
     */
    val kind: Int

    /**
     * Only kinds 8 and 9 name an array type, which matches the two conversions in convertToJS;
     * every other kind is UNKNOWN.
     */
    override fun getReturnType(): ReturnType {
        return when (this.kind) {
            8 -> ReturnType.BOOLEAN_ARRAY
            9 -> ReturnType.FLOAT_ARRAY
            else -> ReturnType.UNKNOWN
        }
    }

    /**
     * Looks up the Executor registered under the Background qualifier and wraps it as a coroutine
     * dispatcher, so coroutines dispatched on it run on that executor's threads. The lookup result
     * is cast without a check, and a value that is not an Executor throws ClassCastException.
     */
    override fun create(uy: ComponentContainer): Any {
        val executor = uy.get(Qualified(Background::class.java, Executor::class.java)) as Executor
        return executor.asCoroutineDispatcher()
    }

    /**
     * No parameters are passed to init, so the cipher picks a fresh IV itself. The IV and tag
     * length are read from the cipher before authentication. The output holds ct, iv and tlen as
     * base64 text without line wraps, the same keys decryptItem reads. decryptItem also reads an
     * optional requireAuthentication flag, which this method does not write.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class,
        SecureStoreAuthException::class
    )
    suspend fun encryptItem(
        plainText: String,
        entry: KeyStore.SecretKeyEntry,
        options: SecureStoreOptions,
        authenticator: AuthenticationHelper
    ): JSONObject {
        val secretKey = entry.secretKey
        val instance = Cipher.getInstance("AES/GCM/NoPadding")
        instance.init(Cipher.ENCRYPT_MODE, secretKey)
        val spec = instance.parameters.getParameterSpec(GCMParameterSpec::class.java)
        val requireAuthentication = options.requireAuthentication
        val prompt = AuthenticationPrompt(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        // doFinal runs on the cipher returned by authenticator.authenticateCipher, not on instance directly.
        val cipher = authenticator.authenticateCipher(instance, prompt) as Cipher
        // The plain text is encoded as UTF-8, and decryptItem decodes it as UTF-8, so any string
        // survives the round trip.
        val bytes = plainText.toByteArray(StandardCharsets.UTF_8)
        val cipherText = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
        val iv = Base64.encodeToString(spec.iv, Base64.NO_WRAP)
        // tLen is in bits, the same unit decryptItem compares against 96.
        val tLen = spec.tLen
        return JSONObject().put("ct", cipherText).put("iv", iv).put("tlen", tLen)
    }

    /**
     * Reverses encryptItem. getString and getInt throw JSONException when ct, iv or tlen is
     * missing. Base64.DEFAULT also accepts the unwrapped text that encryptItem writes. A wrong key
     * or an altered ct fails in doFinal with a BadPaddingException, which in GCM is an
     * AEADBadTagException.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class,
        DecryptException::class,
        SecureStoreAuthException::class
    )
    suspend fun decryptItem(
        key: String,
        encryptedItem: JSONObject,
        entry: KeyStore.SecretKeyEntry,
        options: SecureStoreOptions,
        authenticator: AuthenticationHelper
    ): String {
        val cipherText: String = encryptedItem.getString("ct")
        val ivText: String = encryptedItem.getString("iv")
        val tLen: Int = encryptedItem.getInt("tlen")
        val cipherBytes = Base64.decode(cipherText, Base64.DEFAULT)
        val ivBytes = Base64.decode(ivText, Base64.DEFAULT)
        val spec = GCMParameterSpec(tLen, ivBytes)
        val instance = Cipher.getInstance("AES/GCM/NoPadding")
        // optBoolean gives false when the flag is absent. An item without the flag builds its
        // prompt with requireAuthentication false, whatever options says.
        val requireAuthentication = encryptedItem.optBoolean("requireAuthentication")
        // The tag length is checked before the key is used. A stored tlen below 96 bits is
        // rejected as DecryptException, naming the item key and service.
        if (tLen < 96) {
            throw DecryptException(
                "Authentication tag length must be at least 96 bits long",
                key,
                options.keychainService
            )
        }
        // The cipher gets the stored IV and tag length before authenticateCipher runs, so a key or
        // parameter error surfaces before any prompt.
        instance.init(Cipher.DECRYPT_MODE, entry.secretKey, spec)
        val prompt = AuthenticationPrompt(options.authenticationPrompt, requireAuthentication, options.requireConfirmation)
        val cipher = authenticator.authenticateCipher(instance, prompt) as Cipher
        val doFinal = cipher.doFinal(cipherBytes)
        return String(doFinal, StandardCharsets.UTF_8)
    }

    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            24 -> LinkedHashSet<Any?>(20)
            else -> {
                hg8(16)
                by7.a
                ey5()
            }
        }
    }

    /** Reads the network SDK's cookie monitor entry, dropping it once it is older than a day. */
    constructor(cookieName: String?) {
        // kind is fixed at 28 here, whatever the cookie name.
        this.kind = 28
        val monitorJson = NetworkSdkPrefs.prefs.getString("networksdk_cookie_monitor", null)
        // Nothing happens unless a monitor entry exists and cookieName is non-empty and equal to
        // the entry's cookieName; other names leave the entry in place.
        if (!TextUtils.isEmpty(monitorJson)) {
            try {
                val json = JSONObject(monitorJson!!)
                if (!TextUtils.isEmpty(cookieName) && cookieName == json.getString("cookieName")) {
                    val time = json.getLong("time")
                    // 86400000 ms is 24 hours. An entry written 25 hours earlier is 90000000 ms
                    // old and is removed with apply, which changes the in-memory preferences at
                    // once and writes to disk in the background.
                    if (System.currentTimeMillis() - time < 86400000L) {
                        json.getString("cookieText")
                        json.getString("setCookie")
                        json.getString("domain")
                    } else {
                        NetworkSdkPrefs.prefs.edit()
                            .remove("networksdk_cookie_monitor")
                            .apply()
                    }
                }
            } catch (e: JSONException) {
                // A malformed entry, or one missing a key (getString and getLong throw
                // JSONException), is logged under the anet.CookieManager tag and left in storage.
                ALog.e(
                    "anet.CookieManager",
                    "cookie json parse error.",
                    null,
                    e
                )
            }
        }
    }

    /**
     * Stores only kind; the companion's shared instances are built with this constructor.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * null is ignored. Only an IOException from close is caught and logged as a warning; any other
     * exception propagates. A non-null argument that is not Closeable fails the cast with
     * ClassCastException.
     */
    override fun closeQuietly(o: Any?) {
        val closeable = o as Closeable?
        val logger = CloserLogger.logger
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e)
            }
        }
    }

    /**
     * For keychainService "vault" with authenticated true, the alias is
     * "AES/GCM/NoPadding:vault:keystoreAuthenticated". Authenticated and unauthenticated items
     * therefore use separate keys, and changing requireAuthentication selects the other alias.
     */
    override fun getExtendedKeyStoreAlias(options: SecureStoreOptions, authenticated: Boolean): String {
        val keySuffix = if (authenticated) "keystoreAuthenticated" else "keystoreUnauthenticated"
        return getKeyStoreAlias(options) + ':' + keySuffix
    }

    override fun getKeyStoreAlias(options: SecureStoreOptions): String {
        return "AES/GCM/NoPadding:" + options.keychainService
    }

    /**
     * Generates a 256-bit AES key for GCM without padding, under the alias for
     * options.requireAuthentication and with the store's own provider, and then reads the entry
     * back by that alias. An entry that is not a SecretKeyEntry, or no entry at all, ends in
     * UnrecoverableEntryException.
     */
    override fun initializeKeyStoreEntry(store: KeyStore, options: SecureStoreOptions): KeyStore.Entry {
        val alias: String = this.getExtendedKeyStoreAlias(options, options.requireAuthentication)
        val keySpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias, 3
        ).setKeySize(256).setBlockModes(
            "GCM"
        ).setEncryptionPaddings(
            "NoPadding"
        ).setUserAuthenticationRequired(options.requireAuthentication).build()
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES", store.provider)
        keyGenerator.init(
            keySpec
        )
        keyGenerator.generateKey()
        val entry: KeyStore.Entry? = store.getEntry(alias, null)
        val secretEntry: KeyStore.SecretKeyEntry? = if (entry is KeyStore.SecretKeyEntry) entry else null
        return secretEntry
            ?: throw UnrecoverableEntryException("Could not retrieve the newly generated secret key entry")
    }

    /**
     * Kind 8 expects a BooleanArray and kind 9 a FloatArray; a value of another type fails the
     * cast with ClassCastException. A null input returns null in both cases. Floats widen to
     * doubles, so 0.1f arrives as 0.10000000149011612. Other kinds return the input unchanged.
     */
    override fun convertToJS(o: Any?): Any? {
        var array: WritableArray? = null
        return when (this.kind) {
            8 -> {
                val values = o as BooleanArray?
                if (values != null) {
                    val created = Arguments.createArray()
                    for (value in values) {
                        created.pushBoolean(value)
                    }
                    array = created
                }
                array
            }
            9 -> {
                val values = o as FloatArray?
                if (values != null) {
                    val created = Arguments.createArray()
                    for (value in values) {
                        created.pushDouble(value.toDouble())
                    }
                    array = created
                }
                array
            }
            else -> o
        }
    }

    /**
     * Copies length bytes starting at offset into a new array: offset 2 and length 3 on an 8-byte
     * source give bytes 2, 3 and 4. If offset + length goes past source.size, System.arraycopy
     * throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException when the array is allocated.
     */
    override fun copyOfRange(offset: Int, length: Int, source: ByteArray): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(
            source, offset, copy, 0, length
        )
        return copy
    }

    /**
     * Returns the packed start and end of the word around offset, as given by the source's layout.
     * The unchecked cast throws when textLayoutResult is not a TextLayoutResult.
     */
    override fun getBoundary(source: SelectableInfo, offset: Int): Long {
        return (source.textLayoutResult as TextLayoutResult).getWordBoundary(offset)
    }

    /** Packs the larger of the width and height ratios into both halves of the result. */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // Each long holds two floats, the high 32 bits and the low 32 bits. For srcSize (100, 50) and dstSize
        // (200, 200) the ratios are 2 and 4, and 4 goes into both halves. A zero in srcSize gives
        // infinity or NaN.
        val maxOf = Math.max(
            java.lang.Float.intBitsToFloat(
                (dstSize shr 32).toInt()
            ) / java.lang.Float.intBitsToFloat(
                (srcSize shr 32).toInt()
            ),
            java.lang.Float.intBitsToFloat(
                (dstSize and 4294967295L).toInt()
            ) / java.lang.Float.intBitsToFloat(
                (srcSize and 4294967295L).toInt()
            )
        )
        // floatToRawIntBits keeps the exact bits, so an infinite or NaN ratio is packed unchanged
        // into both halves.
        val packed = (java.lang.Float.floatToRawIntBits(
            maxOf
        ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
            maxOf
        ).toLong() and 4294967295L)
        wx7.a
        return packed
    }

    /**
     * Returns value as it is.
     */
    override fun o(value: cn7, mc: mc6): cn7 {
        return value
    }

    /**
     * Draws the text field container as a Box whose background uses shape and an animated
     * container color, followed by ContainerModifier. The color comes from colors.containerColor
     * for the current enabled, error and focus state and animates whenever it changes. When only
     * this group recomposes, the restart lambda calls this method again with the stored arguments.
     */
    fun fieldContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: TextFieldColors,
        shape: ComposeShape,
        sc: Composer,
        changedFlags: Int,
        defaultsMask: Int
    ) {
        val qk = sc as ComposerImpl
        qk.startRestartGroup(-818661242)
        // changed gathers one bit pair per argument from qk.changed, so the group can be skipped
        // when nothing it reads has changed.
        var changed = (if (qk.changed(enabled)) 4 else 2) or changedFlags or (if (qk.changed(isError)) 32 else 16) or
            (if (qk.changed(interactionSource)) 256 else 128)
        val modifierDefaulted = defaultsMask and 8
        var resolvedModifier: Modifier
        // Bit 8 of defaultsMask means modifier was not supplied. It is then replaced by
        // ModifierDefaults.EMPTY, unless the defaults block is skipped below.
        if (modifierDefaulted != 0) {
            changed = changed or 0xc00
            resolvedModifier = modifier
        } else if ((changedFlags and 0xc00) == 0) {
            resolvedModifier = modifier
            changed = changed or (if (qk.changed(modifier)) 2048 else 1024)
        } else {
            resolvedModifier = modifier
        }
        val dirty = changed or (if (qk.changed(colors)) 16384 else 8192) or (if (qk.changed(shape)) 131072 else 65536)
        if (qk.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            qk.startDefaults()
            // When bit 1 of changedFlags is set and the defaults are still valid, the defaults
            // block is skipped and the modifier stays as passed.
            if ((changedFlags and 1) != 0 && !qk.getDefaultsInvalid()) {
                qk.skipToGroupEnd()
            } else if (modifierDefaulted != 0) {
                resolvedModifier = ModifierDefaults.EMPTY
            }
            qk.endDefaults()
            // Focus is read from the interaction source as state, so the color animation restarts
            // whenever focus enters or leaves.
            val focused = ComposableHelpers.collectIsFocusedAsState(interactionSource, qk, (dirty shr 6) and 0xe).value as Boolean
            val state = AnimatedState.animateColorAsState(colors.containerColor(enabled, isError, focused), AnimationSpecs.value(qk, 4), qk, 0, 12)
            val stateValue = StateReader(state::value, 1)
            BoxKt.Box(
                ModifierHelpers.then(resolvedModifier, BackgroundElement(27, shape, stateValue))
                    .then(ContainerModifier(enabled, isError, interactionSource, colors, shape)),
                qk,
                0
            )
        } else {
            qk.skipToGroupEnd()
        }
        val scope = qk.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps resolvedModifier, which is ModifierDefaults.EMPTY after
            // defaulting, along with the original defaultsMask.
            scope.block = ContainerRestart(
                this, enabled, isError, interactionSource, resolvedModifier, colors, shape, changedFlags,
                defaultsMask
            )
        }
    }

    /**
     * Lays out the decoration around innerTextField through DecorationBox.CommonDecorationBox. It
     * passes the visually transformed text, the slots for label, placeholder, icons, prefix,
     * suffix and supporting text, and the resolved padding and container. When the defaults are
     * computed, the container is a remembered ContainerBox over enabled, isError,
     * interactionSource, colors and shape.
     */
    fun fieldDecorationBox(
        value: String,
        innerTextField: Function2<Composer, Int, Unit>,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        leadingIcon: Function2<Composer, Int, Unit>?,
        trailingIcon: Function2<Composer, Int, Unit>?,
        prefix: Function2<Composer, Int, Unit>?,
        suffix: Function2<Composer, Int, Unit>?,
        supportingText: Function2<Composer, Int, Unit>?,
        shape: ComposeShape,
        colors: TextFieldColors,
        contentPadding: ContentPadding,
        container: Function2<Composer, Int, Unit>?,
        sc: Composer,
        changedFlags: Int
    ) {
        val qk = sc as ComposerImpl
        qk.startRestartGroup(1806980801)
        // For each parameter group, the change bits come from qk.changed only when the caller's
        // changedFlags left that group's bits at zero; otherwise the caller's bits are kept.
        var changed: Int = if ((changedFlags and 6) == 0) {
            (if (qk.changed(value)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            changed = changed or (if (qk.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            changed = changed or (if (qk.changed(enabled)) 256 else 128)
        }
        val flag1024 = 1024
        if ((changedFlags and 0xc00) == 0) {
            changed = changed or (if (qk.changed(singleLine)) 2048 else 1024)
        }
        val flag8192 = 8192
        if ((changedFlags and 0x6000) == 0) {
            changed = changed or (if (qk.changed(transformation)) 16384 else 8192)
        }
        val flag131072 = 131072
        if ((0x30000 and changedFlags) == 0) {
            changed = changed or (if (qk.changed(interactionSource)) 131072 else 65536)
        }
        if ((changedFlags and 0x180000) == 0) {
            changed = changed or (if (qk.changed(isError)) 1048576 else 524288)
        }
        if ((changedFlags and 0xc00000) == 0) {
            changed = changed or (if (qk.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changedFlags and 0x6000000) == 0) {
            changed = changed or (if (qk.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changedFlags and 0x30000000) == 0) {
            changed = changed or (if (qk.changedInstance(leadingIcon)) 536870912 else 268435456)
        }
        // changed1 always recomputes the bits for the remaining parameters, whatever the caller
        // passed.
        val changed1 = 0x6000000 or (if (qk.changedInstance(trailingIcon)) 4 else 2) or (if (qk.changedInstance(prefix)) 32 else 16) or
            (if (qk.changedInstance(suffix)) 256 else 128) or (if (qk.changedInstance(supportingText)) 2048 else flag1024) or
            (if (qk.changed(shape)) 16384 else flag8192) or (if (!qk.changed(colors)) 65536 else flag131072) or 0xc80000
        val one = 1
        val resolvedPadding: ContentPadding
        val resolvedContainer: Function2<Composer, Int, Unit>?
        if (qk.shouldExecute(changed and 1, (changed and 0x12492493) != 306783378 || (0x2492493 and changed1) != 38347922)) {
            qk.startDefaults()
            val changed1Resolved: Int
            if ((changedFlags and 1) != 0 && !qk.getDefaultsInvalid()) {
                qk.skipToGroupEnd()
                changed1Resolved = changed1 and 0x380000.inv()
                resolvedPadding = contentPadding
                resolvedContainer = container
            } else {
                // A label uses less vertical padding.
                val padding = if (label == null) FixedPaddingValues(16.0f, 16.0f, 16.0f, 16.0f) else FixedPaddingValues(16.0f, 8.0f, 16.0f, 8.0f)
                changed1Resolved = changed1 and 0x380000.inv()
                val defaultContainer = ComposableHelpers.rememberComposableLambda(417908150, ContainerBox(enabled, isError, interactionSource, colors, shape), qk)
                resolvedPadding = padding
                resolvedContainer = defaultContainer
            }
            qk.endDefaults()
            // invalid is set when value's bits show a change (4) or transformation's do (16384).
            // The TransformedText is then recomputed by filter; otherwise it is reused from the
            // slot table. The first composition always computes it.
            val invalid = (if ((changed and 0xe) == 4) 1 else 0) or (if ((changed and 0xe000) != 16384) 0 else one)
            var remembered = qk.rememberedValue()
            if (invalid != 0 || remembered === RememberSentinel.EMPTY) {
                remembered = transformation.filter(AnnotatedString(value))
                qk.updateRememberedValue(remembered)
            }
            // The decoration box receives only the transformed String.
            val transformedText = (remembered as TransformedText).text.text
            val textStyle = FieldTextStyle(0)
            val labelContent: ComposableLambda?
            if (label == null) {
                qk.startReplaceGroup(-1353189719)
                qk.endGroup(false)
                labelContent = null
            } else {
                qk.startReplaceGroup(-1353189718)
                labelContent = ComposableHelpers.rememberComposableLambda(1243762560, LabelComposable(label, 6), qk)
                qk.endGroup(false)
            }
            // The two Int arguments move bit groups of changed and changed1Resolved into the
            // positions that CommonDecorationBox expects for its own parameters.
            val shifted = changed shr 12
            val shifted1 = changed1Resolved shl 18
            DecorationBox.CommonDecorationBox(
                transformedText, innerTextField, textStyle, labelContent, placeholder, leadingIcon, trailingIcon,
                prefix, suffix, supportingText, singleLine, enabled, isError, interactionSource, resolvedPadding,
                colors, resolvedContainer, qk,
                (changed and 0x70) or (shifted and 0xe000) or (shifted and 0x70000) or (shifted1 and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (shifted1 and 0x70000000),
                (changed1Resolved and 0x70000) or (((changed shr 9) and 0xe) or ((changed shr 3) and 0x70) or
                    (shifted and 0x380) or ((changed shr 6) and 0x1c00)) or 0x180000
            )
        } else {
            qk.skipToGroupEnd()
            resolvedPadding = contentPadding
            resolvedContainer = container
        }
        val scope = qk.endRestartGroup()
        if (scope != null) {
            // The restart lambda passes the resolved padding and container back as arguments,
            // together with the caller's original changedFlags.
            scope.block = DecorationBoxRestart(
                this, value, innerTextField, enabled, singleLine, transformation, interactionSource, isError, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors,
                resolvedPadding, resolvedContainer, changedFlags
            )
        }
    }

    /** Clears the chat notification id store, keeping its owner, when the stored actor differs from [actorId]. */
    @Synchronized
    fun saveActorId(
        context: ReactApplicationContext,
        actorId: String
    ) {
        // @Synchronized locks on this instance, so these three methods and handleNotification
        // exclude each other only when they are called on the same object.
        val prefs = context.getSharedPreferences(
            "cindy-chat-notification-ids",
            Context.MODE_PRIVATE
        )
        if (prefs.getString(
                "actor",
                ""
            ) != actorId
        ) {
            // Clearing drops the stored chat ids and every other key, then writes owner back, so
            // saveOwnerId's check still sees the same owner. The new actor starts with an empty
            // dedup list.
            val ownerId = prefs.getString("owner", "") ?: ""
            prefs.edit()
                .clear()
                .putString(
                    "owner",
                    ownerId
                )
                .putString(
                    "actor",
                    actorId
                )
                .apply()
        }
    }

    /** Clears the chat notification id store when the stored owner differs from [ownerId]. */
    @Synchronized
    fun saveOwnerId(
        context: ReactApplicationContext,
        ownerId: String
    ) {
        val prefs = context.getSharedPreferences(
            "cindy-chat-notification-ids",
            Context.MODE_PRIVATE
        )
        // apply writes to disk in the background, but later reads through the same
        // SharedPreferences object see the change at once.
        if (prefs.getString("owner", "") != ownerId) {
            prefs.edit()
                .clear()
                .putString(
                    "owner",
                    ownerId
                )
                .apply()
        }
    }

    /** Clears the task notification id store when the stored user differs from [userId]. */
    @Synchronized
    fun saveUserId(
        context: ReactApplicationContext,
        userId: String
    ) {
        val prefs = context.getSharedPreferences(
            "cindy-task-notification-ids",
            Context.MODE_PRIVATE
        )
        // When the user changes, the task store loses its ids and every other key; only the new
        // user is written back.
        if (prefs.getString("user", "") != userId) {
            prefs.edit()
                .clear()
                .putString(
                    "user",
                    userId
                )
                .apply()
        }
    }

    /**
     * Handles an incoming push's data payload: resolves agent-net references,
     * de-duplicates chat and session pushes for the stored user and delivers
     * the result through the Expo Firebase messaging delegate.
     */
    @Synchronized
    fun handleNotification(
        context: Context,
        data: Map<String?, String?>
    ) {
        val body: JSONObject
        try {
            // A missing body is parsed as an empty object. A body that is not valid JSON drops the
            // whole push without logging.
            body = JSONObject(data["body"] ?: "{}")
        } catch (_: Exception) {
            return
        }
        // A deep link may reference an agent-net notification; resolve it and
        // rebuild title, message, tag and body from the result.
        var resolvedData = data
        var resolvedBody = body
        val deepLink = body.optString("deepLink")
        // Only deep links with the agent-net notification prefix are resolved; any other push
        // keeps its data as received.
        if (deepLink.startsWith("cindy://agent-net-notification")) {
            val json: String = try {
                // AgentNetNotifications.open(Context, String) is called through reflection as a
                // static method. A missing method, a thrown exception, a null or non-String
                // result, or a result that is not a JSON object each drops the push.
                AgentNetNotifications.javaClass.getMethod(
                    "open",
                    Context::class.java,
                    String::class.java
                ).invoke(null, context, body.getString("deepLink")) as? String
            } catch (_: Exception) {
                null
            } ?: return
            try {
                resolvedBody = JSONObject(json)
            } catch (_: Exception) {
                return
            }
            val newData = LinkedHashMap(data)
            // optString supplies the fallbacks: title gets a fixed default name, and message and
            // tag become empty strings when body or collapseId is absent. A chat push without
            // collapseId therefore fails the tag check below.
            newData["title"] = resolvedBody.optString("title", "Nimbus")
            newData["message"] = resolvedBody.optString("body")
            newData["tag"] = resolvedBody.optString("collapseId")
            newData["body"] = resolvedBody.toString()
            resolvedData = newData
        }
        // A task activity snapshot is applied before any early return below.
        resolvedBody.optJSONObject("taskActivity")?.let {
            // Because the snapshot is applied here, it takes effect even for pushes dropped below
            // as badges, as duplicates or as meant for another user.
            TaskActivityStore.instance.applySnapshot(context, it)
        }
        // Badge events are not delivered.
        if (resolvedBody.optString("category") == "task-badge") return
        // Dedup chat pushes by tag, only for the stored actor.
        if (resolvedBody.optString("category") == "chat-message") {
            val chatPrefs = context.getSharedPreferences("cindy-chat-notification-ids", Context.MODE_PRIVATE)
            // These are the store and keys that saveActorId and saveOwnerId write.
            val claimedUser = chatPrefs.getString("actor", "") ?: ""
            // With no stored actor, or a recipientId other than the stored one, the push is
            // dropped. saveOwnerId clears the actor along with the ids, so after an owner
            // change chat pushes are dropped until saveActorId runs again.
            if (claimedUser.isEmpty() || resolvedBody.optString("recipientId") != claimedUser) return
            // The tag is read from the delivered map, which holds collapseId for resolved deep
            // links and the raw tag otherwise.
            val tag = resolvedData["tag"] ?: return
            // The tag must be exactly 36 characters of hex digits and hyphens. matches() tests the
            // whole string, so a tag that is shorter, longer or contains other characters drops
            // the push.
            if (!Pattern.compile("[a-fA-F0-9-]{36}").matcher(tag).matches()) return
            val existing: JSONArray = try {
                // Stored ids that fail to parse count as an empty list and are overwritten by the
                // write below.
                JSONArray(chatPrefs.getString("ids", "[]"))
            } catch (_: Exception) {
                JSONArray()
            }
            var already = false
            for (i in 0 until existing.length()) {
                if (existing.optString(i) == tag) { already = true; break }
            }
            if (already) return
            val updated = JSONArray()
            // Only the newest 255 stored ids are kept before the new one is appended, so the list
            // never grows past 256: with 300 stored, indices 45 to 299 remain. The id is recorded
            // before delivery, so a repeat of this tag is dropped even if delivery below throws.
            for (i in maxOf(0, existing.length() - 255) until existing.length()) {
                updated.put(existing.getString(i))
            }
            updated.put(tag)
            chatPrefs.edit().putString("ids", updated.toString()).apply()
        }

        // Dedup session pushes by notificationId, only for the stored user.
        if (resolvedBody.optString("category") in listOf("session-done", "session-error", "session-needs-reply")) {
            val taskPrefs = context.getSharedPreferences("cindy-task-notification-ids", Context.MODE_PRIVATE)
            val taskOwner = taskPrefs.getString("user", "") ?: ""
            // A session push without recipientId passes whatever user is stored. A push with
            // recipientId needs a stored user equal to it.
            val crossUser = resolvedBody.has("recipientId") &&
              (taskOwner.isEmpty() || resolvedBody.optString("recipientId") != taskOwner)
            if (crossUser) return
            val notificationId = resolvedBody.optString("notificationId")
            // An empty notificationId skips dedup, and the push is delivered. A non-empty one goes
            // through the same 36-character check and 256-entry list as chat tags, but in the task
            // store.
            if (notificationId.isNotEmpty()) {
                if (!Pattern.compile("[a-fA-F0-9-]{36}").matcher(notificationId).matches()) return
                val existing: JSONArray = try {
                    JSONArray(taskPrefs.getString("ids", "[]"))
                } catch (_: Exception) {
                    JSONArray()
                }
                var already = false
                for (i in 0 until existing.length()) {
                    if (existing.optString(i) == notificationId) { already = true; break }
                }
                if (already) return
                val updated = JSONArray()
                for (i in maxOf(0, existing.length() - 255) until existing.length()) {
                    updated.put(existing.getString(i))
                }
                updated.put(notificationId)
                taskPrefs.edit().putString("ids", updated.toString()).apply()
            }
        }

        // Pushes carrying a task activity snapshot drop their badge counters.
        var deliveredMap = resolvedData
        // The keys are removed from a copy, so resolvedData and the caller's map keep their badge
        // entries.
        if (resolvedBody.has("taskActivity")) {
            val m = LinkedHashMap(resolvedData)
            m.remove("badge")
            m.remove("notification_count")
            deliveredMap = m
        }

        // When chat previews are disabled, strip sender and text from the delivered data.
        if (!context.getSharedPreferences("cindy-chat-background", Context.MODE_PRIVATE).getBoolean("preview", true)) {
            resolvedBody.remove("sender")
            resolvedBody.remove("senderName")
            resolvedBody.remove("body")
            val redacted = LinkedHashMap(deliveredMap)
            redacted["body"] = resolvedBody.toString()
            redacted["message"] = ""
            deliveredMap = redacted
        }

        // Deliver through the Expo delegate as a locally built remote message.
        val delegate = FirebaseMessagingDelegate(context)
        // The delivered entries are copied as strings into a Bundle with a fixed google.to value
        // and wrapped as a PushMessage, so the delegate handles the push like one received from
        // Firebase messaging.
        val payload = Bundle()
        val messageData = ArrayMap<String?, String?>(0)
        if (TextUtils.isEmpty("nimbus")) {
            throw IllegalArgumentException("Invalid to: " + "nimbus")
        }
        payload.putString("google.to", "nimbus")
        messageData.clear()
        messageData.putAll(deliveredMap)
        val opt = Bundle()
        for ((key, value) in messageData.entries) {
            opt.putString(key, value)
        }
        opt.putAll(payload)
        payload.remove("from")
        // The delegate is called while this instance's lock is still held.
        delegate.onMessageReceived(PushMessage(opt))
    }
}
