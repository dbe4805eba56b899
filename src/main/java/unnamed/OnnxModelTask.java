/*
 * Runs ONNX Runtime work against a shared SpeakerOnnxModule, and every branch holds store.lock
 * while it touches the module's sessions and paths. A load builds all new sessions before
 * replacing the old ones and skips the work when the paths are unchanged. An inference call slices
 * the packed bytes in order, one float tensor per input name, runs the named session, and returns
 * every float output as its dims plus Base64 little-endian bytes. All throwables, including
 * checked ONNX Runtime ones, leave invoke unchanged through rethrow.
 */
package unnamed;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jdk7.AutoCloseableKt;

/** Model work selected by {@code kind}: 0 loads the "vad" and "embedding" models, 1 runs a loaded
 * model on packed little-endian float input, any other value closes all sessions. */
public final class OnnxModelTask
        implements Function1
{
        /**
         * Selects the branch in invoke and is fixed when the task is constructed.
         */
        public final int kind;
        /**
         * Module whose lock, sessions map and modelPaths map are read and replaced by every
         * branch.
         */
        public final SpeakerOnnxModule store;

        /**
         * The builder is not stored; this constructor always makes a load task.
         */
        public OnnxModelTask(final SpeakerOnnxModule module, final ModuleBuilder moduleBuilder) {
                this.kind = 0;
                this.store = module;
        }

        public OnnxModelTask(final SpeakerOnnxModule module, final int kind) {
                this.kind = kind;
                this.store = module;
        }

        @Override
        public final Object invoke(final Object arg) {
                try {
                        switch (this.kind) {
                            case 0: {
                                // Arguments for a load are [vad path, embedding path].
                                final Object[] array = (Object[]) arg;
                                final Object o = array[0];
                                final String embeddingPath = (String) array[1];
                                final String vadPath = (String) o;
                                synchronized (this.store.lock) {
                                    final Map models = MapsKt.mapOf(new Pair("vad", vadPath), new Pair("embedding", embeddingPath));
                                    // Map equality compares key and value pairs, so a repeat load
                                    // with the same two paths keeps the current sessions.
                                    if (!models.equals(this.store.modelPaths)) {
                                        final OrtEnvironment environment = OrtEnvironment.getEnvironment();
                                        final LinkedHashMap<String, OrtSession> map = new LinkedHashMap<String, OrtSession>();
                                        try {
                                            final Iterator iterator = models.entrySet().iterator();
                                            while (iterator.hasNext()) {
                                                final Map.Entry entry = (Map.Entry) iterator.next();
                                                final String key = (String) entry.getKey();
                                                final String value = (String) entry.getValue();
                                                // Each model gets its own options set to one
                                                // intra-op thread; the options are closed whether
                                                // createSession succeeds or throws.
                                                final OrtSession.SessionOptions sessionOptions = new OrtSession.SessionOptions();
                                                final OrtSession session;
                                                try {
                                                    sessionOptions.setIntraOpNumThreads(1);
                                                    session = environment.createSession(value, sessionOptions);
                                                }
                                                catch (final Throwable t) {
                                                    AutoCloseableKt.closeFinally(sessionOptions, t);
                                                    throw t;
                                                }
                                                AutoCloseableKt.closeFinally(sessionOptions, null);
                                                map.put(key, session);
                                            }
                                        }
                                        catch (final Throwable t) {
                                            // Close the sessions opened before the failure.
                                            for (final OrtSession opened : map.values()) {
                                                try {
                                                    opened.close();
                                                }
                                                catch (final Throwable ignored) {
                                                }
                                            }
                                            throw t;
                                        }
                                        // Old sessions are closed only after both new ones exist,
                                        // so a failed load leaves the previous sessions and
                                        // modelPaths in place.
                                        SpeakerOnnxModule.closeSessions(this.store);
                                        this.store.sessions = map;
                                        // Recorded last, so the next load with the same paths is
                                        // skipped.
                                        this.store.modelPaths = models;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            case 1: {
                                // Arguments for a run are [model name, input names, per-input dims
                                // lists, packed bytes].
                                final Object[] array = (Object[]) arg;
                                final Object o3 = array[0];
                                final Object o4 = array[1];
                                final Object o5 = array[2];
                                final byte[] packed = (byte[]) array[3];
                                final List dims = (List) o5;
                                final List names = (List) o4;
                                final String modelName = (String) o3;
                                synchronized (this.store.lock) {
                                    final OrtSession session2 = (OrtSession) this.store.sessions.get(modelName);
                                    if (session2 == null) {
                                        throw new ModelException("model " + modelName + " is not loaded", 10);
                                    }
                                    // Names and dims are matched by position, so their lists must
                                    // be the same length.
                                    if (names.size() != dims.size()) {
                                        throw new ModelException("names and dims differ in length", 10);
                                    }
                                    final OrtEnvironment environment2 = OrtEnvironment.getEnvironment();
                                    final LinkedHashMap<String, OnnxTensor> inputs = new LinkedHashMap<String, OnnxTensor>();
                                    final HashMap<String, Object> outputs;
                                    try {
                                        final Iterator iterator3 = names.iterator();
                                        // n is the byte cursor into packed and i is the position
                                        // in names and dims.
                                        int n = 0;
                                        int i = 0;
                                        while (iterator3.hasNext()) {
                                            final Object next = iterator3.next();
                                            final int n2 = i + 1;
                                            // i can only be negative after int overflow, which is
                                            // rejected.
                                            if (i < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            final String inputName = (String) next;
                                            final Iterable iterable2 = (Iterable) dims.get(i);
                                            final ArrayList<Long> destination = new ArrayList<Long>(IterableSizes.sizeOrDefault(iterable2, 10));
                                            for (final Object dim : iterable2) {
                                                // Each dim is read with intValue before it is
                                                // widened to long, so a fractional value is
                                                // truncated.
                                                destination.add(Long.valueOf(((Number) dim).intValue()));
                                            }
                                            final int size = destination.size();
                                            final long[] shape = new long[size];
                                            final Iterator iterator5 = destination.iterator();
                                            int dimIndex = 0;
                                            while (iterator5.hasNext()) {
                                                shape[dimIndex] = ((Number) iterator5.next()).longValue();
                                                ++dimIndex;
                                            }
                                            // An empty shape gives a count of 1, one scalar; shape
                                            // [1, 3, 4] gives 12 elements, which is 48 bytes.
                                            long elementCount = 1L;
                                            for (int j = 0; j < size; ++j) {
                                                elementCount *= shape[j];
                                            }
                                            final int elements = (int) elementCount;
                                            final int byteCount = elements * 4;
                                            // A negative dim makes the count negative, and the
                                            // input is rejected as too large for the packed data.
                                            if (elements >= 0) {
                                                final int end = n + byteCount;
                                                // For example, with 100 packed bytes and the cursor
                                                // at 48, a second 48-byte input ends at 96 and is
                                                // accepted; the 4 bytes left over are rejected
                                                // further down.
                                                if (end <= packed.length) {
                                                    // slice() makes the view start at the cursor, and
                                                    // the little-endian order is set before
                                                    // asFloatBuffer because a view buffer keeps the byte
                                                    // order that is in effect when it is created.
                                                    inputs.put(inputName, OnnxTensor.createTensor(environment2, ByteBuffer.wrap(packed, n, byteCount).slice().order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer(), shape));
                                                    n = end;
                                                    i = n2;
                                                    continue;
                                                }
                                            }
                                            throw new ModelException("input " + inputName + " exceeds the packed data", 10);
                                        }
                                        // The inputs must use up the packed array exactly.
                                        if (n != packed.length) {
                                            throw new ModelException("packed data has trailing bytes", 10);
                                        }
                                        // The result is closed through closeFinally whether
                                        // reading the outputs finishes or throws.
                                        final OrtSession.Result run = session2.run(inputs);
                                        try {
                                            outputs = new HashMap<String, Object>();
                                            final Iterator<Map.Entry<String, OnnxValue>> entries = run.iterator();
                                            while (entries.hasNext()) {
                                                final Map.Entry<String, OnnxValue> entry2 = entries.next();
                                                final String outputName = entry2.getKey();
                                                final OnnxValue outputValue = entry2.getValue();
                                                OnnxTensor onnxTensor;
                                                // Outputs that are not float tensors, such as
                                                // sequences, maps or int64 tensors, are left out of
                                                // the result.
                                                if (outputValue instanceof OnnxTensor) {
                                                    onnxTensor = (OnnxTensor) outputValue;
                                                }
                                                else {
                                                    onnxTensor = null;
                                                }
                                                if (onnxTensor == null) {
                                                    continue;
                                                }
                                                final FloatBuffer floatBuffer = onnxTensor.getFloatBuffer();
                                                if (floatBuffer == null) {
                                                    continue;
                                                }
                                                // Copies the floats into a heap buffer in the same
                                                // little-endian layout as the input, so the encoded
                                                // output does not depend on the tensor after the
                                                // result is closed.
                                                final ByteBuffer buffer = ByteBuffer.allocate(floatBuffer.remaining() * 4).order(ByteOrder.LITTLE_ENDIAN);
                                                buffer.asFloatBuffer().put(floatBuffer);
                                                final long[] shape2 = onnxTensor.getInfo().getShape();
                                                final ArrayList<Integer> outputDims = new ArrayList<Integer>(shape2.length);
                                                // Each output extent is narrowed to int for the
                                                // returned dims list.
                                                for (final long extent : shape2) {
                                                    outputDims.add(Integer.valueOf((int) extent));
                                                }
                                                // Each kept output maps to {"dims": list, "base64":
                                                // string}; NO_WRAP keeps the string free of line
                                                // breaks.
                                                outputs.put(outputName, MapsKt.mapOf(new Pair[]{new Pair("dims", outputDims), new Pair("base64", Base64.encodeToString(buffer.array(), Base64.NO_WRAP))}));
                                            }
                                        }
                                        catch (final Throwable t) {
                                            AutoCloseableKt.closeFinally(run, t);
                                            throw t;
                                        }
                                        AutoCloseableKt.closeFinally(run, null);
                                    }
                                    catch (final Throwable t) {
                                        // Input tensors created before a failure are closed here;
                                        // on success the loop below closes them.
                                        for (final OnnxTensor tensor : inputs.values()) {
                                            tensor.close();
                                        }
                                        throw t;
                                    }
                                    for (final OnnxTensor tensor : inputs.values()) {
                                        tensor.close();
                                    }
                                    return outputs;
                                }
                            }
                            default: {
                                ((Object[]) arg).getClass();
                                synchronized (this.store.lock) {
                                    // Closes every open session under the same lock that loads and
                                    // runs use.
                                    SpeakerOnnxModule.closeSessions(this.store);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                }
                catch (final Throwable thrown) {
                        throw rethrow(thrown);
                }
        }

        // Rethrows checked ONNX Runtime exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                // T is inferred as an unchecked type at the call site, so the cast is erased and
                // the original throwable is thrown unchanged; the RuntimeException return type
                // only lets the caller write throw.
                throw (T) thrown;
        }
}
