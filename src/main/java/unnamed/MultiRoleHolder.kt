/*
 * Holds several unrelated roles in one class, chosen by the constructor and recorded in kind; each
 * role reads the same three slots (primary, invokeSuspend, flag) as its own types. The roles
 * include a network-callback registrar, a serial action queue locked on primary, a text-selection
 * gesture handler driving a FieldSelectionController, a MediaCodec adapter factory, a
 * media-session resumption callback, a biometric prompt runner, chart-breakdown ordering and
 * lookups, and a reflective object-factory lookup. Each method casts the slots to the types its
 * own constructor stored, so it only works on an instance built by the matching constructor; on
 * any other instance the casts fail at runtime. Some roles also depend on call order: the queue
 * needs enqueue before drainQueue, and the selection role lets startPlayback set a span that
 * seekAndUpdate and flush then read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ReflectionAccessFilterHelper
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.Cipher
import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implements four callback interfaces at once; only the members that fit the constructor that ran
 * can be used, because each one casts the shared slots to its own types.
 */
class MultiRoleHolder : CodecAdapterFactory, ResultCallback, SelectionGestureHandler, TypeConstructorEquality {
    // Selects which role this instance plays; every constructor sets it.
    @JvmField
    val kind: Int
    /**
     * First role-specific slot, for example the lock object of the queue role, the NetworkMonitor,
     * the instance-creator map, or the chart's index order list.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second role-specific slot, for example the action deque, the FieldSelectionController, the
     * chart labels, or the access-filter list.
     */
    @JvmField
    var invokeSuspend: Any? = null
    /**
     * Role-specific switch, for example drain in progress, authentication in progress, callback
     * registered, unsafe allocation enabled, or resume playback after the callback.
     */
    @JvmField
    var flag: Boolean = false
    
    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees a fully built instance
         * published by another thread.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleHolder? = null
        
        /**
         * Double-checked locking: the lock is taken only while instance is still null, and the
         * second check stops two racing threads from both building one. The singleton keeps the
         * application context, not the caller's context.
         */
        @JvmStatic
        fun getInstance(context: Context): MultiRoleHolder? {
            if (instance == null) {
                synchronized(MultiRoleHolder::class.java) {
                    if (instance == null) {
                        instance = MultiRoleHolder(context.applicationContext)
                    }
                }
            }
            return instance
        }

        /**
         * Interfaces are checked first because their modifiers also count as abstract, so
         * reversing the checks would give an interface the abstract-class message. Concrete
         * classes yield null.
         */
        @JvmStatic
        fun instantiationErrorMessage(c: Class<*>): String? {
            val modifiers = c.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            }
            return null
        }
    }
    
    /**
     * The size argument becomes kind directly, so this constructor can produce any kind value the
     * caller passes.
     */
    constructor(isAuto: Boolean, first: Any?, second: Any?, size: Int) {
        kind = size
        flag = isAuto
        primary = first
        invokeSuspend = second
    }
    
    /**
     * Network role: the set in invokeSuspend starts empty, and registerNetworkCallback returns
     * early until something has been added to it. The context is wrapped in a memoizing supplier,
     * and the listener is given this instance.
     */
    constructor(context: Context) {
        kind = 0
        invokeSuspend = HashSet<Any>()
        val placeholder = ContextSupplier(context)
        val memoizedContext = MemoizedSupplier(placeholder)
        val cs = MonitorListener(this)
        primary = NetworkMonitor(memoizedContext, cs)
    }
    
    /**
     * Stores the config in primary and, in invokeSuspend, a new ContentView whose layout params
     * are built from -1, -1.
     */
    constructor(context: Context, error: ViewConfig) {
        kind = 6
        primary = error
        val createErrorIcon: View = ContentView(context)
        createErrorIcon.layoutParams = FillLayoutParams(-1, -1)
        invokeSuspend = createErrorIcon
    }
    
    /**
     * The snapshot stored here is what isFlaggedAt searches.
     */
    constructor(peer: InputOwner, result: PointerSnapshot) {
        kind = 9
        primary = peer
        invokeSuspend = result
    }
    
    /**
     * Auth role: primary holds the React context used for the availability check and the prompt,
     * and invokeSuspend holds the module registry used to find the current activity.
     */
    constructor(reactContext: ReactApplicationContext, promise: ModuleHolder) {
        kind = 2
        primary = reactContext
        invokeSuspend = promise
    }
    
    /**
     * Sets only kind; primary and invokeSuspend stay null and flag stays false.
     */
    constructor(category: Int, isEditable: Boolean) {
        kind = category
    }
    
    /**
     * flag is true when JSR-305 handling is disabled or when the default annotation's level comes
     * back as IGNORE.
     */
    constructor(settings: Jsr305Settings, reportLevels: ReportLevelLookup) {
        kind = 10
        primary = settings
        invokeSuspend = reportLevels
        flag = settings.isDisabled || reportLevels.invoke(KnownAnnotations.defaultAnnotation) == WarningLevel.IGNORE
    }
    
    /**
     * primary holds the state source, and invokeSuspend holds a counter cell that starts at zero.
     */
    constructor(mutator: StateSource) {
        kind = 4
        primary = mutator
        invokeSuspend = IntCell(0)
    }
    
    /**
     * With 16 the instance becomes the queue role: primary is only a lock object, and
     * invokeSuspend stays null until the first enqueue. Any other value gets the weak-keyed set
     * and the strong set that removeFromPools clears, and the size of the weak set is what
     * toString reports for kind 12.
     */
    constructor(icon: Int) {
        kind = icon
        if (icon != 16) {
            primary = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            invokeSuspend = HashSet<Any>()
        } else {
            primary = Any()
        }
    }
    
    /**
     * Object-factory role used by findObjectFactory: creators are looked up by type, flag enables
     * the unsafe allocation fallback, and the filter list is evaluated per raw type.
     */
    constructor(instanceCreators: HashMap<*, *>, useUnsafe: Boolean, filters: ArrayList<*>) {
        kind = 3
        primary = instanceCreators
        flag = useUnsafe
        invokeSuspend = filters
    }
    
    /**
     * Codec role: flag starts true, which lets createCodec choose the direct enqueuer on API level
     * 36 or higher.
     */
    constructor(callbackThread: ThreadSupplier, queueingThread: ThreadSupplier) {
        kind = 1
        primary = callbackThread
        invokeSuspend = queueingThread
        flag = true
    }
    
    /**
     * Selection role: flag starts true, so flush finishes the selection even before startPlayback
     * has stored a span.
     */
    constructor(transform: FieldSelectionController) {
        kind = 14
        invokeSuspend = transform
        flag = true
    }
    
    /**
     * Resumption role: flag decides whether onSuccess and handleError resume playback; appExecutor
     * is not stored.
     */
    constructor(mediaProjectionClient: SessionImpl, remoteAdapterManager: ControllerRef, streamOutputState: Boolean, appExecutor: ResumptionRequest?) {
        kind = 11
        invokeSuspend = mediaProjectionClient
        primary = remoteAdapterManager
        flag = streamOutputState
    }
    
    /**
     * Chart role. Example: with 3 labels, each entry needs 4 values in both its primary and
     * secondary breakdowns. If all entries match, invokeSuspend keeps the labels and primary gets
     * an index list built from 0, 3 and step 1. If any entry differs, or there are no labels,
     * invokeSuspend is null and the order is 1, 0, 2.
     */
    constructor(chartData: ChartData?, hasUnencrypted: Boolean) {
        kind = 15
        flag = hasUnencrypted
        val labels = chartData?.breakdown?.labels as ArrayList<*>?
        if (labels != null && !labels.isEmpty()) {
            // The first entry with a missing or wrongly sized breakdown stops the scan.
            var hasMismatch = false
            // Non-null here because labels was read through chartData and breakdown.
            val chartEntryModel = chartData!!.breakdown!!.entries as ArrayList<ChartEntry>
            // Every entry needs one breakdown value per label plus one.
            for (next in chartEntryModel) {
                val primaryBreakdown = next.primaryBreakdown
                if (primaryBreakdown == null || primaryBreakdown.size != labels.size + 1) {
                    hasMismatch = true
                    break
                }
                val secondaryBreakdown = next.secondaryBreakdown
                if (secondaryBreakdown == null || secondaryBreakdown.size != labels.size + 1) {
                    hasMismatch = true
                    break
                }
            }
            if (hasMismatch) {
                invokeSuspend = null
                val defaultOrder = CommonUtils.listOf(arrayOf(1, 0, 2))
                primary = defaultOrder
            } else {
                invokeSuspend = labels
                val labelOrder = CollectionOps.toList(IndexProgression(0, labels.size, 1))
                primary = labelOrder
            }
        } else {
            invokeSuspend = null
            val defaultOrder = CommonUtils.listOf(arrayOf(1, 0, 2))
            primary = defaultOrder
        }
    }

    /**
     * Returns false only when primary is non-null, other is non-null, both flags match and both
     * selections have the same raw start and end offsets. A null other, a null primary or any
     * offset change counts as different.
     */
    fun differsFrom(other: MultiRoleHolder?): Boolean {
        if ((primary as SelectableRef?) != null && other != null && flag == other.flag) {
            val selection = invokeSuspend as SelectionInfo
            val otherSelection = other.invokeSuspend as SelectionInfo
            if (selection.rawStartHandleOffset == otherSelection.rawStartHandleOffset && selection.rawEndHandleOffset == otherSelection.rawEndHandleOffset) {
                return false
            }
        }
        return true
    }
    
    /**
     * Appends under the lock on primary and creates the deque on first use. It does not run
     * anything; a later drainQueue call does.
     */
    fun enqueue(action: QueuedAction) {
        synchronized(primary!!) {
            if (invokeSuspend == null) invokeSuspend = ArrayDeque<QueuedAction>()
            (invokeSuspend as ArrayDeque<QueuedAction>).add(action)
        }
    }
    
    /**
     * Only one caller drains at a time: a second caller sees flag set and returns at once, and the
     * running drain also picks up actions added meanwhile. Actions run outside the lock so they
     * can enqueue more without deadlocking.
     */
    fun drainQueue(caller: ActionTarget) {
        synchronized(primary!!) {
            if (invokeSuspend == null || flag) return
            flag = true
        }
        while (true) {
            // The return inside this inline block leaves drainQueue itself, and flag is cleared
            // under the same lock that enqueue uses. So an action added after this point needs a
            // new drainQueue call.
            val action = synchronized(primary!!) {
                val next = (invokeSuspend as ArrayDeque<QueuedAction>).poll()
                if (next == null) {
                    flag = false
                    return
                }
                next
            }
            action.execute(caller)
        }
    }
    
    /**
     * Refuses (returns false) when the controller is disabled, the text is empty or no layout
     * exists. Otherwise it moves the selection to positionMs with the default adjustment and
     * without starting a new selection.
     */
    override fun seekToPosition(positionMs: Long): Boolean {
        val manager = invokeSuspend as FieldSelectionController
        if (!manager.isEnabled() || manager.currentValue().annotatedText.text.length == 0) return false
        val player = manager.fieldState
        if (player?.layoutResult() == null) return false
        val frame = manager.currentValue()
        seekAndUpdate(frame, positionMs, false, Localizer.defaultAdjustment)
        return true
    }

    /**
     * Finishes the selection with the span stored by startPlayback, but only while flag is still
     * set; seekAndUpdate clears flag once the selection moves away from that span.
     */
    override fun flush() {
        if (flag) {
            FieldSelectionController.finishSelection(invokeSuspend as FieldSelectionController, primary as TextSpan?)
        }
    }
    
    /**
     * Starts a drag: any pending task is cancelled, the start position is recorded, the handle
     * index is reset to -1 and dragging is switched on before the first update. With status 2 or
     * more the resulting span is kept in primary and flag is set, so flush can finish it later.
     */
    override fun startPlayback(positionMs: Long, pausedState: AdjustmentMode, status: Int): Boolean {
        val manager = invokeSuspend as FieldSelectionController
        if (!manager.isEnabled() || manager.currentValue().annotatedText.text.length == 0) return false
        val player = manager.fieldState
        if (player?.layoutResult() == null) return false
        val audioSink = manager.pendingTask
        if (audioSink != null) Tasks.cancel(audioSink)
        manager.dragStartPosition = positionMs
        manager.dragHandleIndex = -1
        manager.setDragging(true)
        val seekResult = seekAndUpdate(manager.currentValue(), manager.dragStartPosition, true, pausedState)
        if (status >= 2) {
            flag = true
            primary = TextSpan(seekResult)
        }
        return true
    }
    
    /**
     * Both the selection result and the handle mode come from one updateSelection call. A
     * collapsed span switches to cursor handles and anything else to selection handles, and a
     * result that no longer matches the stored span clears flag.
     */
    fun seekAndUpdate(value: TextValue, targetFrame: Long, playWhenReady: Boolean, direction: AdjustmentMode): Long {
        val manager = invokeSuspend as FieldSelectionController
        val actualSeekTime = FieldSelectionController.updateSelection(manager, value, targetFrame, playWhenReady, false, direction, false, null)
        if (!TextSpan.matches(actualSeekTime, primary as TextSpan?)) {
            flag = false
        }
        manager.setHandleMode(
            when {
                TextSpan.isCollapsed(actualSeekTime) -> HandleMode.Cursor
                else -> HandleMode.Selection
            }
        )
        return actualSeekTime
    }

    /**
     * Unlike seekToPosition it does not check for empty text. It also resets the handle index and
     * cancels the pending task before updating.
     */
    override fun resetAndSeek(positionMs: Long): Boolean {
        val manager = invokeSuspend as FieldSelectionController
        val player = manager.fieldState
        if (player?.layoutResult() == null || !manager.isEnabled()) return false
        manager.dragHandleIndex = -1
        val audioSink = manager.pendingTask
        if (audioSink != null) Tasks.cancel(audioSink)
        val frame = manager.currentValue()
        seekAndUpdate(frame, positionMs, false, Localizer.defaultAdjustment)
        return true
    }

    /**
     * Same checks as seekToPosition, but the caller chooses the adjustment mode instead of the
     * default one.
     */
    override fun playFrom(positionMs: Long, direction: AdjustmentMode): Boolean {
        val manager = invokeSuspend as FieldSelectionController
        if (!manager.isEnabled() || manager.currentValue().annotatedText.text.length == 0) return false
        val player = manager.fieldState
        if (player?.layoutResult() == null) return false
        val frame = manager.currentValue()
        seekAndUpdate(frame, positionMs, false, direction)
        return true
    }

    /**
     * Returns the pressed state of the first change whose id matches t, and false when no change
     * has that id.
     */
    fun isFlaggedAt(t: Long): Boolean {
        val flags = (invokeSuspend as PointerSnapshot).changes as List<PointerSample>
        val sample = flags.find { PointerIds.idsEqual(it.id, t) }
        if (sample != null) {
            return sample.pressed
        }
        return false
    }

    /**
     * Applies the resumed items to the session player and syncs it first; playback is resumed
     * through the controller only when flag was set at construction.
     */
    override fun onSuccess(result: Any?) {
        val items = result as ResumptionItems?
        val cancellationToken = invokeSuspend as SessionImpl
        val updateCallback = primary as ControllerRef?
        CommonUtils.applyItems(cancellationToken.sessionPlayer, items)
        PlayerSync.sync(cancellationToken.sessionPlayer)
        if (flag) {
            cancellationToken.resumePlayback(updateCallback)
        }
    }

    /**
     * Kind 10 prints the JSR-305 state, kind 12 prints the size of the weak set and flag, kind 13
     * prints flag, the crossed state and the selection, kind 3 prints the creator map, and every
     * other kind falls back to the default.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "JavaTypeEnhancementState(jsr305=${primary}, getReportLevelForAnnotation=${invokeSuspend})"
            12 -> "${super.toString()}{numRequests=${(primary as Set<*>).size}, isPaused=$flag}"
            13 -> {
                val isStartHandle = flag
                val crossed = getCrossedState()
                val info = invokeSuspend as SelectionInfo
                "SingleSelectionLayout(isStartHandle=$isStartHandle, crossed=$crossed, info=\n\t$info)"
            }
            3 -> {
                val map = primary as HashMap<*, *>
                map.toString()
            }
            else -> super.toString()
        }
    }
    
    /**
     * A null request counts as removed. Both removals are evaluated into separate values before
     * the OR, so the request leaves both sets even when the first removal succeeds, and clear runs
     * only if either set held it.
     */
    fun removeFromPools(am: TrackedRequest?): Boolean {
        if (am == null) return true
        val removedFromWeak = (primary as MutableSet<Any>).remove(am)
        val removedFromHard = (invokeSuspend as HashSet<Any>).remove(am)
        val removed = removedFromHard || removedFromWeak
        if (removed) {
            am.clear()
        }
        return removed
    }

    /**
     * A negative tier, or a tier at or past the label count, yields the localized "other" label.
     * Without labels the tier indexes a fixed three-entry list, so only 0 to 2 are valid there.
     * Example: 2 labels with tier 2 gives "other", while tier 1 gives the second label's text.
     */
    fun labelOf(precisionTier: Int, localizer: WidgetFormatter): String {
        val labelSource = Localizer.shared
        val locale = localizer.locale as Locale?
        val context = localizer.context as Context?
        if (precisionTier < 0) {
            return labelSource.localize(context, "other", locale)
        }
        val harnessLabels = invokeSuspend as ArrayList<*>?
        if (harnessLabels == null) {
            val labels = CommonUtils.listOf(arrayOf("claude-code", "codex", "pi"))
            return localizer.translate("harness." + labels[precisionTier], FormatArguments.none)
        }
        if (precisionTier >= harnessLabels.size) {
            return labelSource.localize(context, "other", locale)
        }
        return (harnessLabels[precisionTier] as BreakdownLabel).label
    }
    
    /**
     * Identical constructors are equal. Otherwise both must resolve to type parameters, whose
     * comparison is delegated with the qualifier flag and the two stored descriptors; any other
     * kind of descriptor compares unequal.
     */
    override fun isEquivalent(v: TypeConstructorRef, w: TypeConstructorRef): Boolean {
        val ignoreQualifiers = flag
        val other_mask = primary as DescriptorRef?
        val this_mask = invokeSuspend as DescriptorRef?
        if (v == w) return true
        val first = v.declarationDescriptor()
        val second = w.declarationDescriptor()
        if (first !is TypeParameterRef || second !is TypeParameterRef) return false
        return TypeParameterMatcher.shared.areEquivalent(first, second, ignoreQualifiers, DescriptorPairPredicate(2, other_mask, this_mask))
    }

    /**
     * The codec is created by name inside a trace section. If anything throws, the adapter is
     * released when it was already built, otherwise the raw codec is released, and the exception
     * is rethrown to the caller.
     */
    @Throws(IOException::class)
    override fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter {
        val codecName = (configuration.codecInfo as CodecInfo).name
        var mediaCodec: MediaCodec? = null
        var adapter: AsyncCodecAdapter? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            mediaCodec = MediaCodec.createByCodecName(codecName)
            var codecMask = 0
            // The direct enqueuer is used only when flag is set and the API level is 36 or higher,
            // and only then is 4 added to the configure flags; otherwise buffers are queued on the
            // thread from invokeSuspend.
            val enqueuer: BufferEnqueuer = if (flag && Build.VERSION.SDK_INT >= 36) {
                codecMask = 4
                DirectBufferEnqueuer(mediaCodec)
            } else {
                AsyncBufferEnqueuer(mediaCodec, (invokeSuspend as ThreadSupplier).get() as HandlerThread?)
            }
            // Callbacks run on the thread supplied by primary, separate from the queueing thread.
            adapter = AsyncCodecAdapter(mediaCodec, (primary as ThreadSupplier).get() as HandlerThread?, enqueuer, configuration.controller as PlatformController?)
            Trace.endSection()
            
            val surface = configuration.surface as Surface?
            val crypto = configuration.crypto as MediaCrypto?
            var cFlags = codecMask
            val isLowLatency = (configuration.codecInfo as CodecInfo).detachedSurfaceSupported
            // Adds 8 to the flags only when there is no output surface, the codec reports
            // detachedSurfaceSupported and the API level is 35 or higher.
            if (surface == null && isLowLatency && Build.VERSION.SDK_INT >= 35) {
                cFlags = codecMask or 8
            }
            AsyncCodecAdapter.configure(adapter, configuration.mediaFormat as MediaFormat?, surface, crypto, cFlags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * UnsupportedOperationException is logged as a warning and any other failure as an error.
     * Either way the player is synced and, when flag is set, playback resumes just as it does in
     * onSuccess.
     */
    override fun handleError(t: Throwable) {
        val session = invokeSuspend as SessionImpl
        if (t is UnsupportedOperationException) {
            MediaLog.warn(
                "MediaSessionImpl",
                "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                t
            )
        } else {
            MediaLog.error("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): ${t.message}", t)
        }
        PlayerSync.sync(session.sessionPlayer)
        val shouldResume = flag
        if (shouldResume) {
            session.resumePlayback(primary as ControllerRef?)
        }
    }

    /**
     * Each listed result code becomes an AuthenticationException with its own message; any other
     * code returns normally, and the caller treats that as available.
     */
    fun checkBiometricAvailability() {
        val context = primary as ReactApplicationContext?
        val robustBiometricsManager = BiometricChecker(ContextSupplier(context))
        val authResult = robustBiometricsManager.canAuthenticate(15)
        
        when (authResult) {
            -2 -> throw AuthenticationException("Biometric authentication is unsupported", 0)
            -1 -> throw AuthenticationException("Biometric authentication status is unknown", 0)
            1, 12 -> throw AuthenticationException("No hardware available for biometric authentication. Use expo-local-authentication to check if the device supports it", 0)
            11 -> throw AuthenticationException("No biometrics are currently enrolled", 0)
            15 -> throw AuthenticationException("An update is required before the biometrics can be used", 0)
        }
    }

    /**
     * flag blocks a second prompt while one is running and is cleared on both the success and the
     * failure path. The availability check and activity lookup happen before the prompt, which
     * runs on the immediate main dispatcher.
     */
    @Throws(AuthenticationException::class)
    suspend fun runAuthentication(cryptoObject: Cipher, promptInfo: PromptOptions): Any? {
        if (flag) {
            throw AuthenticationException("Authentication is already in progress", 0)
        }
        flag = true
        val result: Any?
        try {
            checkBiometricAvailability()
            val modules = invokeSuspend as ModuleHolder
            val contextModule = modules.modules.get(ReactContextModule::class.java) as ReactContextModule
            val currentActivity: Activity? = contextModule.reactContext.currentActivity
            // The prompt needs the foreground activity to be a HostActivity; a null activity or
            // any other type is rejected.
            val activity = currentActivity as? HostActivity
                ?: throw AuthenticationException("Cannot display biometric prompt when the app is not in the foreground", 0)

            val promptFragment = PlatformController(
                activity,
                primary as ReactApplicationContext?,
                promptInfo.title,
                promptInfo.subtitle
            )

            val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
            result = withContext(immediate) { promptFragment.authenticate(cryptoObject) }
        } catch (th: Throwable) {
            flag = false
            throw th
        }
        flag = false
        return result
    }

    /**
     * Does nothing once registered or while no listener is in the set. The current connectivity is
     * recorded before registering, and flag is set only on success, so a failed registration is
     * retried on the next call.
     */
    fun registerNetworkCallback() {
        if (flag) return

        val paths = invokeSuspend as HashSet<*>
        if (paths.isEmpty()) return

        val monitor = primary as NetworkMonitor
        val holder = monitor.connectivitySupplier as MemoizedSupplier
        val activeNetwork: Network? = (holder.get() as ConnectivityManager).activeNetwork
        monitor.isConnected = activeNetwork != null
        val success = try {
            (holder.get() as ConnectivityManager)
                .registerDefaultNetworkCallback(monitor.networkCallback as DefaultNetworkCallback)
            true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
            false
        }

        flag = success
    }

    /**
     * Returns the given cipher unchanged when no authentication is required. Otherwise it returns
     * the cipher carried by the authentication result, and a missing crypto object or cipher
     * becomes an exception.
     */
    @Throws(AuthenticationException::class)
    suspend fun awaitCipher(cipher: Cipher, promptInfo: PromptOptions): Cipher {
        if (!promptInfo.requiresAuthentication) {
            return cipher
        }
        val authResult = runAuthentication(cipher, promptInfo) as AuthResult
        val cryptoObject = authResult.cryptoObject
        if (cryptoObject != null) {
            val extractedCipher = cryptoObject.cipher as Cipher?
            if (extractedCipher != null) {
                return extractedCipher
            }
        }
        throw AuthenticationException("Couldn't get cipher from authentication result", 0)
    }

    /**
     * Example: start 5 and end 2 give CROSSED, start 2 and end 5 give NOT_CROSSED, and equal
     * offsets give COLLAPSED.
     */
    fun getCrossedState(): CrossStatus {
        val info = invokeSuspend as SelectionInfo
        if (info.rawStartHandleOffset < info.rawEndHandleOffset) return CrossStatus.NOT_CROSSED
        if (info.rawStartHandleOffset > info.rawEndHandleOffset) return CrossStatus.CROSSED
        return CrossStatus.COLLAPSED
    }

    /**
     * Without labels, indexes 0 and 1 get the first two colors and every other index the third.
     * With labels, an index at or past the label count gets otherColor, and others cycle through
     * the palette. Example: a palette of 4 and index 5 gives palette[1].
     */
    fun colorOf(month: Int, info: ChartPalette): Int {
        val dated = invokeSuspend as ArrayList<*>?
        if (dated == null) {
            return when (month) {
                0 -> info.firstColor
                1 -> info.secondColor
                else -> info.thirdColor
            }
        }
        if (month >= dated.size) {
            return info.otherColor
        }
        val palette = info.palette
        return (palette[month % palette.size] as Number).toInt()
    }

    /**
     * flag picks the primary values over the secondary ones; the weight is their sum.
     */
    fun getWeight(entry: ChartEntry): Double {
        val isAverageProvider = flag
        if (isAverageProvider) {
            return CollectionOps.sum(entry.primaryValues)
        } else {
            return CollectionOps.sum(entry.secondaryValues)
        }
    }

    /**
     * Walks the indexes in primary order, drops non-positive values and sorts the rest. If more
     * than num remain, the first num - 1 are kept and the rest are summed under key -1. Example:
     * num 3 with 5 positive entries returns two entries plus -1 holding the other three's sum.
     */
    fun topEntries(num: Int, valueRetriever: Function1<Int, *>): List<*> {
        val colors = primary as List<Int>
        val weighted = colors.map { index -> Pair(index, valueRetriever.invoke(index)) }
        val positiveOnly = weighted.filter { (_, v) ->
            (v as Number).toDouble() > 0.0
        }
        val sorted = CollectionOps.sortedWith(positiveOnly, WeightComparator(0))
        if (sorted.size <= num) return sorted

        val top = CollectionOps.take(sorted, num - 1)
        // Everything past the first (num - 1) entries is folded into one bucket keyed -1.
        val remainingSum = CollectionOps.drop(num - 1, sorted).sumOf { (_, v) ->
            (v as Number).toDouble()
        }
        
        return CollectionOps.plus(top, Pair(-1, remainingSum))
    }

    /**
     * With labels present the value comes from a breakdown, otherwise from the plain values; flag
     * chooses primary over secondary in both cases. A missing list or an index out of range gives
     * 0.0.
     */
    fun getValueAt(entry: ChartEntry, index: Int): Double {
        val line = flag
        val collection = invokeSuspend as ArrayList<*>?

        val value: Double? = when {
            collection != null && line -> {
                val breakdown = entry.primaryBreakdown
                if (breakdown != null) CollectionOps.getOrNull(index, breakdown) as Double? else null
            }
            collection != null -> {
                val breakdown = entry.secondaryBreakdown
                if (breakdown != null) CollectionOps.getOrNull(index, breakdown) as Double? else null
            }
            line -> CollectionOps.getOrNull(index, entry.primaryValues) as Double?
            else -> CollectionOps.getOrNull(index, entry.secondaryValues) as Double?
        }

        return value ?: 0.0
    }

    /**
     * Tries, in order: enum collections, the no-arg constructor, default collection and map types,
     * an interface or abstract message, and finally unsafe allocation. Each failure comes back as
     * a FailingFactory carrying a message instead of being thrown.
     */
    fun findObjectFactory(descriptor: TypeDescriptor, allowUnsafe: Boolean): ObjectFactory? {
        val genericType: Type = descriptor.type
        val rawType: Class<*> = descriptor.rawType
        val creators = primary as HashMap<Any?, Any?>
        val creator = creators.get(genericType)
        var collectionFactory: DefaultCollectionFactory? = null
        if (creator == null) {
            if (creators.get(rawType) == null) {
                val enumFactory: EnumCollectionFactory?
                if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    enumFactory = EnumCollectionFactory(0, genericType)
                } else if (rawType == EnumMap::class.java) {
                    enumFactory = EnumCollectionFactory(1, genericType)
                } else {
                    enumFactory = null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                // The filter result is computed once and used by both the constructor step and the
                // unsafe step.
                val filterResult = AccessFilters.evaluate(invokeSuspend as ArrayList<*>, rawType)
                var constructorFactory: ObjectFactory? = null
                // Abstract classes and interfaces skip the constructor lookup and fall through to
                // the collection checks.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        val reflectionAccessor = ReflectionHelpers.accessor
                        // A failure to make the constructor accessible becomes a factory built
                        // from the message rather than an exception thrown here. Only a filter
                        // that allows reflection lets it be made accessible; otherwise it is used
                        // as it is, where the filter and its visibility permit.
                        val failure: String? = if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW) {
                            // Without ALLOW, the constructor is used as it is only if it is
                            // already accessible, and under BLOCK_ALL it must also be public.
                            if (ReflectionAccessFilterHelper.canAccess(declaredConstructor, null) &&
                                (filterResult != ReflectionAccessFilter.FilterResult.BLOCK_ALL || Modifier.isPublic(declaredConstructor.modifiers))) {
                                null
                            } else {
                                "Unable to invoke no-args constructor of $rawType; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                            }
                        } else try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (e: Exception) {
                            "Failed making constructor '" + ReflectionHelpers.describeConstructor(declaredConstructor) +
                                "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                e.message + ReflectionHelpers.troubleshootingSuffix(e)
                        }
                        constructorFactory = if (failure != null) {
                            FailingFactory(failure, 1)
                        } else {
                            ConstructorFactory(declaredConstructor, 0)
                        }
                    }
                }
                if (constructorFactory != null) {
                    return constructorFactory
                }
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    // The requested type must be a supertype of the concrete one. Example: List or
                    // Collection both get the ArrayList factory, because that check comes first.
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        collectionFactory = DefaultCollectionFactory(12)
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        collectionFactory = DefaultCollectionFactory(13)
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        collectionFactory = DefaultCollectionFactory(14)
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        collectionFactory = DefaultCollectionFactory(15)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // The ordered tree map is only used for String keys.
                    var useTreeMap = false
                    // Example: Map<String, Int> gets factory 16, while Map<Int, String> falls
                    // through to the LinkedHashMap factory 17. A raw, unparameterized Map also
                    // keeps factory 16.
                    if (rawType.isAssignableFrom(OrderedTreeMap::class.java)) {
                        useTreeMap = true
                        if (genericType is ParameterizedType) {
                            val actualTypeArguments = genericType.actualTypeArguments
                            if (actualTypeArguments.size == 0 || TypeUtils.rawTypeOf(actualTypeArguments[0]) != String::class.java) {
                                useTreeMap = false
                            }
                        }
                    }
                    if (useTreeMap) {
                        collectionFactory = DefaultCollectionFactory(16)
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        collectionFactory = DefaultCollectionFactory(17)
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        collectionFactory = DefaultCollectionFactory(18)
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        collectionFactory = DefaultCollectionFactory(19)
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        collectionFactory = DefaultCollectionFactory(20)
                    }
                }
                if (collectionFactory != null) {
                    return collectionFactory
                }
                // Reached only by types no earlier step could build; interfaces and abstract
                // classes get their specific message here.
                val message = instantiationErrorMessage(rawType)
                if (message != null) {
                    return FailingFactory(message, 2)
                }
                // The caller's allowUnsafe is checked first, then the access filter, then the
                // instance's own flag.
                if (!allowUnsafe) {
                    val s1 = "Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type."
                    return FailingFactory(s1, 3)
                }
                // Unsafe allocation counts as reflection, so only a filter that allows it lets it run.
                if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW) {
                    return FailingFactory("Unable to create instance of $rawType; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.", 3)
                }
                val unsafeFactory: ObjectFactory
                if (flag) {
                    unsafeFactory = UnsafeAllocationFactory(rawType)
                } else {
                    val s1 = "Unable to create instance of $rawType; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                    // The suffix about keeping the no-args constructor is added only when the
                    // class declares no constructors at all.
                    val s2 = if (rawType.declaredConstructors.size == 0) {
                        s1 + " Or adjust your R8 configuration to keep the no-args constructor of the class."
                    } else {
                        s1
                    }
                    unsafeFactory = FailingFactory(s2, 0)
                }
                return unsafeFactory
            }
            Guards.fail()
            return null
        }
        Guards.fail()
        return null
    }
}
